/*
 * Callback contract for a menu item: enabled check, press, release and optional dismissal.
 */
package o4;

public interface ItemListener {
    boolean isEnabled();

    void onPressed();

    void onReleased();

    default void onDismissed() {
    }
}
