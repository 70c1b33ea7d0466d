/*
 * Drives one MediaRecorder at a time. initialize stores the app context and the default max
 * duration. prepare checks the mic permission and records into a new .m4a file in the cache dir.
 * stopRecording, cancel, reset and the max-duration ticker all end a recording through finish.
 * recorder and file are set together after start and cleared together in finish, so a non-null
 * recorder means a recording is running. The mic permission methods answer at once when they can;
 * otherwise one system request answers every waiting callback.
 */
package com.didi.sdk.foundation.core.audiorecorder

import android.Manifest
import android.media.MediaRecorder
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import androidx.fragment.app.FragmentActivity
import com.didi.sdk.business.api.PermissionRequests
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordConfig
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordDurationListener
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordErrorListener
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceProvider
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordStateListener
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordUploadListener
import com.didi.sdk.foundation.core.audiorecorder.api.MicPermissionCheckCallback
import com.didi.sdk.foundation.permission.SystemPermissionChecker
import java.io.File

/**
 * The recorder that AudioRecordService finds through the service registry (META-INF/services): records
 * the microphone with Android's MediaRecorder and tells the listener sets what happens.
 */
class AudioRecordServiceProviderImpl : AudioRecordServiceProvider {

    companion object {
        /**
         * The request code sent with the RECORD_AUDIO permission request.
         */
        const val REQUEST_CODE_MIC = 0x6d1c
        private const val TICK_MS = 1000L
    }

    var serviceConfig: AudioRecordServiceConfig? = null
        private set
    private var defaultConfig: AudioRecordConfig? = null
    /**
     * Milliseconds. A value of 0 or less means no limit, because the ticker stops only when
     * maxDuration is in 1..elapsed.
     */
    private var maxDuration = AudioRecordServiceProvider.defaultDuration
    private var recorder: MediaRecorder? = null
    private var file: File? = null
    /**
     * Taken from elapsedRealtime, so timing keeps counting through deep sleep and ignores
     * wall-clock changes.
     */
    private var startTime = 0L
    /**
     * Main looper, so the ticker and the duration listeners run on the main thread.
     */
    private val handler = Handler(Looper.getMainLooper())

    private val stateListeners by lazy(RecordStateListeners)
    private val errorListeners by lazy(RecordErrorListeners)
    private val durationListeners by lazy(RecordDurationListeners)
    private val uploadListeners by lazy(AudioUploadListeners)
    // callbacks waiting for the answer of the one mic permission request in flight
    private val permissionWaiters by lazy(MicPermissionChangedListeners)

    private val ticker = object : Runnable {
        override fun run() {
            // Elapsed time is measured from start, not summed from ticks. With maxDuration 60000,
            // the tick at which elapsed first reaches 60000 stops the recording. With a limit of
            // 1500, the stop comes on the tick near 2000, since checks are a second apart.
            val duration = SystemClock.elapsedRealtime() - startTime
            durationListeners.forEach { it.onDurationChanged(duration) }
            if (maxDuration in 1..duration) {
                stopRecording()
            } else {
                handler.postDelayed(this, TICK_MS)
            }
        }
    }

    /**
     * Leaves a running recording alone; a later reset restores maxDuration from this
     * defaultConfig.
     */
    override fun initialize(defaultConfig: AudioRecordConfig, audioRecordServiceConfig: AudioRecordServiceConfig) {
        this.defaultConfig = defaultConfig
        this.serviceConfig = audioRecordServiceConfig
        maxDuration = defaultConfig.maxDuration
    }

    /**
     * release sets serviceConfig to null, so this reads false again after release.
     */
    override fun isInitialized(): Boolean = serviceConfig != null

    override fun isPrepared(): Boolean = recorder != null

    override fun isRecording(): Boolean = recorder != null

    /**
     * The ticker reads this value on every tick, so a change also shortens or lengthens a
     * recording already running. reset restores the default.
     */
    override fun setMaxDuration(duration: Long) {
        maxDuration = duration
    }

    override fun prepare() {
        val context = serviceConfig?.appContext
        if (context == null) {
            notifyError(AudioRecordErrorListener.ERROR_NOT_INITIALIZED, "initialize first")
            return
        }
        // Already recording: returns without reporting anything, and the running clip goes on.
        if (recorder != null) {
            return
        }
        if (!SystemPermissionChecker.hasPermission(context, Manifest.permission.RECORD_AUDIO)) {
            notifyError(AudioRecordErrorListener.ERROR_NO_PERMISSION, "no microphone permission")
            return
        }
        // A timestamped name, record_<millis>.m4a, gives each recording its own file.
        val out = File(context.cacheDir, "record_${System.currentTimeMillis()}.m4a")
        val mediaRecorder = MediaRecorder()
        // MediaRecorder requires this order: source, format, encoder, output file, then prepare
        // and start. A step out of order throws IllegalStateException, which the catch turns into
        // ERROR_RECORDER.
        try {
            mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC)
            mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
            mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
            mediaRecorder.setOutputFile(out.absolutePath)
            mediaRecorder.prepare()
            mediaRecorder.start()
        } catch (e: Exception) {
            // Frees the native recorder; recorder stays null, so isPrepared stays false.
            mediaRecorder.release()
            notifyError(AudioRecordErrorListener.ERROR_RECORDER, e.toString())
            return
        }
        // The fields are set only after start has succeeded, which keeps a non-null recorder equal
        // to recording.
        recorder = mediaRecorder
        file = out
        startTime = SystemClock.elapsedRealtime()
        stateListeners.forEach { it.onStateChanged(AudioRecordStateListener.STATE_RECORDING) }
        // The first duration report comes one second after start, not at once.
        handler.postDelayed(ticker, TICK_MS)
    }

    override fun stopRecording() {
        // file and duration are read before finish clears file. When nothing was recording, finish
        // returns false and nothing is reported.
        val clip = file
        val duration = SystemClock.elapsedRealtime() - startTime
        if (!finish() || clip == null) {
            return
        }
        stateListeners.forEach { it.onStateChanged(AudioRecordStateListener.STATE_STOPPED) }
        // The clip goes out with its length: started at 10000 and stopped at 25500 elapsed ms
        // gives 15500. This class does not delete a stopped clip.
        uploadListeners.forEach { it.onUpload(clip, duration) }
    }

    override fun cancel() {
        val clip = file
        // With nothing recording, no state change is sent.
        if (recorder == null) {
            return
        }
        // The result is ignored. If stop failed, finish has already deleted the file and sent
        // ERROR_RECORDER, and CANCELLED still follows.
        finish()
        clip?.delete()
        stateListeners.forEach { it.onStateChanged(AudioRecordStateListener.STATE_CANCELLED) }
    }

    /** Stops the recorder; false when none ran or it failed to stop (the clip is then dropped). */
    private fun finish(): Boolean {
        val mediaRecorder = recorder ?: return false
        // The ticker is removed and recorder cleared before stop is called, so an error listener
        // that calls back into stopRecording or cancel finds nothing running.
        handler.removeCallbacks(ticker)
        recorder = null
        return try {
            mediaRecorder.stop()
            true
        } catch (e: RuntimeException) {
            file?.delete()
            notifyError(AudioRecordErrorListener.ERROR_RECORDER, e.toString())
            false
        } finally {
            // release runs whether or not stop threw, and file is cleared on both paths; callers
            // capture the file before calling finish.
            mediaRecorder.release()
            file = null
        }
    }

    override fun reset() {
        cancel()
        // Back to the initialize default, or to the provider default if initialize never ran.
        maxDuration = defaultConfig?.maxDuration ?: AudioRecordServiceProvider.defaultDuration
    }

    override fun release() {
        // Cancels before the listeners are cleared, so CANCELLED still reaches them. Afterwards
        // prepare reports ERROR_NOT_INITIALIZED only to listeners added later.
        cancel()
        stateListeners.clear()
        errorListeners.clear()
        durationListeners.clear()
        uploadListeners.clear()
        permissionWaiters.clear()
        serviceConfig = null
    }

    private fun notifyError(code: Int, message: String) {
        errorListeners.forEach { it.onError(code, message) }
    }

    override fun addStateListener(listener: AudioRecordStateListener) {
        stateListeners.add(listener)
    }

    override fun removeStateListener(listener: AudioRecordStateListener) {
        stateListeners.remove(listener)
    }

    override fun addErrorListener(listener: AudioRecordErrorListener) {
        errorListeners.add(listener)
    }

    override fun removeErrorListener(listener: AudioRecordErrorListener) {
        errorListeners.remove(listener)
    }

    override fun addDurationListener(listener: AudioRecordDurationListener) {
        durationListeners.add(listener)
    }

    override fun removeDurationListener(listener: AudioRecordDurationListener) {
        durationListeners.remove(listener)
    }

    override fun addUploadListener(listener: AudioRecordUploadListener) {
        uploadListeners.add(listener)
    }

    override fun removeUploadListener(listener: AudioRecordUploadListener) {
        uploadListeners.remove(listener)
    }

    /**
     * Uses the activity first, then the app context. Returns false when neither is available, for
     * example before initialize with a null activity.
     */
    private fun hasMicPermission(activity: FragmentActivity?): Boolean {
        val context = activity ?: serviceConfig?.appContext ?: return false
        return SystemPermissionChecker.hasPermission(context, Manifest.permission.RECORD_AUDIO)
    }

    override fun checkPermission(activity: FragmentActivity?, callback: MicPermissionCheckCallback?) {
        if (hasMicPermission(activity)) callback?.onGranted() else callback?.onDenied()
    }

    override fun checkMicPermission(scene: Int, activity: FragmentActivity?, callback: MicPermissionCheckCallback?) {
        checkPermission(activity, callback)
    }

    override fun requestMicPermission(scene: Int, activity: FragmentActivity?, callback: MicPermissionCheckCallback?) {
        // Already granted, or no activity to ask from: answer now through checkPermission, which
        // falls back to the app context when there is no activity.
        if (hasMicPermission(activity) || activity == null) {
            checkPermission(activity, callback)
            return
        }
        // A null callback still triggers the system request, but nothing waits for it. Callbacks
        // added while a request is open all receive that request's answer.
        callback?.let { permissionWaiters.add(it) }
        SystemPermissionChecker.requestPermission(activity, PermissionRequests.Request(REQUEST_CODE_MIC, arrayOf(Manifest.permission.RECORD_AUDIO)), object : PermissionRequests.Callback {
            override fun onGranted(request: PermissionRequests.Request) = answer(true)

            override fun onDenied(request: PermissionRequests.Request) = answer(false)
        })
    }

    private fun answer(granted: Boolean) {
        // Copied and cleared before any callback runs, so a waiter that requests again from inside
        // its callback waits for the next answer, not this one.
        val waiters = permissionWaiters.toList()
        permissionWaiters.clear()
        waiters.forEach { if (granted) it.onGranted() else it.onDenied() }
    }
}
