/*
 * Pairs the view and presenter of the home and company section: the presenter keeps the addresses
 * and the sync switch, and the view shows them and the loading state.
 */
package com.sdk.address.commute.presenter

import android.app.Activity
import android.content.Intent
import androidx.annotation.StringRes
import com.sdk.poibase.model.common.RpcCommonPoi

/**
 * 家和公司地址区块的 MVP 约定
 */
interface CommonAddressContract {

    interface View {
        fun updateBackupServerSwitch(swi: Boolean)

        fun onBackupServerChanged(swi: Boolean)

        fun updateHomeView(poi: RpcCommonPoi?)

        fun updateCompanyView(poi: RpcCommonPoi?)

        fun setLoading(loading: Boolean)
    }

    interface Presenter {
        fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)

        fun onBack()

        /**
         * msgRes names the message shown once a picked address is saved.
         */
        fun setAddress(activity: Activity, itemType: Int, isModify: Boolean, @StringRes msgRes: Int)

        fun deleteAddress(itemType: Int)

        fun switchBackupServer(swi: Boolean)
    }
}
