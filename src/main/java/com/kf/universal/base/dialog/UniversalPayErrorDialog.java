/*
 * Fills the common dialog from an ErrorMessage with the message text and one button, chosen in the
 * order cancel, then confirm, then a default that only dismisses. The default button's label is
 * filled in onViewCreated, because string resources need an attached fragment.
 */
package com.kf.universal.base.dialog;

import android.os.Bundle;
import android.view.View;

import com.kf.universal.pay.biz.model.ErrorMessage;
import com.kf.universal.pay.onecar.R;

/**
 * 错误通用兜底弹窗
 */
public class UniversalPayErrorDialog extends UniversalPayCommonDialog {


    public void showError(ErrorMessage message) {
        setMessage(message.message);

        // When cancelBtn is set it wins and confirmBtn is ignored.
        if (message.cancelBtn != null) {
            setButton(message.cancelBtn.text, message.cancelBtn.listener);
            return;
        }

        if (message.confirmBtn != null) {
            setButton(message.confirmBtn.text, message.confirmBtn.listener);
            return;
        }

        // The fallback text is read from resources once the view is created, when the fragment is attached.
        setButton(null, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // This also applies when a cancel or confirm button was given with null text, so that
        // button gets the default label too.
        if (buttonText == null) {
            buttonText = getString(R.string.universal_confirm);
        }
        // The label must be set before super binds the views, or the button would show empty text.
        super.onViewCreated(view, savedInstanceState);
    }
}
