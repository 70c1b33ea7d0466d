/*
 * Declares the operations that act on an ImageRequestBuilder: loading its result into an ImageView
 * or a TargetWrapper, starting it, and clearing or disposing it.
 */
package n7

import android.widget.ImageView

import l7.BaseRequestBuilder
import l7.ImageRequestBuilder

import o7.TargetWrapper

import androidx.annotation.Keep

/**
 * 和[ImageRequestBuilder] 进行交互的handler
 */
@Keep
interface ImageRequestBuilderHandler {
    fun <R> into(requestBuilder: ImageRequestBuilder<R>, imageView: ImageView)

    fun <R> intoTarget(builder: ImageRequestBuilder<R>, targetWrapper: TargetWrapper<R>)

    fun <R> start(builder: ImageRequestBuilder<R>)

    /**
     * Clear and dispose take the untyped BaseRequestBuilder, so they need no result type
     * parameter.
     */
    fun clear(builder: BaseRequestBuilder)

    fun dispose(builder: BaseRequestBuilder)
}
