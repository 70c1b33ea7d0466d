/*
 * Single-method callback that hands an implementer one int code.
 */
package d70;

public interface IntListener {
    void onResult(int code);
}
