/*
 * Integer event codes held as interface constants; the first three are single-bit values.
 */
package rg;

public interface OrderEventCodes {
    int CODE_ONE = 0x1;
    int CODE_TWO = 0x2;

    int CODE_FOUR = 0x4;
    int CODE_2011 = 2011;
    int CODE_MINUS_TWO = -2;
    int CODE_1025 = 1025;
}
