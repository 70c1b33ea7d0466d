package com.facebook.drn.api

import android.app.Activity
import android.content.Context
import org.json.JSONObject

interface RNContainer {
    fun acquirePageInfo(): JSONObject

    /**
     * 若需要临时不渲染处理异常，reload 返回 false
     * 若需要临时不渲染处理异常，在渲染完页面后需要手动调用 showErrorView
     * reload 在调用前需要将 Container 中正在显示的 View，移除掉，即，在容器内只剩下页面即可，异常会被单独添加。
     *
     * 比如：new ReactRootView().removeAllViews();
     *
     * 若不需要门禁重置异常页面，reload 直接 true
     */
    fun reload(context: Context, reason: String): Boolean

    /**
     * 会自动在最上层添加一个 错误页面
     *
     */
    fun showErrorView(errorViewDelegate: ErrorViewDelegate)

    /**
     * All three lifecycle callbacks take a nullable activity, so implementations must accept null.
     */
    fun onResume(activity: Activity?)
    fun onPause(activity: Activity?)
    fun onDestroy(activity: Activity?)
}
