package com.didi.sdk.tools.widgets

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView

/**
 * The app's TextView, used in layouts wherever a plain text view shows app text.
 */
open class KfTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : TextView(context, attrs, defStyleAttr)
