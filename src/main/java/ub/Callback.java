/*
 * Declares one callback method that takes any number of untyped arguments.
 */
package ub;

public interface Callback {
    void onCallBack(Object... params);
}
