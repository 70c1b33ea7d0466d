/*
 * Keeps the last chosen destination-level title; onDestLevelSelected is the only writer, and
 * passing null clears it.
 */
package com.didi.sdk.business.core.modesettings

/**
 * Listening-mode settings the driver picks.
 */
object ModeSettingsManager {

    /** Title of the destination level chosen last, null until one is chosen. */
    @Volatile
    var destLevel: String? = null
        private set

    @JvmStatic
    fun onDestLevelSelected(title: String?) {
        destLevel = title
    }
}
