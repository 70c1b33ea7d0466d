package com.didi.sdk.audiorecorder.model;

/**
 * Result of one recording, handed to RecorderController.ResultListener.
 */
public class RecordResult {
}
