/*
 * A Kotlin object holding one volatile flag, so a value set on one thread is seen by isShowing on
 * another; @JvmStatic lets Java call both methods directly.
 */
package com.didi.sdk.business.core.carstatus

/**
 * The end-off intervene dialog's showing flag: set while one is shown, so a second one waits.
 */
object EndOffInterveneDialog {
    @Volatile
    private var showing = false

    @JvmStatic
    fun setShowing(showing: Boolean) {
        this.showing = showing
    }

    @JvmStatic
    fun isShowing() = showing
}
