/*
 * Declares frame-based contracts: processors take data, pass it to a consumer, and report errors
 * with a code and text. frameSize is 320, the same length as the shared buffers.
 */
package we0;

public interface AudioEngine {
    int frameSize = 320;

    interface FrameProcessor {
        // Shared frame buffers, one frame each
        byte[] pcmInBuffer = new byte[320];
        /**
         * Interface fields are static, so every implementation shares this one pair of arrays.
         */
        byte[] pcmOutBuffer = new byte[pcmInBuffer.length];
        void setConsumer(FrameConsumer consumer);
        void process(byte[] data, int size);
        void clearConsumer(FrameConsumer consumer);
    }

    interface FrameConsumer {
        void onData(byte[] data, int size);
    }

    interface ErrorListener {
        void onError(int code, String info);
    }

    interface ErrorReporter {
        void setErrorListener(ErrorListener errorListener);
    }
}
