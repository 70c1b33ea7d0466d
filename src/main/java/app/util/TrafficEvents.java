/*
 * Groups event name strings into nested classes by feature area: miscellaneous UI and device
 * changes, suggestion, report and navigation. Each value is a compile-time String constant, mostly
 * the field name in lower snake case, so callers get the value inlined and should compare received
 * names by value with equals.
 */
package app.util;

public class TrafficEvents {
    /**
     * Pop-up confirm and cancel, shutdown, errors, and map, volume and brightness change events,
     * plus a value named ignore.
     */
    public static class MiscEvents {
        public static final String ignore = "ignore";

        public static final String popOptConfirm = "pop_opt_confirm";
        public static final String popOptCancel = "pop_opt_cancel";

        public static final String shutdown = "shutdown";
        public static final String exception = "exception";

        public static final String chatBroadcast = "chat_broadcast";
        public static final String showNaviLine = "show_navi_line";

        public static final String mapScaleChange = "map_scale_change";
        public static final String mapThemeChange = "map_theme_change";
        public static final String televiChange = "televi_change";

        public static final String volumeChange = "volume_change";
        public static final String brightChange = "bright_change";

        /**
         * Kept as its own name, apart from the plain exception event, for the network-unavailable
         * case.
         */
        public static final String exceptionNetUnavailable = "exception_net_unavailable";
    }

    /**
     * Function-start events for suggestion features; the field recFuncStar carries the value
     * rec_func_star, with no trailing t.
     */
    public static class SugEvents {
        public static final String sugExaFuncStart = "sug_exa_func_start";
        public static final String recFuncStar = "rec_func_star";
        public static final String sugFuncStart = "sug_func_start";
    }

    /**
     * Holds only the exit event; the traffic report request and success events sit in NaviEvents
     * instead.
     */
    public static class ReportEvents {
        public static final String trafficReportExit = "traffic_report_exit";
    }

    /**
     * Navigation events: function start and stop, route changes, position correction, voice, view,
     * mode and broadcast switches, traffic overlay toggles, end-point replacement outcomes and
     * traffic report steps.
     */
    public static class NaviEvents {

        public static final String edaFuncStart = "eda_func_start";
        public static final String etaFuncStart = "eta_func_start";
        public static final String naviPoiFuncStart = "navi_poi_func_start";


        public static final String changeRoad = "change_road";
        public static final String refreshRoad = "refresh_road";
        public static final String naviRouteSwitch = "navi_route_switch";

        public static final String naviPositionCorrect = "navi_position_correct";

        public static final String naviFuncStart = "navi_func_start";
        public static final String naviFuncStop = "navi_func_stop";

        public static final String naviVoiceOff = "navi_voice_off";
        public static final String naviVoiceOn = "navi_voice_on";
        public static final String naviVoiceMax = "navi_voice_max";
        public static final String naviViewFull = "navi_view_full";
        public static final String naviViewSwitch = "navi_view_switch";
        public static final String naviViewPart = "navi_view_part";
        public static final String naviModeSwitch = "navi_mode_switch";
        public static final String naviBroadcastChange = "navi_broadcast_change";
        public static final String naviBroadcastNext = "navi_broadcast_next";

        public static final String roadConditionBroadcast = "road_condition_broadcast";
        public static final String naviTrafficOn = "navi_traffic_on";
        public static final String naviTrafficOff = "navi_traffic_off";

        /**
         * Values for the ignore, null, cancel, single, multiple and confirm outcomes of an
         * end-point replacement.
         */
        public static final String naviEndReplaceIgnore = "navi_end_replace_ignore";
        public static final String naviEndReplaceNull = "navi_end_replace_null";
        public static final String naviEndReplaceCancel = "navi_end_replace_cancel";
        public static final String naviEndReplaceSingle = "navi_end_replace_single";
        public static final String naviEndReplaceMultiple = "navi_end_replace_multiple";
        public static final String naviEndReplaceConfirm = "navi_end_replace_confirm";

        public static final String turnOnVoiceSquare = "turn_on_voice_square";

        /**
         * Report request and success events; the matching exit event is
         * ReportEvents.trafficReportExit.
         */
        public static final String trafficReportRequestPosition = "traffic_report_request_position";
        public static final String trafficReportRequestType = "traffic_report_request_type";
        public static final String trafficReportSuccess = "traffic_report_success";
    }
}
