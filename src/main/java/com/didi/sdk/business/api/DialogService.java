/*
 * Builds and shows dialogs on a given activity, plus one loading dialog on the current activity.
 * showDialog turns a DialogInfo into an AlertDialog, reports each button press to the callback and
 * then opens that button's url through SchemeRouter. showLoading and hideLoading share the loading
 * field.
 */
package com.didi.sdk.business.api;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;

import com.didi.sdk.business.api.DialogServiceProvider.DialogCallback;
import com.didi.sdk.business.api.DialogServiceProvider.DialogInfo;
import com.didi.sdk.business.api.DialogServiceProvider.DialogInfo.DialogButtonInfo;

import app.dialog.LoadingDialog;

/**
 * Shows the app's dialogs and its one loading dialog on the current activity.
 */
public final class DialogService {

    public static final DialogService instance = new DialogService();

    /**
     * Null when no loading dialog is up; showLoading sets it and hideLoading clears it.
     */
    private Dialog loading;

    public static DialogService getInstance() {
        return instance;
    }

    /** Does nothing when no activity is shown or a loading dialog is already up. */
    public void showLoading() {
        Activity activity = AppHolder.getInstance().getCurrentActivity();
        // A finishing activity is skipped so no dialog is attached to an activity being torn down.
        if (activity == null || activity.isFinishing() || (loading != null && loading.isShowing())) {
            return;
        }
        loading = LoadingDialog.create(activity, null, false, true, null).show();
    }

    public void hideLoading() {
        if (loading != null) {
            loading.dismiss();
            // Cleared after dismiss so the next showLoading builds a new dialog.
            loading = null;
        }
    }

    /**
     * Shows the dialog the info describes. A type-1 button confirms and a type-2 button cancels; a
     * button's url opens after its answer.
     */
    public Dialog showDialog(Activity activity, DialogInfo info, DialogCallback<Object> callback) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setTitle(info.title)
                .setMessage(info.content)
                .setCancelable(info.cancelable);
        if (info.button != null) {
            for (DialogButtonInfo button : info.button) {
                // Every press reports with a null order id and a null response, and passes the
                // button's clickEvent as the key.
                DialogInterface.OnClickListener listener = (dialog, which) -> {
                    if (callback != null) {
                        if (button.type == 2) {
                            callback.onCancel(null, null, button.clickEvent);
                        } else {
                            callback.onConfirm(null, null, button.clickEvent);
                        }
                    }
                    // Runs after the callback for every button; an empty url makes open return
                    // false, so the press only answers.
                    SchemeRouter.getInstance().open(activity, button.url);
                };
                // Any type other than 2 becomes the positive button; the builder keeps one
                // positive and one negative button, so a later button of the same kind replaces
                // the earlier one.
                if (button.type == 2) {
                    builder.setNegativeButton(button.text, listener);
                } else {
                    builder.setPositiveButton(button.text, listener);
                }
            }
        }
        // Returns the dialog already shown.
        return builder.show();
    }
}
