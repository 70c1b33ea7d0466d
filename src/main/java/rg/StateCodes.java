/*
 * Three integer flag constants from 0 to 2, the same values that StateFlags holds.
 */
package rg;

public interface StateCodes {
    public static final int FLAG_ONE = 1;
    public static final int FLAG_TWO = 2;
    public static final int FLAG_ZERO = 0;
}
