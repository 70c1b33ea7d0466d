package com.didi.sdk.business.core.home.api

/**
 * Home list contract.
 */
interface HomeApi {
    /** One home list entry: its view type and the data that type shows. */
    class Item(val type: Int, val data: Any?)
}
