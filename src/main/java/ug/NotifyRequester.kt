/*
 * Declares the callback that reports the outcome of a notification permission request.
 */
package ug

import android.app.Activity

/**
 * Asks for the notification permission.
 */
interface NotifyRequester {
    interface Callback {
        fun onSuccess(activity: Activity?)
        fun onFail(activity: Activity?)
    }
}
