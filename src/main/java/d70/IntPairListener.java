/*
 * Single-method callback that hands an implementer an int code plus an int result.
 */
package d70;

public interface IntPairListener {
    void onResult(int code, int result);
}
