/*
 * Callback that receives an untyped result object or a boolean state change.
 */
package k0;

public interface ResultListener {
    void onResult(Object object);

    void onStateChanged(boolean result);
}
