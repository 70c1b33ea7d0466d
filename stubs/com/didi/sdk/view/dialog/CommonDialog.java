// Stand-in for the UI kit's common dialog (com.didi.sdk.view.dialog): a title, a message and two buttons.
package com.didi.sdk.view.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

public class CommonDialog extends DialogFragment {

    public interface OnClickListener {
        void onClick(CommonDialog dialog, int which);
    }

    private CommonDialogBuilder builder;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        setCancelable(builder.cancelable);
        return new AlertDialog.Builder(requireContext())
                .setTitle(builder.title)
                .setMessage(builder.message)
                .setNegativeButton(builder.negativeText, (d, which) -> builder.negative.onClick(this, which))
                .setPositiveButton(builder.positiveText, (d, which) -> builder.positive.onClick(this, which))
                .create();
    }

    public static class CommonDialogBuilder {
        private final Context context;
        private String title;
        private String message;
        private String negativeText;
        private String positiveText;
        private OnClickListener negative;
        private OnClickListener positive;
        private boolean cancelable = true;

        public CommonDialogBuilder(Context context) {
            this.context = context;
        }

        public CommonDialogBuilder setTitle(String title) {
            this.title = title;
            return this;
        }

        public CommonDialogBuilder setMessage(String message) {
            this.message = message;
            return this;
        }

        public CommonDialogBuilder setNegativeButton(String text, OnClickListener listener) {
            this.negativeText = text;
            this.negative = listener;
            return this;
        }

        public CommonDialogBuilder setPositiveButton(int textRes, OnClickListener listener) {
            this.positiveText = context.getString(textRes);
            this.positive = listener;
            return this;
        }

        public CommonDialogBuilder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public CommonDialog build() {
            CommonDialog dialog = new CommonDialog();
            dialog.builder = this;
            return dialog;
        }
    }
}
