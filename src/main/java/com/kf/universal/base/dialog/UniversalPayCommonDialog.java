/*
 * Shows a full-width dialog anchored to the bottom of the screen, with an optional title, a
 * message, a close control and one action button. Callers fill the title, message and button
 * through the setters before the view is created. onViewCreated then finds the views and copies
 * those fields into them, so setter calls after that point never reach the screen. onCreateView
 * styles the dialog window, and onStart sizes it to the screen width.
 */
package com.kf.universal.base.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.kf.universal.pay.onecar.R;

public class UniversalPayCommonDialog extends BaseDialogFragment {
    public String buttonText;
    public String detailText;
    public View closeButton;
    public TextView titleView;
    public TextView detailView;
    public TextView confirmButton;
    public String titleText;
    /**
     * Runs before dismiss when the action button is tapped; when null, the button only dismisses.
     */
    public View.OnClickListener buttonClickListener;

    /**
     * 设置按钮
     */
    public void setButton(String text, View.OnClickListener listener) {
        this.buttonText = text;
        this.buttonClickListener = listener;
    }

    /**
     * 设置描述文案
     */
    public void setMessage(String msg) {
        this.detailText = msg;
    }


    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        Dialog dialog = getDialog();
        // Touching outside the dialog does not close it, so the user has to use the close control
        // or the action button.
        dialog.setCanceledOnTouchOutside(false);
        // The title feature has to be requested before the dialog gets its content, which is why
        // this happens while the view is still being created.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A transparent window background means only the inflated layout's own background is
        // drawn.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().getAttributes().windowAnimations = R.style.universal_pay_common_dialog_anim_style;
        // attachToRoot is false because the DialogFragment adds the returned view to the dialog
        // itself.
        return inflater.inflate(R.layout.universal_pay_common_dialog, container, false);
    }

    /**
     * 初始化视图并绑定数据
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initViews must run first, because bindViews writes into the views it looks up.
        initViews(view);
        bindViews();
    }

    /**
     * 设置dialog宽度铺满屏幕并在底部显示
     */
    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // getDialog returns null when the fragment is not shown as a dialog, and then no sizing is
        // done.
        if (dialog != null) {
            DisplayMetrics metrics = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
            dialog.getWindow().getAttributes().gravity = Gravity.BOTTOM;
            // The width is the full display width in pixels and the height follows the content, so
            // a 1080-pixel-wide screen gives a 1080-pixel-wide sheet.
            dialog.getWindow().setLayout(metrics.widthPixels, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    private void initViews(View view) {
        closeButton = view.findViewById(R.id.universal_common_dialog_close);
        titleView = view.findViewById(R.id.universal_common_dialog_title);
        detailView = view.findViewById(R.id.universal_common_dialog_detail);
        confirmButton = view.findViewById(R.id.universal_common_dialog_btn);

        // The close control dismisses without calling buttonClickListener.
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    private void bindViews() {
        confirmButton.setText(buttonText);
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The caller's listener runs first, and the dialog is then dismissed whether or
                // not a listener was set.
                if (buttonClickListener != null) {
                    buttonClickListener.onClick(v);
                }
                dismiss();
            }
        });

        detailView.setText(detailText);

        // A null or empty title uses GONE, so the title takes no space in the layout.
        if (!TextUtils.isEmpty(titleText)) {
            titleView.setVisibility(View.VISIBLE);
            titleView.setText(titleText);
        } else {
            titleView.setVisibility(View.GONE);
        }
    }

    /**
     * 设置标题
     */
    public void setTitle(String title) {
        this.titleText = title;
    }

    public interface OnBtnClickListener {
        void onButtonClick(DialogFragment dialogFragment, int whichButton);
    }

}
