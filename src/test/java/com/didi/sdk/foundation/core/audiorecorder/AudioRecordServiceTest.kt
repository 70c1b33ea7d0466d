/*
 * Exercises the singleton audio recording service under Robolectric: initialize with a config,
 * prepare to start recording, advance the paused main looper's clock, then stop or cancel. Every
 * listener appends a short string to events, so each test checks the full order of state,
 * duration, error and upload callbacks in one assertion. Because the instance is shared, release()
 * runs after every test, and each test adds its own listeners through listen().
 */
package com.didi.sdk.foundation.core.audiorecorder

import android.Manifest
import android.content.pm.PackageManager
import androidx.fragment.app.FragmentActivity
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordConfig
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordDurationListener
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordErrorListener
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordService
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordStateListener
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordUploadListener
import com.didi.sdk.foundation.core.audiorecorder.api.MicPermissionCheckCallback
import com.didi.sdk.foundation.core.audiorecorder.api.MicPermissionCheckScene
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AudioRecordServiceTest {

    /**
     * The same instance is returned in every test, which is why release is called on it after each
     * one.
     */
    private val service = AudioRecordService.getInstance()
    private val app = RuntimeEnvironment.getApplication()
    private val events = mutableListOf<String>()

    private fun listen() {
        // Each listener records its arguments as text; the upload entry keeps only whether the
        // file name ends in .m4a, plus the reported milliseconds.
        service.addStateListener(AudioRecordStateListener { events += "state $it" })
        service.addErrorListener(AudioRecordErrorListener { code, _ -> events += "error $code" })
        service.addDurationListener(AudioRecordDurationListener { events += "duration $it" })
        service.addUploadListener(AudioRecordUploadListener { file, ms -> events += "upload ${file.name.endsWith(".m4a")} $ms" })
    }

    private fun initialize(maxDuration: Long = 0) {
        // maxDuration defaults to 0 here; the test that passes 1000 expects recording to stop by
        // itself at one second.
        service.initialize(AudioRecordConfig().also { it.maxDuration = maxDuration }, AudioRecordServiceConfig(app, false))
    }

    @After
    fun release() {
        service.release()
    }

    @Test
    fun registeredRecorderRecordsReportsDurationAndHandsTheClipToUpload() {
        assertTrue(AudioRecordService.getProvider() is AudioRecordServiceProviderImpl)
        listen()
        initialize()
        // The mic permission is granted before prepare; without it prepare reports error 2, as the
        // third test shows.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        service.prepare()
        assertTrue(service.isRecording)
        // Advancing 2000 ms gives one duration event per second, 1000 then 2000. Stop then reports
        // state 2 and hands the 2000 ms clip to upload.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000))
        service.stopRecording()
        assertFalse(service.isRecording)
        assertEquals(listOf("state 1", "duration 1000", "duration 2000", "state 2", "upload true 2000"), events)
    }

    @Test
    fun recordingStopsByItselfAtMaxDurationAndCancelUploadsNothing() {
        listen()
        initialize(maxDuration = 1000)
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        service.prepare()
        // With a 1000 ms limit, 3000 ms of time yields only duration 1000, then state 2 and a 1000
        // ms upload. The later prepare and cancel give state 1 then state 3, with no upload.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000))
        assertFalse(service.isRecording)
        service.prepare()
        service.cancel()
        assertEquals(listOf("state 1", "duration 1000", "state 2", "upload true 1000", "state 1", "state 3"), events)
    }

    @Test
    fun prepareFailsBeforeInitializeAndWithoutMicPermission() {
        listen()
        // prepare before initialize reports error 1. After initialize, but without the mic
        // permission, it reports error 2 and nothing records.
        service.prepare()
        initialize()
        service.prepare()
        assertFalse(service.isRecording)
        assertEquals(listOf("error 1", "error 2"), events)
    }

    @Test
    fun micPermissionIsCheckedAndRequestedThroughTheActivity() {
        initialize()
        val callback = object : MicPermissionCheckCallback {
            override fun onGranted() { events += "granted" }
            override fun onDenied() { events += "denied" }
        }
        val activity = Robolectric.setupActivity(FragmentActivity::class.java)
        // The permission is not granted yet, so the check reports denied at once. The request with
        // a null activity also reports denied. The request made through the activity stays open
        // until the result below answers it with granted.
        service.checkMicPermission(MicPermissionCheckScene.TRIP_CHECK, activity, callback)
        service.requestMicPermission(MicPermissionCheckScene.START_OFF, activity, callback)
        service.requestMicPermission(MicPermissionCheckScene.START_OFF, null, callback)
        val asked = shadowOf(activity).lastRequestedPermission
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        assertEquals(listOf("denied", "denied", "granted"), events)
    }
}
