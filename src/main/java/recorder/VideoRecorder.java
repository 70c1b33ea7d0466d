/*
 * Encodes raw camera frames to H.264 with MediaCodec and writes them into an MPEG-4 file through
 * MediaMuxer. startRecording calls prepare, which builds the encoder and muxer, and then starts
 * the codec. Each feedFrame queues one frame and calls drainEncoder to move encoded output into
 * the muxer. The muxer starts only after the encoder reports its output format. stopRecording
 * releases both objects, reports status and notifies the stop listener. isRecording, trackIndex
 * and startTimeNanos are shared by these calls.
 */
package recorder;

import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.media.MediaMuxer;

import camera.CameraConfig;
import reporting.StatusReporter;

import java.io.IOException;
import java.nio.ByteBuffer;

public class VideoRecorder {
    /**
     * Wait for dequeueing a buffer, in microseconds. Keeping it short stops frame feeding from
     * blocking.
     */
    public static final int TIMEOUT_US = 10;
    public MediaCodec mediaCodec;
    public MediaMuxer mediaMuxer;
    public MediaFormat mediaFormat;

    public boolean isRecording;
    public String outputPath;
    public int videoWidth;
    public int videoHeight;
    /**
     * Minus one means no muxer track yet: the muxer is not started and samples are dropped.
     */
    public int trackIndex = -1;
    public long startTimeNanos;
    public float bitsPerPixel = 0.14f;
    public int frameRate = 25;
    public Size size;
    public OnStopListener stopListener;
    public CameraConfig config;
    public StatusReporter statusReporter;

    public interface OnStopListener {
        void onStopped();
    }

    public static class Size {
        public int width;
        public int height;

        public Size(int width, int height) {
            this.width = width;
            this.height = height;
        }
    }

    public VideoRecorder(Size size, OnStopListener stopListener, CameraConfig config,
             StatusReporter statusReporter) {
        this.statusReporter = statusReporter;
        this.stopListener = stopListener;
        this.config = config;
        // The scaled size is rounded, then forced down to an even value because YUV420 uses
        // half-resolution chroma. For example, 721 × 0.5 = 360.5, which rounds to 361 and then
        // becomes 360.
        this.videoHeight = Math.round(size.height * config.getVideoScale()) / 2 * 2;
        this.videoWidth = Math.round(size.width * config.getVideoScale()) / 2 * 2;
    }

    public void setOutputPath(String path) {
        this.outputPath = path;
    }

    // Stop recording
    public void stopRecording() {
        if (!isRecording) return;
        try {
            if (mediaCodec != null) {
                mediaCodec.stop();
                mediaCodec.release();
            }
            if (mediaMuxer != null) {
                // The muxer started only once the encoder reported its format.
                if (trackIndex != -1) mediaMuxer.stop();
                mediaMuxer.release();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Status "1" marks a stop and pairs with the "0" sent by startRecording. The listener is
        // called before isRecording is cleared.
        statusReporter.reportStatus("Camera2", "1");
        stopListener.onStopped();
        isRecording = false;
    }

    // Receive Each Frame Data
    public void feedFrame(byte[] frameData) {
        if (mediaCodec == null) return;

        try {
            // If no input buffer frees up within the timeout, this frame is skipped, but output is
            // still drained.
            int inputIndex = mediaCodec.dequeueInputBuffer(TIMEOUT_US);
            if (inputIndex >= 0) {
                ByteBuffer inputBuffer = mediaCodec.getInputBuffer(inputIndex);
                inputBuffer.clear();
                inputBuffer.put(frameData);
                // The timestamp counts microseconds since startRecording, which MediaCodec
                // requires.
                long pts = (System.nanoTime() - startTimeNanos) / 1000;
                mediaCodec.queueInputBuffer(inputIndex, 0, frameData.length, pts, 0);
            }
            drainEncoder();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Configure the muxer
    public final void setupMuxer(String path) {
        this.outputPath = path;
        try {
            mediaMuxer = new MediaMuxer(path, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
            // Orientation mode 1 writes no rotation. Any other mode, or no configured orientation,
            // writes a 90-degree hint.
            if (config.isOrientationConfigured()) {
                if (config.getOrientationMode() == 1) {
                    mediaMuxer.setOrientationHint(0);
                } else {
                    mediaMuxer.setOrientationHint(90);
                }
            } else {
                mediaMuxer.setOrientationHint(90);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    // Read encoded data from the encoder
    public final void drainEncoder() {
        MediaCodec.BufferInfo bufferInfo = new MediaCodec.BufferInfo();
        int outputIndex = mediaCodec.dequeueOutputBuffer(bufferInfo, TIMEOUT_US);
        // The format-changed signal arrives once, before any encoded buffer, so the track is added
        // and the muxer started here. Writing samples before that point would fail.
        if (outputIndex == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
            trackIndex = mediaMuxer.addTrack(mediaCodec.getOutputFormat());
            if (trackIndex != -1) {
                mediaMuxer.start();
            }
        }

        while (outputIndex >= 0) {
            ByteBuffer encodedData = mediaCodec.getOutputBuffer(outputIndex);
            // Buffers dequeued while no track exists are released without being written.
            if (trackIndex != -1) {
                mediaMuxer.writeSampleData(trackIndex, encodedData, bufferInfo);
            }
            mediaCodec.releaseOutputBuffer(outputIndex, false);
            outputIndex = mediaCodec.dequeueOutputBuffer(bufferInfo, TIMEOUT_US);
            // The end-of-stream flag is read after the next dequeue, so the loop exits without
            // processing that final buffer.
            if ((bufferInfo.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                break;
            }
        }
    }

    // Start recording
    public void startRecording() {
        if (isRecording) return;
        isRecording = true;
        // The encoder and muxer are rebuilt for each recording, because stopRecording released the
        // previous ones.
        prepare();
        // Reset so that samples from an earlier session are never written before the new format
        // arrives.
        trackIndex = -1;
        startTimeNanos = System.nanoTime();
        mediaCodec.start();
        statusReporter.reportStatus("Camera2", "0");
    }

    // Call before recording starts
    public final void prepare() {
        configureEncoder(size);
        setupMuxer(outputPath);
    }

    // Configure the encoder
    public final void configureEncoder(Size previewSize) {
        this.size = previewSize;
        // Width and height come from the constructor's even, scaled values, not from previewSize.
        mediaFormat = MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_AVC, videoWidth, videoHeight);
        mediaFormat.setInteger(MediaFormat.KEY_COLOR_FORMAT, MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420SemiPlanar);
        mediaFormat.setInteger(MediaFormat.KEY_FRAME_RATE, frameRate);
        mediaFormat.setInteger(MediaFormat.KEY_BIT_RATE, calculateBitrate());
        // One key frame every 10 seconds.
        mediaFormat.setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, 10);

        try {
            mediaCodec = MediaCodec.createEncoderByType(mediaFormat.getString(MediaFormat.KEY_MIME));
            mediaCodec.configure(mediaFormat, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    // Calculate the appropriate bit rate
    public final int calculateBitrate() {
        // For example, 1280×720 at 25 fps: 0.14 × 25 × 720 × 1280 is about 3,225,600 bits per
        // second.
        return (int) (bitsPerPixel * frameRate * videoHeight * videoWidth);
    }
}
