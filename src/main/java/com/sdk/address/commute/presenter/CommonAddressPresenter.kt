/*
 * Keeps home, company and the sync switch in one private preferences file and pushes the stored
 * values to the view on construction. setAddress remembers the item and message and starts the
 * picker, and onActivityResult saves the returned place and notifies listeners. Deleting removes
 * the entry and notifies; the switch is saved first, then shown.
 */
package com.sdk.address.commute.presenter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.widget.Toast
import com.google.gson.Gson
import com.sdk.address.util.AddressConstants
import com.sdk.address.util.PoiConverter
import com.sdk.poibase.AddressParam
import com.sdk.poibase.model.RpcPoi
import poichange.PoiChangeManager

/**
 * 家和公司地址: 读取, 设置, 修改, 删除, 以及同步到其他设备的开关. 地址保存在本机,
 * 每次变更通过 PoiChangeManager 通知所有监听者.
 */
class CommonAddressPresenter(
    private val view: CommonAddressContract.View,
    private val context: Context,
    addressParam: AddressParam<*, *>
) : CommonAddressContract.Presenter {

    /**
     * Addresses are kept as Gson JSON strings under their item's key, and the switch as a boolean.
     */
    private val store = context.getSharedPreferences(STORE_NAME, Context.MODE_PRIVATE)
    /**
     * pendingType and pendingMsgRes carry a pick from setAddress to onActivityResult; a second
     * setAddress before the reply overwrites them.
     */
    private var pendingType = 0
    private var pendingMsgRes = 0

    /**
     * Runs at construction, so the view must already accept updates when this presenter is
     * created.
     */
    init {
        view.updateHomeView(PoiConverter.toCommonPoi(getAddress(TYPE_HOME)))
        view.updateCompanyView(PoiConverter.toCommonPoi(getAddress(TYPE_COMPANY)))
        view.updateBackupServerSwitch(store.getBoolean(KEY_BACKUP, false))
    }

    /**
     * Opens the place picker for the item; its RESULT_OK reply carries the place under
     * AddressConstants.mapAddressKey.
     */
    override fun setAddress(activity: Activity, itemType: Int, isModify: Boolean, msgRes: Int) {
        pendingType = itemType
        pendingMsgRes = msgRes
        // setPackage keeps the intent to activities of the caller's own package.
        val intent = Intent(ACTION_PICK_ADDRESS)
            .setPackage(activity.packageName)
            .putExtra(AddressConstants.addressTypeKey, itemType)
        activity.startActivityForResult(intent, REQUEST_SET_ADDRESS)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode != REQUEST_SET_ADDRESS || resultCode != Activity.RESULT_OK) return
        // A missing extra, or one that is not an RpcPoi, ends here with nothing stored or shown.
        val poi = data?.getSerializableExtra(AddressConstants.mapAddressKey) as? RpcPoi ?: return
        // apply writes to disk in the background, but the new value can be read at once.
        store.edit().putString(key(pendingType), Gson().toJson(poi)).apply()
        val dispatcher = PoiChangeManager.getInstance(context).dispatcher
        // Any pending type other than TYPE_HOME is reported as a company change.
        if (pendingType == TYPE_HOME) dispatcher.onHomeChanged(poi) else dispatcher.onCompanyChanged(poi)
        Toast.makeText(context, pendingMsgRes, Toast.LENGTH_SHORT).show()
    }

    override fun deleteAddress(itemType: Int) {
        store.edit().remove(key(itemType)).apply()
        val dispatcher = PoiChangeManager.getInstance(context).dispatcher
        if (itemType == TYPE_HOME) dispatcher.onHomeCleared() else dispatcher.onCompanyCleared()
    }

    override fun switchBackupServer(swi: Boolean) {
        // The value is saved first, then the view gets the new state and the change notice.
        store.edit().putBoolean(KEY_BACKUP, swi).apply()
        view.updateBackupServerSwitch(swi)
        view.onBackupServerChanged(swi)
    }

    /**
     * Closes the page only when the context is an Activity; otherwise does nothing.
     */
    override fun onBack() {
        (context as? Activity)?.finish()
    }

    /**
     * A missing key gives null, and a stored value is parsed back into the RpcPoi form that
     * onActivityResult wrote.
     */
    private fun getAddress(itemType: Int): RpcPoi? =
        store.getString(key(itemType), null)?.let { Gson().fromJson(it, RpcPoi::class.java) }

    /**
     * Example: 3 maps to home; 4, or the initial pendingType of 0, maps to company.
     */
    private fun key(itemType: Int) = if (itemType == TYPE_HOME) KEY_HOME else KEY_COMPANY

    companion object {
        const val TYPE_HOME = 3
        const val TYPE_COMPANY = 4
        /**
         * Only results with this code are handled in onActivityResult.
         */
        const val REQUEST_SET_ADDRESS = 1003
        const val ACTION_PICK_ADDRESS = "com.sdk.address.action.PICK_ADDRESS"
        private const val STORE_NAME = "sdk_address_common_address"
        private const val KEY_HOME = "home"
        private const val KEY_COMPANY = "company"
        private const val KEY_BACKUP = "backup_server"
    }
}
