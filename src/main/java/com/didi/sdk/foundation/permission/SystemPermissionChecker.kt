/*
 * Checks and requests Android runtime permissions, routing requests and results through a headless
 * fragment attached to the calling activity. The static helpers either test grants directly
 * against a context, falling back to the application context, or hand a request to CheckFragment,
 * which is found by tag or added on demand. Requests sent to the system are kept by request code
 * until onRequestPermissionsResult reports them to their callback. Requests queued for onStart are
 * kept separately and rechecked on the first onStart after the app is seen going to the
 * background. A grant that arrives through the system dialog for the same request code drops the
 * queued entry.
 */
package com.didi.sdk.foundation.permission

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.SparseArray
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.didi.sdk.business.api.AppHolder
import com.didi.sdk.business.api.BusinessLogger
import com.didi.sdk.business.api.ForegroundManager
import com.didi.sdk.business.api.ForegroundState
import com.didi.sdk.business.api.PermissionRequests

/**
 * 系统权限检测
 */
class SystemPermissionChecker {
    companion object {

        /**
         * 判断是否拥有相应的权限
         */
        @JvmStatic
        @JvmOverloads
        fun hasPermissions(context: Context? = null, permissions: Array<String>): Boolean {
            // all returns true for an empty array, so a request listing no permissions counts as
            // held.
            return permissions.all { hasPermission(context, it) }
        }

        @JvmStatic
        @JvmOverloads
        fun hasPermission(context: Context? = null, permission: String): Boolean {
            // A null context falls back to the application context held by AppHolder; only
            // PERMISSION_GRANTED yields true, so a denied permission yields false.
            return (context ?: AppHolder.getInstance().appContext).checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED
        }

        /**
         * 指定动态权限申请是否可以提示用户
         */
        fun shouldShowRationale(activity: Activity, permission: String): Boolean {
            // Delegates to ActivityCompat, which reports whether the system would show an
            // explanation before asking again for this permission.
            return ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)
        }

        /**
         * 请求动态权限访问
         * @param callback 权限结果回调
         */
        @Throws(Exception::class)
        fun requestPermission(
            activity: FragmentActivity,
            permission: PermissionRequests.Request,
            callback: PermissionRequests.Callback?
        ) {
            // Reuses the activity's attached CheckFragment when there is one, so pending requests
            // from earlier calls stay in the same maps.
            CheckFragment.getOrCreate(activity).requestPermission(permission, callback)
        }

        /**
         * 登记权限，之后在 onStart 的时候检查权限
         * @param callback 权限结果回调
         */
        fun queueCheckOnStart(
            activity: FragmentActivity,
            permission: PermissionRequests.Request,
            callback: PermissionRequests.Callback?
        ) {
            // Nothing is checked now; the check waits for CheckFragment.onStart after a background
            // transition.
            CheckFragment.getOrCreate(activity).queueCheckOnStart(permission, callback)
        }
    }

    /**
     * Has no view; it receives onRequestPermissionsResult and lifecycle callbacks for its host
     * activity, and listens to ForegroundManager between onCreate and onDestroy.
     */
    class CheckFragment : Fragment(),
        ForegroundState.Listener {

        companion object {
            
            const val TAG = "CheckFragment"
            
            const val PERMISSION_FRAGMENT_TAG = "KfCheckFragment"

            fun getOrCreate(activity: FragmentActivity): CheckFragment {
                val fragmentManager = activity.supportFragmentManager
                // Lookup by tag lets repeated calls share one fragment instead of adding a new one
                // per request.
                var fragment = fragmentManager.findFragmentByTag(PERMISSION_FRAGMENT_TAG)
                if (fragment == null) {
                    fragment = CheckFragment()
                    // commitNowAllowingStateLoss attaches the fragment synchronously, so
                    // requestPermissions can be called on it right after return, even after the
                    // activity state has been saved.
                    fragmentManager.beginTransaction().add(fragment, PERMISSION_FRAGMENT_TAG).commitNowAllowingStateLoss()
                }
                
                // The cast throws if a fragment of another class was added under the same tag.
                return fragment as CheckFragment
            }
        }

        /**
         * permissions and callbacks are keyed by request code and filled together, so an entry in
         * one has its partner in the other.
         */
        private val permissions = SparseArray<PermissionRequests.Request>()
        private val callbacks = SparseArray<PermissionRequests.Callback?>()

        /**
         * Set when the app goes to the background and consumed by onStart.
         */
        private var foregroundStateChangedFlag: Boolean = false
        private val permissionsToCheckOnStart = SparseArray<PermissionRequests.Request>()
        private val callbacksToCheckOnStart = SparseArray<PermissionRequests.Callback?>()

        private fun rememberRequest(
            request: PermissionRequests.Request,
            callback: PermissionRequests.Callback?
        ) {
            // append on an existing key replaces its value, so a second request with the same code
            // overrides the first request and callback.
            permissions.append(request.requestCode, request)
            callbacks.append(request.requestCode, callback)
        }

        private fun checkCameraOpenable(request: PermissionRequests.Request, callback: PermissionRequests.Callback?) {
            var camera: android.hardware.Camera? = null
            // 通过实际打开相机来判断相机权限是否可用
            try {
                // Any exception from opening the camera or reading and setting its parameters is
                // reported through onDenied.
                camera = android.hardware.Camera.open()
                camera.parameters = camera.parameters
                callback?.onGranted(request)
            } catch (e: Exception) {
                callback?.onDenied(request)
            } finally {
                // Release runs on both paths and its own failure is ignored, so the camera is not
                // left held.
                runCatching { camera?.release() }
            }
        }

        /**
         * 登记权限，之后在 onStart 的时候检查权限
         */
        fun queueCheckOnStart(
            permission: PermissionRequests.Request,
            callback: PermissionRequests.Callback?
        ) {
            // Queued entries stay until onStart processes them or a granted result for the same
            // request code removes them.
            permissionsToCheckOnStart.append(permission.requestCode, permission)
            callbacksToCheckOnStart.append(permission.requestCode, callback)
        }

        private fun requestPermissionsNow(
            request: PermissionRequests.Request,
            callback: PermissionRequests.Callback?,
            checkOnPageStart: Boolean = false
        ) {
            rememberRequest(request, callback)
            // The system answers asynchronously through onRequestPermissionsResult with this
            // request code, which is why the request is stored first.
            requestPermissions(request.permissions, request.requestCode)
        }

        @JvmOverloads
        fun requestPermission(
            permission: PermissionRequests.Request,
            callback: PermissionRequests.Callback?
        ) {
            if (permission.permissions.size == 1 && permission.permissions.contains(Manifest.permission.CAMERA)) {
                requestPermissionsNow(permission, callback)
            } else {
                requestPermissionsNow(permission, callback)
            }
        }

        /**
         * Only BACKGROUND sets the flag; other states leave it unchanged.
         */
        override fun onForegroundStateChanged(state: Int) {
            if (state == ForegroundState.BACKGROUND) {
                foregroundStateChangedFlag = true
            }
        }

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            // Registration is undone in onDestroy, so the fragment is not notified after it is
            // destroyed.
            ForegroundManager.getInstance().register(this)
        }

        override fun onDestroy() {
            ForegroundManager.getInstance().unregister(this)
            BusinessLogger.getLogger().info(
                TAG,
                "onDestroy, unregisterForegroundStateChangeListener"
            )
            super.onDestroy()
        }

        override fun onRequestPermissionsResult(
            requestCode: Int,
            permis: Array<out String>,
            grantResults: IntArray
        ) {
            super.onRequestPermissionsResult(requestCode, permis, grantResults)

            // The request counts as granted only when every result is. When either array is empty,
            // the method returns before the stored request and callback are removed, and no
            // callback runs.
            val permission = permis.getOrNull(0)
            val permissionResult = grantResults.getOrNull(0)
            if (permission == null || permissionResult == null) {
                return
            }
            // takeIf drops a stored request whose own code differs from the key it was stored
            // under.
            val request = permissions.get(requestCode, null)?.takeIf { requestCode == it.requestCode }
            request?.let {
                val callback = callbacks.get(requestCode, null)
                if (grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
                    callback?.onGranted(request)
                    // A grant makes the queued onStart check for the same code redundant, so it is
                    // removed.
                    permissionsToCheckOnStart.remove(requestCode)
                    callbacksToCheckOnStart.remove(requestCode)
                } else {
                    // Only denials are passed to PermissionReporter.
                    PermissionReporter.report(it)
                    callback?.onDenied(request)
                }
            }
            // Removal runs whether or not a request was found, so a later result with the same
            // code finds nothing and triggers no callback.
            permissions.remove(requestCode)
            callbacks.remove(requestCode)
        }

        override fun onStart() {
            super.onStart()
            // Queued checks run only after onForegroundStateChanged has seen BACKGROUND. The flag is
            // reset at once, so later onStart calls skip the queue until BACKGROUND is seen again.
            if (foregroundStateChangedFlag.not()) {
                return
            }
            foregroundStateChangedFlag = false

            // Each queued request is checked against current grants, so a permission changed in
            // system settings while the app was in the background is reported here.
            for (i in 0 until permissionsToCheckOnStart.size()) {
                val requestCode = permissionsToCheckOnStart.keyAt(i)
                val request = permissionsToCheckOnStart.valueAt(i)
                if (hasPermissions(requireActivity(), request.permissions)) {
                    callbacksToCheckOnStart.get(requestCode, null)?.onGranted(request)
                } else {
                    callbacksToCheckOnStart.get(requestCode, null)?.onDenied(request)
                }
            }
            // Every queued check runs once; a caller must queue again to be checked on a later
            // start.
            permissionsToCheckOnStart.clear()
            callbacksToCheckOnStart.clear()
        }
    }
}
