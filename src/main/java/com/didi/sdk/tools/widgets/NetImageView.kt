/*
 * Requests go through Glide tied to this view. loadResource first clears any pending Glide load,
 * so a late url result cannot overwrite the drawable. loadImage simply calls loadUrl.
 */
package com.didi.sdk.tools.widgets

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide

/**
 * ImageView that shows a picture from a url (loaded by Glide) or a bundled drawable.
 */
open class NetImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ImageView(context, attrs, defStyleAttr) {

    fun loadUrl(url: String?) {
        Glide.with(this).load(url).into(this)
    }

    fun loadImage(url: String?) = loadUrl(url)

    fun loadResource(@DrawableRes resId: Int) {
        Glide.with(this).clear(this)
        setImageResource(resId)
    }
}
