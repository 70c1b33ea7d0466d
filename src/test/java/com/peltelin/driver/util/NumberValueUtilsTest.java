/*
 * Checks NumberValueUtils, whose arithmetic and string helpers work in decimal so results match
 * the written numbers, and whose parser falls back to zero.
 */
package com.peltelin.driver.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class NumberValueUtilsTest {

    @Test
    public void arithmeticIsDecimal() {
        // A delta of zero demands exact equality; plain double addition of 0.1 and 0.2 lands just
        // above 0.3, so passing shows decimal arithmetic.
        assertEquals(0.3, NumberValueUtils.add(0.1, 0.2), 0);
        assertEquals(0.1, NumberValueUtils.subtract(0.3, 0.2), 0);
        assertEquals(3.3, NumberValueUtils.multiply(1.1, 3), 0);
        // Two divided by three at scale 2 rounds 0.666… up to 0.67, and 2.345 at scale 2 rounds
        // the half up to 2.35.
        assertEquals(0.67, NumberValueUtils.divide(2, 3, 2), 0);
        assertEquals(2.35, NumberValueUtils.roundScale(2.345, 2), 0);
    }

    @Test(expected = IllegalArgumentException.class)
    public void negativeScaleIsRefused() {
        NumberValueUtils.divide(1, 3, -1);
    }

    @Test
    public void decimalStringsAreCutPaddedAndTrimmed() {
        // formatScale cuts extra digits without rounding, so 1.239 becomes 1.23, and pads 5 out to
        // 5.00.
        assertEquals("1.23", NumberValueUtils.formatScale("1.239", 2));
        assertEquals("5.00", NumberValueUtils.formatScale("5", 2));
        // Written digits count, so the trailing zero in 1.50 is a second decimal.
        assertTrue(NumberValueUtils.hasMoreDecimals("1.50", 1));
        assertEquals("111.1", NumberValueUtils.trimTrailingZeros("111.100"));
        // Zeros are trimmed only after a point: 1.000 loses the point too, while 100 stays whole.
        assertEquals("1", NumberValueUtils.trimTrailingZeros("1.000"));
        assertEquals("100", NumberValueUtils.trimTrailingZeros("100"));
    }

    @Test
    public void emptyOrBadTextParsesAsZero() {
        assertEquals(0, NumberValueUtils.parseDoubleSafe(null), 0);
        assertEquals(0, NumberValueUtils.parseDoubleSafe("x"), 0);
        assertEquals(2.5, NumberValueUtils.parseDoubleSafe("2.5"), 0);
    }
}
