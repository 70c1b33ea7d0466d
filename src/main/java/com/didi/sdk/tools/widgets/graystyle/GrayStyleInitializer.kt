/*
 * Single-method contract through which an implementation receives the Application to run its
 * setup.
 */
package com.didi.sdk.tools.widgets.graystyle

import android.app.Application

interface GrayStyleInitializer {

    fun initialize(app: Application)
}
