/*
 * Setting through the returned reference changes the receiving host's decorView property itself.
 */
package com.didi.sdk.keyreport.permission

import android.view.ViewGroup
import kotlin.reflect.KMutableProperty0

internal fun PermissionDescHost.showPermissionDescDecorView2(): KMutableProperty0<ViewGroup?> = this::decorView
