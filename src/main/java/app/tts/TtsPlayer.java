/*
 * Static entry points that route voice messages to the navigation TTS provider. Plain text goes
 * through onVoiceBroadcast, which drops the message while VoiceManager is active and VoiceShield
 * reports shielding. Text starting with "#" has that character stripped and is played at high
 * priority; other text plays at normal priority. playWithCallback skips the shield check and
 * always plays at high priority with a completion callback. removeNavHighPriority asks the
 * provider to cancel.
 */
package app.tts;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import b8.TtsMessage;

import com.didi.map.sdk.assistant.business.VoiceManager;

import i8.NavTtsManager;
import i8.NavTtsProvider;

import l8.NavLog;
import l8.VoiceShield;

public class TtsPlayer {

    public static final String TAG = "TtsPlayer";

    /**
     * 以此开头的文本按高优先级播报
     */
    public static final String hashPrefix = "#";

    /**
     * 默认语音
     */
    public static void speak(String guideText) {
        onVoiceBroadcast(new TtsMessage(guideText));
    }

    /**
     * 移除高优任务
     */
    public static void removeNavHighPriority() {
        NavTtsProvider navTtsBroadcastProvider = NavTtsManager.getInstance().getNavTtsProvider();
        if (navTtsBroadcastProvider == null) {
            NavLog.e(TAG, "removeNavHighPriorityTts error for navTtsBroadcastProvider is null");
            return;
        }

        NavLog.d(TAG, "removeNavHighPriorityTts");
        navTtsBroadcastProvider.cancel();
    }

    /**
     * 高优先级播报，带回调
     */
    public static void playWithCallback(@NonNull TtsMessage message, TtsCallback callback) {
        // Bypasses the shield check applied in onVoiceBroadcast.
        NavTtsManager.getInstance().getNavTtsProvider().playHighPriority(message, callback);
    }

    /**
     * 高优先级播报，带回调
     */
    public static void playWithCallback(String guideText, TtsCallback callback) {
        playWithCallback(new TtsMessage(guideText), callback);
    }

    /**
     * 默认的语音播报，这里会去做一些屏蔽处理
     */
    public static void onVoiceBroadcast(final @NonNull TtsMessage ttsMessage) {
        if (VoiceManager.getInstance().isActive() && VoiceShield.isShielded()) {
            NavLog.d(TAG, "onVoiceBroadcast:Shield:" + ttsMessage);
            return;
        }

        // For example, "#Turn left" is played at high priority as "Turn left"; the passed message
        // object itself is modified.
        if (!TextUtils.isEmpty(ttsMessage.text) && ttsMessage.text.startsWith(hashPrefix)) {
            ttsMessage.setText(ttsMessage.text.substring(1));
            NavLog.d(TAG, "onVoiceBroadcast-to-onNaviVoiceBroadcast:" + ttsMessage.text);
            NavTtsManager.getInstance().getNavTtsProvider().playHighPriority(ttsMessage, null);
            return;
        }

        // No completion callback is attached to normal-priority playback.
        NavTtsManager.getInstance().getNavTtsProvider().play(ttsMessage, null);
    }
}
