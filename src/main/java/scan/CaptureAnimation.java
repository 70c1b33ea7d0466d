/*
 * Tracks animation state for a scan capture screen: start and stop toggle a running flag and a
 * start timestamp, and visibility updates set a pending-show flag depending on whether the
 * activity's scan controller is running.
 */
package scan;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.didi.sdk.foundation.qrscan.CaptureExtendActivity;

public class CaptureAnimation {
    public static final float HALF_VALUE = 0.5F;

    public final CaptureExtendActivity activity;
    public final Paint paint = new Paint();

    public boolean isAnimating;
    public long startTime;
    public boolean pendingShow;
    public boolean finished;

    public final float density;
    public final float strokeWidth;

    public CaptureAnimation(CaptureExtendActivity activity) {
        this.activity = activity;

        paint.setAntiAlias(true);
        paint.setStrokeCap(Paint.Cap.ROUND);

        density = getContext().getResources().getDisplayMetrics().density;
        // One dp plus half a pixel, for example density 2.0 gives 2.5 px.
        strokeWidth = density * 1.0f + HALF_VALUE;
        paint.setStrokeWidth(strokeWidth);
    }

    public void onDraw(Canvas canvas) {
    }

    public void stopAnimation() {
        if (isAnimating) {
            isAnimating = false;
            startTime = 0L;
        }
    }

    public void startAnimation(boolean flag) {
        // A second start while running keeps the original startTime.
        if (flag && !isAnimating) {
            isAnimating = true;
            startTime = System.currentTimeMillis();
        }
    }

    public final void drawFrame(Canvas canvas, long time) {
    }

    public final Context getContext() {
        return activity;
    }

    public void onAnimationEnd() {
    }

    public void updateVisibility(boolean flag) {
        // Show stays pending only when asked to show while scanning is idle; any other case clears
        // both pendingShow and finished.
        if (flag && !activity.getScanController().isRunning()) {
            pendingShow = true;
        } else {
            pendingShow = false;
            finished = false;
        }
    }
}
