/*
 * Top-level helpers for Android UI code: they obtain ViewModels and run a setup block on them, set
 * or hide TextView text, inflate layouts, convert dp to pixels, and read strings, colors,
 * dimensions and drawables through the context held by AppContextHolder. They also fill and round
 * GradientDrawables and navigate from fragments. Most resource helpers return an empty string, 0
 * or a given default when the id is not positive or a color string fails to parse. The fragment
 * navigation helpers share isFragmentInvalid as their guard and turn thrown exceptions into null.
 */
package com.didi.sdk.foundation.tools

import android.app.Activity
import android.content.ContextWrapper
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.Html
import android.text.SpannableString
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import com.didi.sdk.business.api.MapServiceProvider
import com.didi.sdk.tools.utils.LatLngUtil
import com.didi.sdk.tools.utils.TextUtil

/**
 * ViewModelProvider returns the instance already held by the owner when there is one, so
 * configLiveData runs on every call, not only when the ViewModel is first created.
 */
inline fun <reified T : ViewModel> getViewModel(
    owner: ViewModelStoreOwner,
    configLiveData: T.() -> Unit = {}
): T {
    val viewModel = ViewModelProvider(owner).get(T::class.java)
    viewModel.configLiveData()
    return viewModel
}

/**
 * Sets [str] when it is not empty and returns it; otherwise clears the text and
 * returns the result of [emptyStyleSetter].
 */
@JvmOverloads
fun TextView.setStyledTextOrEmpty(str: CharSequence?, styleSetter: ((TextView) -> Unit)? = null, emptyStyleSetter: ((TextView) -> Unit)? = null): Any? {
    // A null str and any str that TextUtil.isEmpty accepts both take the run branch. The non-empty
    // branch returns str itself; the empty branch returns Unit when emptyStyleSetter is given and
    // null otherwise.
    return str?.takeUnless { TextUtil.isEmpty(it.toString()) }?.also{
        text = it
        styleSetter?.invoke(this)
    } ?: run {
        // Clearing here keeps earlier text from staying visible when the new value is empty.
        text = ""
        emptyStyleSetter?.invoke(this)
    }
}

/**
 * Shows the view with [str] when it is not empty, otherwise hides it.
 */
@JvmOverloads
fun TextView.setTextOrHideWithCallback(str: CharSequence?, styleSetter: ((TextView) -> Unit)? = null): Any {
    // Returns str when shown, or Unit from the visibility assignment when hidden. styleSetter runs
    // before the view becomes VISIBLE.
    return str?.takeUnless { TextUtil.isEmpty(it.toString()) }?.also{
        text = it
        styleSetter?.invoke(this)
        visibility = View.VISIBLE
    } ?: run {
        visibility = View.GONE
    }
}

/**
 * Only one ContextWrapper level is unwrapped: a wrapper whose base context is another wrapper
 * around an Activity yields null. A null view also yields null.
 */
fun findActivity(view: View?): Activity? {
    val context = view?.context
    if (context is Activity) {
        return context
    }
    return if (context is ContextWrapper && context.baseContext is Activity) {
        context.baseContext as Activity
    } else null
}

/**
 * The cast is unchecked, so a wrong T fails only where the caller uses the result as a concrete
 * type. With attachToParent true, LayoutInflater returns the parent rather than the layout root.
 */
@Suppress("UNCHECKED_CAST")
fun <T : View> View.inflate(@LayoutRes layout: Int, parent: ViewGroup? = null, attachToParent: Boolean = false): T {
    return LayoutInflater.from(context).inflate(layout, parent, attachToParent) as T
}

/**
 * Inflates with the context from AppContextHolder instead of a view's context, so the views take
 * that context's theme.
 */
@Suppress("UNCHECKED_CAST")
fun <T : View> inflateFromApp(layout: Int, parent: ViewGroup? = null, attachToParent: Boolean = false): T {
    return LayoutInflater.from(AppContextHolder.getContext()).inflate(layout, parent, attachToParent) as T
}

/**
 * Passing this as parent gives the root layout params from this group even when it is not
 * attached.
 */
@Suppress("UNCHECKED_CAST")
fun <T : View> ViewGroup.inflate(@LayoutRes layout: Int, attachToParent: Boolean = false): T {
    return LayoutInflater.from(context).inflate(layout, this, attachToParent) as T
}

/**
 * Uses system display metrics and truncates, e.g. density 2.75 turns 1 dp into 2.75 and then 2 px.
 */
fun Number.dpToPx(): Int {
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        this.toFloat(),
        Resources.getSystem().displayMetrics
    ).toInt()
}

/**
 * Same conversion without truncation: 1 dp at density 2.75 gives 2.75f.
 */
fun Number.dpToPxFloat(): Float {
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        this.toFloat(),
        Resources.getSystem().displayMetrics
    )
}

/**
 * Ids of 0 or below return "" without a lookup; positive ids go straight to getString.
 */
fun getStringOrEmpty(resId: Int): String {
    return resId.takeIf { it > 0 }?.let {
        AppContextHolder.getContext().getString(it)
    } ?: ""
}

/**
 * params are spread into the format arguments of the string resource.
 */
fun getFormattedString(resId: Int, vararg params: Any?): String {
    return resId.takeIf { it > 0 }?.let {
        AppContextHolder.getContext().resources.getString(it, *params)
    } ?: ""
}

/**
 * Non-positive ids give 0, which as a color int is fully transparent.
 */
fun getColorRes(@ColorRes resId: Int): Int {
    return resId.takeIf { it > 0 }?.let {
        ContextCompat.getColor(AppContextHolder.getContext(), it)
    } ?: 0
}

/**
 * runCatching turns a parse failure into defColor, e.g. "#FF0000" gives 0xFFFF0000 and "abc" gives
 * defColor; null also gives defColor.
 */
fun parseColor(color: String?, @ColorInt defColor: Int = 0): Int {
    return color?.runCatching {
        Color.parseColor(this)
    }?.getOrNull() ?: defColor
}

/**
 * getOrDefault takes its argument eagerly, so the fallback resource is resolved even when parsing
 * succeeds.
 */
fun parseColorOrResource(color: String?, @ColorRes defColorRes: Int = android.R.color.transparent): Int {
    return color?.runCatching {
        Color.parseColor(this)
    }?.getOrDefault(getColorRes(defColorRes)) ?: getColorRes(defColorRes)
}

/**
 * Unlike the helpers above, the id is passed on without a positive check.
 */
fun getDimenPixelSize(resId: Int): Int {
    return AppContextHolder.getContext().resources.getDimensionPixelSize(resId)
}

/**
 * mutate() keeps the tint from spreading to other drawables that share the same constant state. A
 * null colorInt returns the drawable untinted.
 */
@JvmOverloads
fun getTintedDrawableByColor(drawableResId: Int, @ColorInt colorInt: Int? = null): Drawable? {
    val drawable = ContextCompat.getDrawable(AppContextHolder.getContext(), drawableResId) ?: return null
    return colorInt?.let {
        val unwrappedDrawable = drawable.mutate()
        DrawableCompat.setTint(unwrappedDrawable, colorInt)
        unwrappedDrawable
    } ?: drawable
}

/**
 * The tint comes from getColorRes, so a non-positive colorResId tints with 0.
 */
@JvmOverloads
fun getTintedDrawableByColorRes(drawableResId: Int, @ColorRes colorResId: Int? = null): Drawable? {
    val drawable = ContextCompat.getDrawable(AppContextHolder.getContext(), drawableResId) ?: return null
    return colorResId?.let {
        val unwrappedDrawable = drawable.mutate()
        DrawableCompat.setTint(unwrappedDrawable, getColorRes(colorResId))
        unwrappedDrawable
    } ?: drawable
}

/**
 * alpha is clamped to 0..1 and then truncated: 0.5 gives 127, 1.5 gives 255, -1 gives 0.
 */
@JvmOverloads
fun getDrawableWithAlpha(drawableResId: Int, alpha: Float): Drawable? {
    val drawable = ContextCompat.getDrawable(AppContextHolder.getContext(), drawableResId) ?: return null
    return drawable.mutate().apply {
        setAlpha((maxOf(minOf(alpha, 1f), 0f) * 255).toInt())
    }
}

@JvmOverloads
fun GradientDrawable.applyGradientColors(startColor: Int, endColor: Int = startColor,
                                         gradientOrientation: GradientDrawable.Orientation = GradientDrawable.Orientation.LEFT_RIGHT,
                                         topLeftRadius: Float = 0f, topRightRadius: Float = 0f, bottomRightRadius: Float = 0f, bottomLeftRadius: Float = 0f): GradientDrawable {
    // Equal colors give a solid fill; different colors give a two-stop gradient.
    if (startColor == endColor) {
        setColor(startColor)
    } else {
        colors = intArrayOf(startColor, endColor)
    }
    orientation = gradientOrientation
    // cornerRadii takes an x and y radius per corner, in the order top-left, top-right,
    // bottom-right, bottom-left.
    cornerRadii = floatArrayOf(
        topLeftRadius, topLeftRadius, topRightRadius, topRightRadius, bottomRightRadius, bottomRightRadius, bottomLeftRadius, bottomLeftRadius
    )
    return this
}

/**
 * Uses a gradient when at least two colors are given, otherwise a solid fill with the first color.
 */
@JvmOverloads
fun GradientDrawable.applyGradientColorList(colorStrList: List<String>?,
                                            gradientOrientation: GradientDrawable.Orientation = GradientDrawable.Orientation.LEFT_RIGHT,
                                            topLeftRadius: Float = 0f, topRightRadius: Float = 0f, bottomRightRadius: Float = 0f, bottomLeftRadius: Float = 0f): GradientDrawable {
    // The let yields Unit when there are two or more colors, so this check is null only for a null
    // list or a list with fewer than two entries. Unparseable entries become 0.
    if (colorStrList?.takeIf { it.size >= 2 }?.let {
            colors = it.map { colorStr ->
                parseColor(colorStr, 0)
            }.toIntArray()
        } == null) {
        // An empty list sets neither colors nor a solid color, so the earlier fill stays, while
        // orientation and radii are still applied.
        colorStrList?.getOrNull(0)?.let {
            setColor(parseColor(it, 0))
        }
    }
    orientation = gradientOrientation
    cornerRadii = floatArrayOf(
        topLeftRadius, topLeftRadius, topRightRadius, topRightRadius, bottomRightRadius, bottomRightRadius, bottomLeftRadius, bottomLeftRadius
    )
    return this
}

/**
 * A null str gives an empty SpannableString instead of null.
 */
fun highlightText(str: String?, targetSymbol: String, @ColorInt color: Int) =
    str?.let { TextUtil.getStringWithColor(it, targetSymbol, color) } ?: SpannableString("")

fun toHtmlSpanned(str: String?, color: String) =
    TextUtil.replaceWithHtmlLabel(str, color)?.let { Html.fromHtml(it, Html.FROM_HTML_MODE_LEGACY) }?: SpannableString("")

/**
 * True for a null poi and whenever LatLngUtil rejects its coordinates. The != true check treats
 * the null from ?.run as invalid.
 */
fun isPoiInvalid(poi: MapServiceProvider.Poi?): Boolean {
    return poi?.run {
        LatLngUtil.isValidLatLng(latitude, longitude) } != true
}

/**
 * Same as getViewModel, with the receiver as the owner.
 */
inline fun <reified T : ViewModel> ViewModelStoreOwner.getSelfViewModel(configLiveData: T.() -> Unit = {}): T {
    val viewModel = ViewModelProvider(this).get(T::class.java)
    viewModel.configLiveData()
    return viewModel
}

/**
 * A fragment that is being removed or is not added counts as invalid.
 */
fun isFragmentInvalid(fragment: Fragment?) =
    fragment == null || fragment.isRemoving || !fragment.isAdded

/**
 * Navigates unless the fragment is gone or [resId] is already the current destination.
 * Failures are swallowed and yield null.
 */
fun Fragment?.navigateSafelyById(@IdRes resId: Int,
                                 args: Bundle? = null): Unit? =
    runCatching {
        // Exceptions thrown by findNavController or navigate are caught by runCatching, and the
        // call then returns null.
        takeUnless { isFragmentInvalid(it) }
            ?.findNavController()
            ?.takeUnless {
                // Skips navigating when the current destination already has this id, e.g. on a
                // repeated tap.
                it.currentDestination?.id == resId
            }?.navigate(resId, args)
    }.getOrNull()

/**
 * Unlike navigateSafelyById, this does not check the current destination.
 */
fun Fragment?.navigateSafely(navDirections: NavDirections): Unit? =
    runCatching {
        takeUnless { isFragmentInvalid(it) }
            ?.findNavController()
            ?.navigate(navDirections)
    }.getOrNull()

/**
 * Yields popBackStack's Boolean, or null when the fragment is invalid or the call threw.
 */
fun Fragment?.popBackStackSafely() =
    runCatching {
        takeUnless { isFragmentInvalid(it) }
            ?.findNavController()
            ?.popBackStack()
    }.getOrNull()

/**
 * Pops back to destinationId; with inclusive true, that destination is popped as well.
 */
fun Fragment?.popBackStackToSafely(@IdRes destinationId: Int, inclusive: Boolean = false) =
    runCatching {
        takeUnless { isFragmentInvalid(it) }
            ?.findNavController()
            ?.popBackStack(destinationId, inclusive)
    }.getOrNull()
