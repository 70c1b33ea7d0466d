/*
 * Integer status codes held as interface constants. CODE_2011 holds the same value as
 * OrderEventCodes.CODE_2011, and the explicit modifiers are redundant in an interface.
 */
package rg;

public interface OrderStatusCodes {
    public static final int CODE_ONE = 1;
    public static final int CODE_TWO = 2;
    public static final int CODE_FOUR = 4;
    public static final int CODE_FIVE = 5;
    public static final int CODE_SEVEN = 7;
    public static final int CODE_EIGHT = 8;
    public static final int CODE_ELEVEN = 11;
    public static final int CODE_TWELVE = 12;
    public static final int CODE_2011 = 2011;

}
