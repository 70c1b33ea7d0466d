/*
 * Callbacks a TTS task reports through, each naming the task by its id.
 */
package ttscore;

/**
 * Lifecycle of one TTS task, by task id.
 */
public interface TaskLifecycleCallback {
    void onStart(int id);

    void onProgress(int id, byte[] bytes, int len);

    void onFinish(int id);

    void onError(int id);

    void onCancel(int id);
}
