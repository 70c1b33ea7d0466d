/*
 * Text button that keeps a snapshot of each new press (position, pressure and down time), so
 * callers can read the latest press back through getCheatModel.
 */
package sfc.home.ordercard

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.TextView
import com.didi.sdk.business.core.broadorder.model.BroadOrderCheatModel

/**
 * 抢单/邀请按钮, 记下最近一次按下的触点作为防作弊数据
 */
class GrabButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : TextView(context, attrs) {
    /**
     * Null until the first press; each later press replaces it.
     */
    private var cheatModel: BroadOrderCheatModel? = null

    fun setButtonText(text: String?) {
        this.text = text
    }

    fun getCheatModel(): BroadOrderCheatModel? = cheatModel

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) {
            cheatModel = BroadOrderCheatModel(event.x, event.y, event.pressure, event.downTime)
        }
        // Passing the event on keeps the normal click and pressed-state handling working.
        return super.onTouchEvent(event)
    }
}
