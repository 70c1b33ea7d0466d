/*
 * Drives a speech client created from the shared DriverSpeechServer and relays its numeric status
 * events to a VoiceCallback. The constructor builds the client and a single listener. Both start
 * and startAsr add the user and city ids to the request map, turn off the microphone when an outer
 * source is recording, and pass that same listener to the client. Any exception during
 * construction is swallowed and can leave the client null. Each lifecycle method then does
 * nothing.
 */
package h6;

import android.content.Context;
import android.content.Intent;

import com.didi.map.sdk.assistant.recordsource.RecordSourceManager;
import com.xiaoju.didispeech.client.DriverSpeechListener;
import com.xiaoju.didispeech.client.DriverSpeechServer;
import com.xiaoju.didispeech.factory.AssistantClient;

import environment.EnvironmentConfig;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import logging.VoiceLogger;
import ub0.UserInfoManager;

public class SpeechVoiceAssistant extends BaseVoiceAssistant {
    public static final String TAG = "SpeechVoiceAssistant";
    public AssistantClient assistantClient;
    public DriverSpeechListener speechListener;

    public SpeechVoiceAssistant(Context context, VoiceCallback voiceCallback) {
        try {
            // The application context is passed instead of the caller's context, and the client is
            // registered under the fixed name mapClient.
            this.assistantClient = DriverSpeechServer.getInstance(context.getApplicationContext()).createClient("mapClient");
            this.speechListener = new DriverSpeechListener() {

                @Override
                public Intent configCallBack() {
                    Intent intent = new Intent();
                    // The test environment uses its own product id
                    if (EnvironmentConfig.isTestEnvironment()) {
                        intent.putExtra("pid", 27001);
                    } else {
                        intent.putExtra("pid", 27000);
                    }
                    intent.putExtra("app_param", new JSONObject().toString());
                    return intent;
                }

                @Override
                public void onEventStatusChange(int status, Object obj) {
                    if (voiceCallback != null) {
                        if (status == 1001) {
                            VoiceLogger.getInstance().log(SpeechVoiceAssistant.TAG, "Asr_Status_Ready: 1001");
                            voiceCallback.onReady();
                        } else if (status == 1007) {
                            VoiceLogger.getInstance().log(SpeechVoiceAssistant.TAG, "Asr_Status_Results: 1007");
                            voiceCallback.onResult(obj);
                        } else if (status == 1003) {
                            // For this status, obj must be a Float carrying the volume; any other
                            // type throws ClassCastException.
                            voiceCallback.onVolume(((Float) obj).floatValue());
                        } else if (status == 1005) {
                            VoiceLogger.getInstance().log(SpeechVoiceAssistant.TAG, "Asr_Status_Record_End: 1005");
                            voiceCallback.onStart();
                        } else if (status == 1006) {
                            voiceCallback.onEnd(obj);
                        } else if (status == 2002) {
                            voiceCallback.onFinish();
                        }
                    }
                }

                @Override
                public void onError(int code, Object obj) {
                    VoiceCallback callback = voiceCallback;
                    if (callback != null) {
                        callback.onError(code);
                    }
                }
            };
        } catch (Exception unused) {
        }
    }

    @Override
    public void start(Map map) {
        if (this.assistantClient != null) {
            if (map == null) {
                map = new HashMap();
            }
            addCommonParams(map);
            boolean outerRecording = RecordSourceManager.isOuterRecording();
            VoiceLogger.getInstance().log(TAG, "startVA outerrecording=" + outerRecording);
            // While another component owns the recording source, the request carries useMic=false
            // so the client does not take the microphone.
            if (outerRecording) {
                map.put("useMic", false);
            }
            this.assistantClient.start(this.speechListener, map);
        }
    }

    @Override
    public void release() {
        if (this.assistantClient != null) {
            VoiceLogger.getInstance().log(TAG, "unInitVA");
            this.assistantClient.release();
        }
    }

    @Override
    public void stop() {
        if (this.assistantClient != null) {
            VoiceLogger.getInstance().log(TAG, "stopVA");
            this.assistantClient.stop();
        }
    }

    @Override
    public void startAsr(Map map) {
        if (this.assistantClient != null) {
            if (map == null) {
                map = new HashMap();
            }
            addCommonParams(map);
            boolean outerRecording = RecordSourceManager.isOuterRecording();
            if (outerRecording) {
                map.put("useMic", false);
            }
            VoiceLogger.getInstance().log(TAG, "wakeUpVA outerrecording=" + outerRecording);
            this.assistantClient.startAsr(this.speechListener, map);
        }
    }

    /**
     * Writes uid and urbo from the current user provider, replacing any values the caller put
     * under those keys; a null map is skipped.
     */
    public final void addCommonParams(Map map) {
        if (map != null) {
            map.put("uid", UserInfoManager.getInstance().getProvider().getUserId());
            map.put("urbo", UserInfoManager.getInstance().getProvider().getCityId());
        }
    }

    @Override
    public void cancel() {
        if (this.assistantClient != null) {
            VoiceLogger.getInstance().log(TAG, "cancelVA");
            this.assistantClient.cancel();
        }
    }
}
