/*
 * Declares the dialog model that DialogService reads, the callback it answers through, a no-op
 * callback base and a loading-dialog contract; only DialogCallbackAdapter carries method bodies,
 * and those are empty.
 */
package com.didi.sdk.business.api;

import android.app.Dialog;

import java.util.List;

/**
 * The dialog contracts of the app: the dialog model, its callbacks and the loading dialog.
 */
public interface DialogServiceProvider {

    /** The model of a dialog: its texts, how they sit, and its buttons. */
    class DialogInfo {
        public String title;
        public String content;
        public String highlightColor;
        /** 1 shows the header, 0 hides it. */
        public int showHeader = 1;
        public int titleGravity;
        public int contentGravity;
        public int contentMaxLineCount;
        /**
         * Defaults to true; DialogService passes it to the builder, so a back press closes the
         * dialog unless this is set false.
         */
        public boolean cancelable = true;
        /**
         * Null means a dialog without buttons; DialogService skips its button loop then.
         */
        public List<DialogButtonInfo> button;

        /** One button: its label, type (1 confirms, 2 cancels), the url it opens and its countdown. */
        public static class DialogButtonInfo {
            public String text;
            public int type;
            public String url;
            /**
             * Passed to the callback as its key when this button is pressed.
             */
            public String clickEvent;
            public int btnCountDown;
            public boolean onlyCloseForCountDownFinish;
        }
    }

    /** The answer of a dialog: which of its buttons was pressed. */
    interface DialogCallback<T> {
        /**
         * From DialogService, dialogOrderId and response arrive null and key is the pressed
         * button's clickEvent.
         */
        void onConfirm(String dialogOrderId, T response, String key);

        void onCancel(String dialogOrderId, T response, String key);
    }

    /** A DialogCallback whose answers do nothing until overridden. */
    abstract class DialogCallbackAdapter<T> implements DialogCallback<T> {
        @Override
        public void onConfirm(String dialogOrderId, T response, String key) {
        }

        @Override
        public void onCancel(String dialogOrderId, T response, String key) {
        }
    }

    interface OnButtonClickListener {
        void onButtonClick(int buttonType, int schemeType, String key);
    }

    /** A loading dialog. */
    interface DialogService {
        /**
         * Shares its simple name with the top-level DialogService class, so code reaches it as
         * DialogServiceProvider.DialogService.
         */
        Dialog getInstance();

        boolean isShowing();

        Dialog show();

        Dialog showWithMessage(String msg);

        Dialog showWithTimeout(long timeout);

        void dismiss();
    }
}
