/*
 * TextView extensions that switch between a normal and a highlighted button look.
 */
package cm

import android.graphics.Color
import android.widget.TextView
import com.didi.sdk.business.view.R
import gm.applyBackground

fun TextView.applyNormalStyle() {
        applyBackground(R.drawable.hh_shape_bg_btn_normal, true, 3)
        setTextColor(Color.BLACK)
    }

    fun TextView.applyHighlightStyle() {
        // White text on the highlight drawable, versus black on the normal one.
        applyBackground(R.drawable.hh_shape_bg_btn_highlight, true, 3)
        setTextColor(Color.WHITE)
    }
