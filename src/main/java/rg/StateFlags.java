/*
 * The same three flag names and values as StateCodes, listed here starting from zero.
 */
package rg;

public interface StateFlags {
    public static final int FLAG_ZERO = 0;
    public static final int FLAG_ONE = 1;
    public static final int FLAG_TWO = 2;
}
