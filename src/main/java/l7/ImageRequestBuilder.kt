/*
 * Collects optional host references for an image request and hands them to new RequestBuilder
 * objects. Chained setters store a context, Activity, FragmentActivity, androidx Fragment,
 * platform Fragment and View, and matching getters read them back. Each load or as* call builds a
 * new RequestBuilder from all six values, then sets its source or output type. Only references
 * held when the call is made are passed, so setters must run first. pause and clear pass this
 * builder itself to RequestManagerHolder.manager, and reset nulls all six fields.
 */
package l7

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import java.io.File

class ImageRequestBuilder {

    /**
     * Every host field is nullable and starts null; any mix may be set, and unset ones reach
     * RequestBuilder as null.
     */
    private var context: Context? = null
    private var activity: Activity? = null
    private var fragmentActivity: FragmentActivity? = null
    private var supportFragment: Fragment? = null
    private var fragment: android.app.Fragment? = null
    private var view:View? = null


    /**
     * 设置上下文
     *
     * @param context Context
     * @return ImageRequestBuilder
     */
    fun setContext(context: Context): ImageRequestBuilder {
        this.context = context
        return this
    }

    /**
     * 设置上下文为Activity
     *
     * @param activity Activity
     * @return ImageRequestBuilder
     */
    fun setActivity(activity: Activity): ImageRequestBuilder {
        this.activity = activity
        return this
    }

    /**
     * 设置上下文为FragmentActivity
     *
     * @param activity FragmentActivity
     * @return ImageRequestBuilder
     */
    fun setFragmentActivity(activity: FragmentActivity): ImageRequestBuilder {
        this.fragmentActivity = activity
        return this
    }

    /**
     * 设置上下文为Fragment
     *
     * @param xFragment Fragment
     * @return ImageRequestBuilder
     */
    fun setSupportFragment(xFragment: Fragment): ImageRequestBuilder {
        this.supportFragment = xFragment
        return this
    }

    /**
     * 设置上下文为Fragment
     *
     * @param fragment Fragment
     * @return ImageRequestBuilder
     */
    fun setFragment(fragment: android.app.Fragment): ImageRequestBuilder {
        this.fragment = fragment
        return this
    }

    /**
     * Like the other setters, this returns the same instance, so calls can be chained before load
     * or an as* method.
     */
    fun setView(view: View):ImageRequestBuilder{
        this.view = view
        return this
    }


    fun getContext(): Context? {
        return context
    }

    fun getActivity(): Activity? {
        return activity
    }

    fun getFragmentActivity(): FragmentActivity? {
        return fragmentActivity
    }

    fun getSupportFragment(): Fragment? {
        return supportFragment
    }

    fun getFragment(): android.app.Fragment? {
        return fragment
    }


    fun getView():View?{
        return view
    }



    /**
     * 获取一个RequestBuilder
     */
    fun load(url: String?): RequestBuilder<Drawable> {
        // Arguments follow a fixed order of context, activity, fragmentActivity, supportFragment,
        // fragment, view; every factory method below repeats that order.
        val builder = RequestBuilder<Drawable>(
            context,
            activity,
            fragmentActivity,
            supportFragment,
            fragment,
            view
        )
        // The url is passed through even when null; the builder is then set to Drawable output to
        // match its type parameter.
        builder.load(url)
        builder.asDrawable()
        return builder
    }

    /**
     * 获取一个RequestBuilder
     */
    fun loadDrawable(): RequestBuilder<Drawable> {
        val builder = RequestBuilder<Drawable>(
            context,
            activity,
            fragmentActivity,
            supportFragment,
            fragment,
            view
        )
        // Unlike load, no url is given here, so only the builder's own loadDrawable setup applies.
        builder.loadDrawable()
        return builder
    }

    /**
     * 设置图片加载类型
     */
    fun asDrawable(): RequestBuilder<Drawable> {
        val builder = RequestBuilder<Drawable>(
            context,
            activity,
            fragmentActivity,
            supportFragment,
            fragment,
            view
        )
        builder.asDrawable()
        return builder
    }

    /**
     * 设置为Bitmap
     */
    fun asBitmap(): RequestBuilder<Bitmap> {
        val builder = RequestBuilder<Bitmap>(
            context,
            activity,
            fragmentActivity,
            supportFragment,
            fragment,
            view
        )
        // The Bitmap type parameter is paired with the asBitmap call; asFile below pairs File with
        // asFile the same way.
        builder.asBitmap()
        return builder
    }

    /**
     * 设置为File
     */
    fun asFile(): RequestBuilder<File> {
        val builder = RequestBuilder<File>(
            context,
            activity,
            fragmentActivity,
            supportFragment,
            fragment,
            view
        )
        builder.asFile()
        return builder
    }

    fun pause() {
        // The key is this ImageRequestBuilder, not any RequestBuilder it created.
        RequestManagerHolder.manager.pauseRequests(this)
    }

    fun clear() {
        RequestManagerHolder.manager.clearRequest(this)
    }

    /**
     * Clearing fields here does not reach RequestBuilders already created, because they got the
     * references when they were built.
     */
    fun reset() {
        context = null
        activity = null
        fragmentActivity = null
        supportFragment = null
        fragment = null
        view = null
    }

}
