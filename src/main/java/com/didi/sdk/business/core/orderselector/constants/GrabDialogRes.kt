/*
 * Plain enum with no values attached; its ordinals follow the declared order.
 */
package com.didi.sdk.business.core.orderselector.constants

/**
 * Steps of the grab-order dialog flow.
 */
enum class GrabDialogRes {
    CHECK_INTERCEPT_STATUS,
    GRAB_NORMAL,
    PK,
    GRAB_NUTUAL_SELECTION,
    ASK_IF_PSG_AGREE,
    QUERY_IF_PSG_AGREE
}
