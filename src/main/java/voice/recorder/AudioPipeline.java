/*
 * Declares nested contracts through which PCM byte chunks pass from a bridge or hub to listeners
 * and sinks, along with model-directory lookup, recognizer start and stop, and error-callback
 * wiring. Each PCM callback takes a byte array plus a separate size, so only the first size bytes
 * should be read.
 */
package voice.recorder;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.File;

public interface AudioPipeline {
    interface Pcm16kDataListener {
        void onPcm16kData(byte[] data, int size);
    }

    interface Recognizer {
        void start();
        void stop();
        boolean isReady();
    }

    interface PcmFeedRegistry {
        void registerFeedListener(Pcm16kListener listener);
    }

    interface Pcm16kListener {
        void onPcm16k(byte[] data, int size);
    }

    /**
     * Pcm16kSink.setPcm16kProvider takes a PcmBridge, so a sink and its bridge can hold references
     * to each other.
     */
    interface PcmBridge {
        void attachEngine(Pcm16kSink sink);

        void detachEngine(Pcm16kSink sink);
    }

    /**
     * Extending FileListener means every model provider must also handle onFileReady.
     */
    interface ModelProvider extends FileListener {
        @NonNull
        File getModelDir();

        void setModelDir(File dir);

        /**
         * The argument is nullable, so implementations must cope with a null directory.
         */
        boolean isValidModel(@Nullable File dir);

        /**
         * Unlike getModelDir, which is non-null, this may return null.
         */
        @Nullable
        File getCustomModelDir();
    }

    interface PcmDataHub {
        void addListener(Pcm16kDataListener l);

        void removeListener(Pcm16kDataListener l);
    }

    interface Pcm16kSink {
        void onPcm16kFeed(byte[] data, int size);
        void setPcm16kProvider(PcmBridge provider);
    }

    interface ErrorSource {
        /**
         * Errors reach the callback as a bare int code.
         */
        void setErrorCallback(RecorderController.ErrorCallback callback);
    }

    interface ModelLoader {
        void setModelProvider(ModelProvider provider);

        void reset();
    }

    interface FileListener {
        void onFileReady(File file);
    }
}
