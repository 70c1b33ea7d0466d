/*
 * Singleton that returns stored assistant and TTS resource records and asks the download manager
 * to fetch a resource whose file is missing. initialize keeps the application context, enables
 * logging, and initializes and starts the store and download manager that the load methods call.
 * Each load logs how long it took.
 */
package com.didi.speech.res

import android.content.Context
import com.didi.speech.res.download.SpeechResDownloadManager
import com.didi.speech.res.store.AssistantRes
import com.didi.speech.res.store.SpeechResSP
import com.didi.speech.res.store.TTSRes
import fw.SpeechLog
import java.io.File

class SyriViaManager private constructor() {

    private lateinit var appContext: Context

    fun loadAssistantRes(resType: String, needDownload: Boolean = true): AssistantRes {
        val startTime = System.currentTimeMillis()

        val res = SpeechResSP.instance.getAssistantRes(resType)

        val targetFile = File(res.path)
        // The record is returned even when its file is absent, so the path may not exist yet;
        // needDownload=false skips the fetch.
        if (!targetFile.exists() && needDownload) {
            SpeechResDownloadManager.instance.downloadRes(resType)
        }

        val endTime = System.currentTimeMillis()
        SpeechLog.log("$resType: get assistant res cost:${endTime - startTime}")
        return res
    }

    fun loadTtsRes(resType: String, needDownload: Boolean = true): TTSRes {
        val startTime = System.currentTimeMillis()

        val res = SpeechResSP.instance.getTtsRes(resType)

        val targetFile = File(res.path)
        if (!targetFile.exists() && needDownload) {
            SpeechResDownloadManager.instance.downloadRes(resType)
        }

        val endTime = System.currentTimeMillis()
        SpeechLog.log("$resType: get tts res cost:${endTime - startTime}")
        return res
    }

    fun initialize(context: Context) {
        // Holding the application context rather than the given one avoids keeping an Activity
        // alive.
        appContext = context.applicationContext

        SpeechLog.enabled = true

        SpeechResSP.instance.initialize(context)
        SpeechLog.log("speech res init")
        SpeechResDownloadManager.instance.initialize(context)
        SpeechResDownloadManager.instance.start()
    }

    companion object {
        /**
         * Kotlin's lazy is synchronized by default, so concurrent first calls share one instance.
         */
        val instance by lazy { SyriViaManager() }
    }

}
