/*
 * Callback pair for reporting whether the user confirmed or cancelled.
 */
package np;

public interface ConfirmCallback {
    void onConfirm();
    
    void onCancel();
}
