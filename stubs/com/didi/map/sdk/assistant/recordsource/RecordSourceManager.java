// Stand-in for the map SDK's record-source manager (com.didi.map.sdk.assistant.recordsource): it only
// reports whether an outer recorder holds the microphone, as its host last set it.
package com.didi.map.sdk.assistant.recordsource;

public final class RecordSourceManager {
    private static volatile boolean outerRecording;

    private RecordSourceManager() {
    }

    public static boolean isOuterRecording() {
        return outerRecording;
    }

    public static void setOuterRecording(boolean recording) {
        outerRecording = recording;
    }
}
