package com.didi.onehybrid.business.preload

/**
 * One resource a page loaded: its url and size in bytes.
 */
data class H5ResItem(val url: String?, val size: Int)
