/*
 * Tests UniversalPayErrorDialog, which maps an ErrorMessage onto the message and single button of
 * the common pay dialog it extends, and tests UniversalPayCommonDialog itself. show attaches a
 * dialog to a new activity and flushes fragment transactions and the main looper so the dialog's
 * view exists before any assertion. The tests check the text shown, and that the button or the
 * close control dismisses the dialog, with the button's listener run only for the button.
 */
package com.kf.universal.base.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.kf.universal.pay.biz.model.ErrorMessage;
import com.kf.universal.pay.onecar.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class UniversalPayErrorDialogTest {

    private View show(UniversalPayCommonDialog dialog) {
        FragmentActivity activity = Robolectric.setupActivity(FragmentActivity.class);
        dialog.show(activity.getSupportFragmentManager(), "pay");
        // Commits the show at once, and idling then runs the posted work that creates the view.
        activity.getSupportFragmentManager().executePendingTransactions();
        ShadowLooper.idleMainLooper();
        return dialog.getView();
    }

    @Test
    public void errorWithConfirmButtonShowsMessageAndRunsListenerThenDismisses() {
        boolean[] clicked = new boolean[1];
        ErrorMessage error = new ErrorMessage();
        error.message = "card declined";
        error.confirmBtn = new ErrorMessage.ErrorButton("retry", v -> clicked[0] = true);
        UniversalPayErrorDialog dialog = new UniversalPayErrorDialog();
        // The error is given before the dialog is shown, and it is applied once the view is built.
        dialog.showError(error);
        View view = show(dialog);

        assertEquals("card declined", ((TextView) view.findViewById(R.id.universal_common_dialog_detail)).getText().toString());
        // The error has no title, so the title view is hidden.
        assertEquals(View.GONE, view.findViewById(R.id.universal_common_dialog_title).getVisibility());
        TextView button = view.findViewById(R.id.universal_common_dialog_btn);
        assertEquals("retry", button.getText().toString());
        assertTrue(dialog.getDialog().isShowing());
        // Clicking runs the button's listener and dismisses the dialog, so after idling the
        // fragment is no longer added.
        button.performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(clicked[0]);
        assertFalse(dialog.isAdded());
    }

    @Test
    public void errorWithoutButtonsGetsConfirmTextAndCancelWinsOverConfirm() {
        UniversalPayErrorDialog plain = new UniversalPayErrorDialog();
        ErrorMessage error = new ErrorMessage();
        error.message = "failed";
        plain.showError(error);
        View view = show(plain);
        // With no buttons in the error, the button text falls back to the universal_confirm
        // string.
        assertEquals(view.getResources().getString(R.string.universal_confirm),
                ((TextView) view.findViewById(R.id.universal_common_dialog_btn)).getText().toString());

        UniversalPayErrorDialog both = new UniversalPayErrorDialog();
        // When both buttons are set the cancel text is used. buttonText is read directly, so this
        // dialog is never shown.
        error.cancelBtn = new ErrorMessage.ErrorButton("back", null);
        error.confirmBtn = new ErrorMessage.ErrorButton("ok", null);
        both.showError(error);
        assertEquals("back", both.buttonText);
    }

    @Test
    public void commonDialogShowsTitleAndCloseDismissesWithoutListener() {
        boolean[] clicked = new boolean[1];
        UniversalPayCommonDialog dialog = new UniversalPayCommonDialog();
        dialog.setTitle("Pay");
        // The listener is attached to the main button only.
        dialog.setButton("go", v -> clicked[0] = true);
        View view = show(dialog);
        TextView title = view.findViewById(R.id.universal_common_dialog_title);
        assertEquals(View.VISIBLE, title.getVisibility());
        assertEquals("Pay", title.getText().toString());

        // The close control dismisses the dialog without calling the button's listener.
        view.findViewById(R.id.universal_common_dialog_close).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(clicked[0]);
        assertFalse(dialog.isAdded());
    }
}
