package com.kf.universal.base.dialog;

import android.view.View;

import com.kf.universal.pay.biz.model.ErrorMessage;
import com.kf.universal.pay.onecar.R;

/**
 * 错误通用兜底弹窗
 */
public class UniversalPayErrorDialog extends UniversalPayCommonDialog {


    public void showError(ErrorMessage message) {
        setMessage(message.message);

        // message must not be null. cancelBtn takes precedence over confirmBtn, and only one
        // button is ever set.
        if (message.cancelBtn != null) {
            setButton(message.cancelBtn.text, message.cancelBtn.listener);
            return;
        }

        if (message.confirmBtn != null) {
            setButton(message.confirmBtn.text, message.confirmBtn.listener);
            return;
        }

        // This fallback needs the fragment attached, since getResources reads its context.
        setButton(getResources().getString(R.string.universal_confirm), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
