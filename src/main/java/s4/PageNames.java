/*
 * Holds the string names that identify pages, plus a marker annotation for them.
 */
package s4;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 页面名称定义
 */
public class PageNames {
    /**
     * 首页
     */
    public static final String mainPage = "main_page";
    /**
     * 发单页面
     */
    public static final String departureConfirmPage = "departure_confirm_page";
    // 等待应答页
    public static final String waitRspPage = "wait_rsp_page";
    // 安心行程页面
    public static final String passengerShareTrackPage = "passenger_share_track_page";


    /**
     * Source retention means the annotation is dropped when the code is compiled and cannot be
     * seen at runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface PageNameDef{}
}
