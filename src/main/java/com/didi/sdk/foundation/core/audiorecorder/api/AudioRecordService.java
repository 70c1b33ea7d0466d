/*
 * Exposes one process-wide audio-recording facade that forwards every call to a provider
 * implementation looked up once, by the AudioRecordServiceProvider interface, from
 * ServiceRegistry. The facade holds no recording state of its own: recording, listeners,
 * permissions and configuration all live in the provider. Each method first checks that a provider
 * was found. If none was, void calls do nothing and boolean queries report false, so callers never
 * get a NullPointerException but also get no signal that nothing happened. The call order in the
 * class comment is not enforced here; that is left to the provider.
 */
package com.didi.sdk.foundation.core.audiorecorder.api;

import androidx.fragment.app.FragmentActivity;

import k0.ServiceRegistry;

/**
 * 语音组件协议
 * 用法：
 *
 * 1. 初始化 {@link #initialize(AudioRecordConfig, com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig)}
 * 2. 监听状态/时间/错误等信息（可选）
 * 3. 检查麦克风权限 {@link #checkMicPermission(int, FragmentActivity, MicPermissionCheckCallback)}
 * 4. (可能需要)申请麦克风权限 {@link #requestMicPermission(int, FragmentActivity, MicPermissionCheckCallback)}
 * 5. 开始录制（调用 {@link #prepare()}进行录制准备）
 * 6. 停止录制 {@link #stopRecording()}或 {@link #cancel()}
 * 7. 释放资源 {@link #release()}
 */
public final class AudioRecordService implements AudioRecordServiceProvider {

    /**
     * Resolved once, when the single instance is built, and never reassigned, so a provider that
     * becomes available in the registry later is not picked up. It may be null, which is why every
     * method guards it. It is public, so callers can also read it directly.
     */
    public final AudioRecordServiceProvider provider =
            ServiceRegistry.getInstance().loadFirst(AudioRecordServiceProvider.class);

    private AudioRecordService() {
    }

    /**
     * Holder class: the JVM builds the instance only on first access to Singleton. Class
     * initialisation is thread-safe, so exactly one AudioRecordService is created without explicit
     * locking.
     */
    public static final class Singleton {
        public static final AudioRecordService instance = new AudioRecordService();

        private Singleton() {
        }
    }

    /**
     * Every call returns the same instance, so all callers share one provider.
     */
    public static final AudioRecordService getInstance() {
        return Singleton.instance;
    }

    /**
     * Returns the raw provider, which can be null; unlike the facade methods, calls made on it
     * directly are not null-guarded.
     */
    public static AudioRecordServiceProvider getProvider() {
        return Singleton.instance.provider;
    }

    /**
     * A null provider reads as not initialised; the same false default applies to isRecording and
     * isPrepared.
     */
    @Override
    public final boolean isInitialized() {
        if (provider != null) {
            return provider.isInitialized();
        }
        return false;
    }

    /**
     * With no provider the listener is silently not registered and will never be called; the same
     * holds for the upload, state and duration listener methods.
     */
    @Override
    public final void addErrorListener(AudioRecordErrorListener listener) {
        if (provider != null) {
            provider.addErrorListener(listener);
        }
    }

    @Override
    public final void cancel() {
        if (provider != null) {
            provider.cancel();
        }
    }

    @Override
    public final boolean isRecording() {
        if (provider != null) {
            return provider.isRecording();
        }
        return false;
    }

    @Override
    public final void removeErrorListener(AudioRecordErrorListener listener) {
        if (provider != null) {
            provider.removeErrorListener(listener);
        }
    }

    @Override
    public final void addUploadListener(AudioRecordUploadListener listener) {
        if (provider != null) {
            provider.addUploadListener(listener);
        }
    }

    @Override
    public final void removeUploadListener(AudioRecordUploadListener listener) {
        if (provider != null) {
            provider.removeUploadListener(listener);
        }
    }

    @Override
    public final void release() {
        if (provider != null) {
            provider.release();
        }
    }

    @Override
    public final boolean isPrepared() {
        if (provider != null) {
            return provider.isPrepared();
        }
        return false;
    }

    @Override
    public final void stopRecording() {
        if (provider != null) {
            provider.stopRecording();
        }
    }

    @Override
    public final void addStateListener(AudioRecordStateListener listener) {
        if (provider != null) {
            provider.addStateListener(listener);
        }
    }

    @Override
    public final void reset() {
        if (provider != null) {
            provider.reset();
        }
    }

    @Override
    public final void removeStateListener(AudioRecordStateListener listener) {
        if (provider != null) {
            provider.removeStateListener(listener);
        }
    }

    @Override
    public final void addDurationListener(AudioRecordDurationListener listener) {
        if (provider != null) {
            provider.addDurationListener(listener);
        }
    }

    /**
     * Without a provider the callback is never invoked, so a caller waiting on it gets no answer;
     * the same holds for requestMicPermission and checkPermission.
     */
    @Override
    public final void checkMicPermission(int scene,
                                   FragmentActivity activity,
                                   MicPermissionCheckCallback callback) {
        if (provider != null) {
            provider.checkMicPermission(scene, activity, callback);
        }
    }

    @Override
    public final void prepare() {
        if (provider != null) {
            provider.prepare();
        }
    }

    @Override
    public final void requestMicPermission(int scene,
                                     FragmentActivity activity,
                                     MicPermissionCheckCallback callback) {
        if (provider != null) {
            provider.requestMicPermission(scene, activity, callback);
        }
    }

    @Override
    public final void setMaxDuration(long duration) {
        if (provider != null) {
            provider.setMaxDuration(duration);
        }
    }

    @Override
    public final void checkPermission(FragmentActivity activity,
                                MicPermissionCheckCallback callback) {
        if (provider != null) {
            provider.checkPermission(activity, callback);
        }
    }

    @Override
    public final void removeDurationListener(AudioRecordDurationListener listener) {
        if (provider != null) {
            provider.removeDurationListener(listener);
        }
    }

    /**
     * Both configs are passed through unchanged; with no provider initialisation is skipped and
     * isInitialized keeps returning false.
     */
    @Override
    public final void initialize(AudioRecordConfig config,
                           AudioRecordServiceConfig serviceConfig) {
        if (provider != null) {
            provider.initialize(config, serviceConfig);
        }
    }
}
