/*
 * Bundles a page's inputs: its name, context, callback, park line parameter, and a share-track
 * flag that defaults to false.
 */
package s4;

import android.content.Context;

import com.sdk.poibase.model.parkline.ParkLineParam;

/**
 * 页面传参
 */
public class PageParams {
    public PageCallback listener;
    public Context context;
    // 页面名称
    public String pageName;
    public ParkLineParam parkLineParam;

    /* 安心行程页面使用参数 */
    public boolean passengerShareTrack = false;
}
