/*
 * Plain public-field data: the message and two optional buttons, each pairing its label with the
 * listener to run on tap.
 */
package com.kf.universal.pay.biz.model;

import android.view.View;

/**
 * A pay error to show: its message and the buttons of the error dialog.
 */
public class ErrorMessage {
    public String message;
    public ErrorButton cancelBtn;
    public ErrorButton confirmBtn;

    public static class ErrorButton {
        public String text;
        public View.OnClickListener listener;

        public ErrorButton(String text, View.OnClickListener listener) {
            this.text = text;
            this.listener = listener;
        }
    }
}
