/*
 * Single no-argument callback signalling that an update occurred.
 */
package d1;

public interface UpdateCallback {
    void onUpdate();
}
