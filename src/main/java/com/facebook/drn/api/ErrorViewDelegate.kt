/*
 * Contract for building a View in a given Context, handed a click callback to invoke.
 */
package com.facebook.drn.api

import android.content.Context
import android.view.View

interface ErrorViewDelegate {
    fun createContentView(context: Context, onClick: () -> Any): View
}
