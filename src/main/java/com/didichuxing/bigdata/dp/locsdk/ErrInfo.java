/*
 * Carries one location error or result: a numeric code, a message and context such as elapsed
 * time, timestamp, type, detail, extra text and tag. Static constants supply code numbers, message
 * texts and two provider labels. Nothing here links a code to its message, because errNo and
 * errMsg are set separately. toString shows only the code and the message.
 */
package com.didichuxing.bigdata.dp.locsdk;

public class ErrInfo {
    /**
     * Provider labels are plain lowercase strings.
     */
    public static final String PROVIDER_TENCENT = "tencent";
    public static final String PROVIDER_DIDI = "didi";

    /**
     * Code 0 matches what the no-argument constructor sets.
     */
    public static final int CODE_0 = 0;

    public static final int CODE_1 = 1;
    /**
     * Each message constant is placed after the code constant it goes with, such as
     * MSG_REQUEST_QUEUE_FULL after CODE_103. The pairing rests on that placement alone.
     */
    public static final String MSG_NO_PERMISSION = "无定位权限，请授予应用定位相关权限。";

    public static final int CODE_2 = 2;
    public static final String MSG_APP_NOT_AUTHORIZED = "应用没有被授权。";

    public static final int CODE_4 = 4;
    public static final String MSG_NETWORK_EXCEPTION = "网络请求出现异常。";

    public static final int CODE_101 = 101;
    public static final String MSG_NO_WIFI_OR_CELL_INFO = "无法获取用于定位的wifi热点或基站信息。";

    public static final int CODE_102 = 102;
    public static final String MSG_SUCCESS = "成功。";

    public static final int CODE_103 = 103;
    public static final String MSG_REQUEST_QUEUE_FULL = "网络请求队列已满。";

    public static final int CODE_104 = 104;
    public static final String MSG_LOCATION_SWITCH_OFF = "无定位权限，请开启定位开关和GPS。";

    public static final int CODE_105 = 105;
    public static final String MSG_NO_PERMISSION_AND_SWITCH_OFF = "无定位权限，请授予应用定位相关权限,并开启定位开关和GPS。";

    public static final int CODE_106 = 106;
    public static final String MSG_NETWORK_CONNECT_ERROR = "网络连接错误，请检查网络。";

    public static final int CODE_107 = 107;
    public static final String MSG_NO_LOCATION_RETURNED = "服务器没有返回位置信息。";

    public static final int CODE_108 = 108;
    public static final String MSG_BIZ_NOT_AUTHORIZED = "业务模块没有被授权。";

    public static final int CODE_201 = 201;
    public static final String MSG_BACKGROUND_PERMISSION_GRANTED = "后台已有定位权限。";
    public static final int CODE_202 = 202;
    public static final String MSG_OTHER_FAILURE = "其他原因引起的定位失败。";
    /**
     * This message has no code constant of its own and sits between CODE_202 and CODE_301.
     */
    public static final String MSG_PERMISSION_GRANTED = "用户已授予应用定位相关权限。";
    public static final int CODE_301 = 301;
    public static final String MSG_OTHER_REASON_FAILURE = "其他原因引起的定位失败。";
    public static final int CODE_302 = 302;
    public static final String MSG_REQUEST_EXCEPTION = "网络请求出现异常。";
    public static final int CODE_303 = 303;
    public static final String MSG_NETWORK_GENERAL_ERROR = "网络请求常规错误。";
    public static final int CODE_304 = 304;
    public static final String MSG_RESPONSE_ERROR = "网络请求返回结果异常。";
    public static final int CODE_305 = 305;
    public static final String MSG_LOCATION_SWITCH_ON = "定位开关已开启。";
    public static final int CODE_306 = 306;
    public static final String MSG_NO_BACKGROUND_PERMISSION = "后台无定位权限，请授予应用定位相关权限。";
    public static final int CODE_1000 = 1000;
    public static final String MSG_GENERIC_FAILURE = "其他原因引起的定位失败。";
    /**
     * errMsg stays null until it is set, and toString then prints "null".
     */
    public String errMsg;
    public int errNo;

    /**
     * elapsed, type and timestamp start at 0, while detail, extraMsg and tag start at null.
     */
    public long elapsed = 0;
    public long timestamp;
    public int type = 0;
    public String detail = null;
    public String extraMsg = null;

    public String tag;

    public ErrInfo() {
        errNo = 0;
    }

    /**
     * Accepts any int without checking it against the CODE constants.
     */
    public ErrInfo(int no) {
        errNo = no;
    }

    @Override
    public String toString() {
        // Worked example: new ErrInfo(104) with no message gives "{errNo=104, errMsg=null}". The
        // other fields are left out.
        return "{"
                + "errNo=" + errNo
                + ", errMsg=" + errMsg
                + "}";
    }

    /**
     * The accessors read and write the public fields directly with no validation, so setting a
     * field and calling its setter have the same effect.
     */
    public int getErrNo() {
        return errNo;
    }

    public void setErrNo(int errNo) {
        this.errNo = errNo;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }

    public long getElapsed() {
        return elapsed;
    }

    public void setElapsed(long elapsed) {
        this.elapsed = elapsed;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public String getExtraMsg() {
        return extraMsg;
    }

    public void setExtraMsg(String extraMsg) {
        this.extraMsg = extraMsg;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

}
