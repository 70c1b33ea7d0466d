/*
 * One-method interface; KfDialog fulfills it with Dialog's own dismiss.
 */
package com.didi.sdk.business.view.dialog

/**
 * Handle of a shown dialog, given to its button listeners so they can close it.
 */
interface DialogHandle {
    fun dismiss()
}
