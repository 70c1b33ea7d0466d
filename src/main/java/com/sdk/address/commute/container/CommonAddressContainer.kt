/*
 * Shows the home and company address items and a sync-to-other-devices switch, acting as the view
 * for a CommonAddressPresenter. onCreateView inflates the layout, gives each item its type, hooks
 * up the switch, creates the presenter and registers a POI change listener. onDestroy unregisters
 * that listener. Item clicks go to the presenter to set, modify or delete an address, and the
 * presenter calls back the update methods. Outside POI change events reach the same update methods
 * through the listener. Every view and presenter field stays null until onCreateView runs, so each
 * earlier callback does nothing.
 */
package com.sdk.address.commute.container

import android.content.Intent
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.fragment.app.DialogFragment
import com.didi.sdk.view.dialog.CommonDialog
import com.sdk.address.R
import com.sdk.address.address.widget.CommonAddressBackupServerLayout
import com.sdk.address.commute.presenter.CommonAddressContract
import com.sdk.address.commute.presenter.CommonAddressPresenter
import com.sdk.address.commute.view.HomeCompanyItemView
import com.sdk.address.util.AddressLogger
import com.sdk.address.util.PoiConverter
import com.sdk.poibase.AddressParam
import com.sdk.poibase.model.RpcPoi
import com.sdk.poibase.model.common.RpcCommonPoi
import host.ContainerHost
import dialog.ChoiceDialog
import java.lang.ref.WeakReference
import poichange.PoiChangeListener
import poichange.PoiChangeManager

/**
 * Lifecycle calls are forwarded to the host, and home/company item clicks arrive here through
 * HomeCompanyItemListener.
 */
class CommonAddressContainer(hostActivity: ContainerHost.Host) : BaseAddressContainer(hostActivity), CommonAddressContract.View, HomeCompanyItemView.HomeCompanyItemListener {

    companion object{
        private const val TAG = "CommonAddressContainer"

    }

    /**
     * Set in onCreateView and used only through safe calls, so updates that arrive before
     * inflation are dropped.
     */
    private var homeView: HomeCompanyItemView? = null
    private var companyView: HomeCompanyItemView? = null
    private var backupServerLayout: CommonAddressBackupServerLayout? = null
    private var presenter: CommonAddressContract.Presenter? = null
    private var homeCompanyChangedListener: HomeCompanyChangedListener? = null

    override fun onResume() {
        hostActivity.onResume()
    }

    override fun onPause() {
        hostActivity.onPause()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Runs after the base class so the presenter can handle results of screens it started from
        // setAddress.
        presenter?.onActivityResult(requestCode, resultCode, data)
    }

    override fun onBackPressed(): Boolean {
        presenter?.onBack()
        // Always reports the back press as consumed, so the presenter's onBack alone decides what
        // happens next.
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the listener instance stored in onCreateView; the field is then nulled so later
        // events cannot reach it through this container.
        PoiChangeManager
            .getInstance(hostActivity.activity.applicationContext)
            .dispatcher
            .removeListener(homeCompanyChangedListener)
        homeCompanyChangedListener = null
    }

    override fun onCreateView(inflate: LayoutInflater, parent: LinearLayout, addressParam: AddressParam<*, *>) {
        super.onCreateView(inflate, parent, addressParam)

        //添加视图到主窗口
        val contentView = inflate.inflate(R.layout.commute_container_common_address, parent)

        homeView = contentView.findViewById(R.id.home_company_item_home_view)
        homeView?.setup(CommonAddressPresenter.TYPE_HOME, this)

        companyView = contentView.findViewById(R.id.home_company_item_company_view)
        companyView?.setup(CommonAddressPresenter.TYPE_COMPANY, this)

        backupServerLayout =
                contentView.findViewById(R.id.home_company_item_backup_server_view)

        // The switch's current state is read at click time. On (true) asks for confirmation before
        // turning sync off, while off (false) turns it on at once.
        backupServerLayout?.apply { setOnSwitchClickListener { onClickBackupSwitch(getBackupServerSwitch()) } }

        //每个控件是一个mvp结构
        presenter = CommonAddressPresenter(this, parent.context, addressParam)

        //监听poi变更
        homeCompanyChangedListener = HomeCompanyChangedListener(this)
        // The listener holds this container only weakly, so registering it does not tie the
        // container's lifetime to the manager.
        PoiChangeManager
            .getInstance(parent.context.applicationContext)
            .dispatcher
            .addListener(homeCompanyChangedListener)
    }

    /**
     * 允许/停止同步到其他设备
     */
    override fun updateBackupServerSwitch(swi: Boolean) {
        AddressLogger.debug(TAG, "updateBackupServerSwitch() switch== $swi")
        // Called by the presenter to show the switch state it holds; it does not fire the click
        // handler.
        backupServerLayout?.setBackupServerSwitch(swi)
    }

    override fun onBackupServerChanged(swi: Boolean) {
        // Passes this container along so the host knows which container changed the backup
        // setting.
        hostActivity.onBackupServerChanged(this, swi)
    }

    //HomeCompanyItemView------------------------------------------------------------------------//

    override fun onClickToSet(itemType: Int) {
        AddressLogger.debug(TAG, "onClickToSet() itemType== $itemType")
        // Passing false with the set-success message marks this as a first-time set, not the
        // modify path used from the menu.
        presenter?.setAddress(hostActivity.activity, itemType, false, R.string.poi_one_address_set_success)
    }

    override fun onClickMenu(itemType: Int) {
        AddressLogger.debug(TAG, "onClickMenu() itemType== $itemType")
        // Any itemType other than TYPE_HOME is treated as the company item, for both titles.
        val titleResId =
            if (itemType == CommonAddressPresenter.TYPE_HOME) R.string.revise_home_address
            else R.string.revise_company_address

        val deleteResId =
            if (itemType == CommonAddressPresenter.TYPE_HOME) R.string.delete_home_address
            else R.string.delete_company_address

        // First item revises the address and second deletes it; both dismiss the sheet after
        // asking the presenter.
        val actionSheet = ChoiceDialog.Builder()
                .setFirstItem(titleResId)
                .setSecondItem(deleteResId)
                .setCallback(object: ChoiceDialog.ChoiceDialogCallback {
                    override fun onFirstItemClick(dialog: DialogFragment) {
                        // This is the same call as onClickToSet, but with true and the
                        // modify-success message.
                        presenter?.setAddress(hostActivity.activity, itemType, true, R.string.poi_one_address_modify_success)
                        dialog.dismiss()
                    }

                    override fun onSecondItemClick(dialog: DialogFragment) {
                        presenter?.deleteAddress(itemType)
                        dialog.dismiss()
                    }
                })
                .build()
        actionSheet.show(hostActivity.getSupportFragmentManager(), "revise_home_company_tag")
    }

    override fun updateHomeView(poi: RpcCommonPoi?) {
        AddressLogger.debug(TAG, "updateHomeView() displayName== ${poi?.displayName}")
        // A null poi is passed straight to the item, which is how a cleared home address is shown.
        homeView?.update(poi)
    }

    override fun updateCompanyView(poi: RpcCommonPoi?) {
        AddressLogger.debug(TAG, "updateCompanyView() displayName== ${poi?.displayName}")
        companyView?.update(poi)
    }

    /**
     *  * 停止同步提醒弹框
     */
    private fun showConfirmDialog() {
        AddressLogger.debug(TAG, "showConfirmDialog()")
        // Without the switch layout there is no context for the dialog, so nothing is shown.
        if (backupServerLayout == null) return

        // The layout's application context supplies the dialog's strings and builder.
        val context = backupServerLayout!!.getContext()?.applicationContext ?: return

        val dialog = CommonDialog.CommonDialogBuilder(context)
                .setTitle(context.getString(R.string.sync_dialog_title_msg))
                .setMessage(context.getString(R.string.sync_dialog_content_msg))
                .setNegativeButton(context.getString(R.string.sync_dialog_cancel_msg)) { dialog, _ -> dialog.dismiss()}
                .setPositiveButton(R.string.sync_dialog_ok_msg) { dialog, _ ->
                    dialog.dismiss()
                    // Only the positive button turns sync off; cancel just dismisses, and the
                    // dialog cannot be cancelled any other way, so the switch state stays with the
                    // presenter.
                    presenter?.switchBackupServer(false)
                }
                .setCancelable(false)
                .build()
        dialog.show(hostActivity.getSupportFragmentManager(), "sync_dialog_close_tag")
    }

    override fun setLoading(loading: Boolean) {
        // The loading indicator belongs to the host activity, not to this container.
        hostActivity.setLoading(loading)
    }

    /**
     * 允许/停止同步到其他设备
     */
    private fun onClickBackupSwitch(swi: Boolean) {
        AddressLogger.debug(TAG, "onClickBackupSwitch() switch== $swi")
        // Example: the switch shows true, the user taps it, the confirm dialog opens, and only OK
        // calls switchBackupServer(false).
        if(swi) {
            showConfirmDialog()
        }else{
            presenter?.switchBackupServer(true)
        }
    }

    /**
     * Poi改变监听
     */
    private class HomeCompanyChangedListener(container: CommonAddressContainer): PoiChangeListener {

        /**
         * Once the container is collected, get() returns null and every event below is silently
         * ignored.
         */
        private val weakReference = WeakReference(container)

        override fun onHomeChanged(home: RpcPoi?) {
            // RpcPoi values are converted to RpcCommonPoi, the type the item views take.
            weakReference.get()?.updateHomeView(PoiConverter.toCommonPoi(home))
        }

        override fun onCompanyChanged(company: RpcPoi?) {
            weakReference.get()?.updateCompanyView(PoiConverter.toCommonPoi(company))
        }

        override fun onAllChanged(home: RpcPoi?, company: RpcPoi?) {
            // get() is called once per update, so either update may be skipped on its own if the
            // container is collected in between.
            weakReference.get()?.updateHomeView(PoiConverter.toCommonPoi(home))
            weakReference.get()?.updateCompanyView(PoiConverter.toCommonPoi(company))
        }

        override fun onHomeCleared() {
            // Clear events pass null, so the item shows its unset state.
            weakReference.get()?.updateHomeView(null)
        }

        override fun onCompanyCleared() {
            weakReference.get()?.updateCompanyView(null)
        }

        override fun onAllCleared() {
            // Clears both items with the same null update used by the single clear events.
            weakReference.get()?.updateHomeView(null)
            weakReference.get()?.updateCompanyView(null)
        }

    }
}
