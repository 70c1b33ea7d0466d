/*
 * Declares the contract an audio-recording implementation must fulfil to be looked up by this
 * interface type through ServiceRegistry and wrapped by AudioRecordService. It groups a lifecycle
 * (initialize, prepare, stop or cancel, reset, release), three state queries, and paired
 * add/remove methods for error, upload, state and duration listeners. It also declares microphone
 * permission check and request calls, with the scene an int constrained by
 * @MicPermissionCheckScene. Listener arguments are marked non-null, while the permission methods
 * accept a null activity and callback, so implementations must handle both. @Keep tells code
 * shrinkers such as R8 to keep the interface.
 */
package com.didi.sdk.foundation.core.audiorecorder.api;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import androidx.annotation.Keep;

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
@Keep
public interface AudioRecordServiceProvider {
    /**
     * Interface fields are implicitly public static final, so this is a compile-time constant of
     * zero that is inlined into any code referring to it; changing it requires recompiling those
     * callers.
     */
    long defaultDuration = 0L;

    /**
     * 是否初始化了
     */
    boolean isInitialized();

    /**
     * 添加录音错误监听器
     */
    void addErrorListener(@NonNull AudioRecordErrorListener listener);

    /**
     * 取消录音
     */
    void cancel();

    /**
     * 是否正在录音
     */
    boolean isRecording();

    /**
     * 移除录音错误监听器
     */
    void removeErrorListener(@NonNull AudioRecordErrorListener listener);

    /**
     * 添加上传监听器
     */
    void addUploadListener(@NonNull AudioRecordUploadListener listener);

    /**
     * 移除上传监听器
     */
    void removeUploadListener(@NonNull AudioRecordUploadListener listener);

    /**
     * 释放录音资源
     */
    void release();

    /**
     * 是否准备录音了
     */
    boolean isPrepared();

    /**
     * 停止录音
     */
    void stopRecording();

    /**
     * 添加状态监听器
     */
    void addStateListener(@NonNull AudioRecordStateListener listener);

    /**
     * 重置录制管理器
     */
    void reset();

    /**
     * 移除状态监听器
     */
    void removeStateListener(@NonNull AudioRecordStateListener listener);

    /**
     * 添加时间监听器
     */
    void addDurationListener(@NonNull AudioRecordDurationListener listener);

    /**
     * 检查麦克风权限
     */
    void checkMicPermission(@MicPermissionCheckScene int scene,
                            @Nullable FragmentActivity activity,
                            @Nullable MicPermissionCheckCallback callback);

    /**
     * 准备录音
     */
    void prepare();

    /**
     * 申请麦克风权限
     */
    void requestMicPermission(@MicPermissionCheckScene int scene, @Nullable FragmentActivity activity, @Nullable MicPermissionCheckCallback callback);

    /**
     * 设置主动结束时间
     */
    void setMaxDuration(long duration);

    /**
     * 检查权限
     */
    void checkPermission(@Nullable FragmentActivity activity, @Nullable MicPermissionCheckCallback callback);

    /**
     * 移除时间监听器
     */
    void removeDurationListener(@NonNull AudioRecordDurationListener listener);

    /**
     * 初始化
     */
    void initialize(@NonNull AudioRecordConfig defaultConfig,
                    @NonNull AudioRecordServiceConfig audioRecordServiceConfig);

}
