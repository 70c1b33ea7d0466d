/*
 * Names the events reported to tracking. Interface fields are implicitly public static final, so
 * each name is a compile-time constant.
 */
package tracks;

public interface TrackEvents {
    /**
     * Callers compile these strings into their own code, so a renamed value reaches them only once
     * they are recompiled.
     */
    String joltTrackerTriggerEvent = "tracks_jolt_tracker_trigger";
    String callEndTriggerEvent = "tracks_call_end_trigger";
    String phoneCallReportEvent = "tracks_phone_call_report_ck";
    String playPhoneReportEvent = "tracks_play_phone_report_ck";
    String serverOverspeedTriggerEvent = "tracks_server_overspeed_trigger";
    String httpRetrySuccessEvent = "tracks_http_retry_success";
    String httpSuccessEvent = "tracks_http_success";
    String sdkStartEvent = "tracks_sdk_start";
    String kopTimeEvent = "tracks_kop_time";
    String httpErrorEvent = "tracks_http_error";
    String gpsAccTriggerEvent = "tracks_gps_acc_trigger";
    String openSafetyBizTypesEvent = "tracks_open_safety_biz_types_sw";
    String sensorUnsupportedEvent = "tracks_sensor_unsupported";
    String callBeginTriggerEvent = "tracks_call_begin_trigger";
    String heartBeatReportEvent = "tracks_heart_beat_report_ck";
    String fatigueTriggerEvent = "tracks_fatigue_trigger";
    String startServiceEvent = "tracks_start_service_ck";
    /**
     * This is the only name here that starts with tech_tracks rather than tracks_, and its field
     * name has no Event suffix, so a search by either pattern misses it.
     */
    String techTracksAudioPort = "tech_tracks_audio_port";
    String cSensorPerformanceEvent = "tracks_c_sensor_performance";
    String httpRetryFailureEvent = "tracks_http_retry_failure";
    String exceptionEvent = "tracks_exception";
    String retryRequestResultEvent = "tracks_retry_request_result_sw";
    String sensorTrackerTriggerEvent = "tracks_sensor_tracker_trigger_ck";
    /**
     * The event value says server while the field says Server only as part of stopServerEvent;
     * match on the string value, not the field name.
     */
    String stopServerEvent = "tracks_stop_server_ck";
}
