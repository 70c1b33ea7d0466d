/*
 * Gives callers a bound reference that reads and writes the host's decorView.
 */
package com.didi.sdk.keyreport.permission

import android.view.ViewGroup
import kotlin.reflect.KMutableProperty0

internal fun PermissionDescHost.hidePermissionDescDecorView(): KMutableProperty0<ViewGroup?> = this::decorView
