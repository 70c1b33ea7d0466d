/*
 * Null or zero length counts as empty; a whitespace-only string does not.
 */
package com.peltelin.driver.util;

/**
 * String helpers of the driver utilities.
 */
public final class StringUtil {

    public static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }
}
