/*
 * Returns this::decorView, so get() and set() act on the receiving host directly.
 */
package com.didi.sdk.keyreport.permission

import android.view.ViewGroup
import kotlin.reflect.KMutableProperty0

internal fun PermissionDescHost.showPermissionDescDecorView1(): KMutableProperty0<ViewGroup?> = this::decorView
