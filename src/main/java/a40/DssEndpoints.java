/*
 * Names each gateway API as a string constant, giving request code one shared spelling for every
 * remote call.
 */
package a40;

/**
 * Gateway API names.
 */
public interface DssEndpoints {
    /**
     * Most values use the pf.dss prefix. Others use lj.dss.d, dss.xuanwu.b or kop.time; the prefix
     * is part of the name sent, not a separate setting.
     */
    String UPLOAD_RISK_INFO = "pf.dss.uploadRiskInfo";
    String START_JOURNEY = "pf.dss.startJourney";
    String KOP_TIME = "kop.time";
    String REPORT_DRIVER_INFO = "pf.dss.reportDriverInfo";
    String HEARTBEAT = "pf.dss.heatbeat";
    String REPORT_RISK_BEHAVIOR = "pf.dss.reportRiskBehavior";
    String END_DISTRACTION = "pf.dss.endDistraction";
    String HEARTBEAT_WITH_IMU = "pf.dss.heartbeatWithIMU";
    String END_JOURNEY = "pf.dss.endJourney";
    String RIDE_SAFE_POINTS = "lj.dss.d.rideSafePoints";
    String START_DISTRACTION = "pf.dss.startDistraction";
    String DISTRACTION_EXEMPT = "pf.dss.distractionExempt";
    String REPORT_DRIVING_RISK = "pf.dss.reportDrivingRisk";
    String REPORT_BUMP_ALERT = "dss.xuanwu.b.reportBumpAlert";
    String REPORT_COLLISION = "pf.dss.reportCollision";
    String GET_RULE_INFO = "pf.dss.getRuleInfo";
    String REPORT_SUDDEN_INFO = "pf.dss.reportSuddenInfo";
    String GET_DRIVING_WARN_DATA_BY_LOCATION = "dss.xuanwu.b.getDrivingWarnDataByLocation";
    String RIDE_SAFE_CALL = "lj.dss.d.rideSafeCall";
}
