package com.didi.sdk.business.core.modesettings.model

/**
 * Items of the listening-mode settings.
 */
class RealItems {
    /** A destination-level choice; selected is 1 for the chosen one, else 0. */
    class IsDirect(var title: String? = null, var desc: String? = null, var selected: Int = 0)
}
