package com.peltelin.driver.util;

import java.math.BigDecimal;

public final class NumberValueUtils {
    public static final String TAG = "NumberValueUtils";
    // Default decimal scale.
    public static final int DEFAULT_SCALE = 10;

    /**
     * Add the two values. Return sum of augend and addend.
     * The values are converted through their string form so that the
     * inaccuracy of the double representation does not show in the result.
     * @param augend The value to be added.
     * @param addend The value to be added.
     * @return Sum of augend and addend
     */
    public static double add(double augend, double addend) {
        // Double.toString gives the shortest decimal form, so add(0.1, 0.2) returns 0.3 rather
        // than 0.30000000000000004. NaN or infinite inputs make the BigDecimal constructor throw
        // NumberFormatException.
        BigDecimal newAugend = new BigDecimal(Double.toString(augend));
        BigDecimal newAddend = new BigDecimal(Double.toString(addend));
        return newAugend.add(newAddend).doubleValue();
    }

    /**
     * Subtract the two values.Return difference of minuend and subtrahend.
     * @see #add(double, double)
     * @param minuend The value to subtract from.
     * @param subtrahend The value to be subtracted.
     * @return Difference of minuend and subtrahend.
     */
    public static double subtract(double minuend, double subtrahend) {
        BigDecimal newMinuend = new BigDecimal(Double.toString(minuend));
        BigDecimal newSubtrahend = new BigDecimal(Double.toString(subtrahend));
        return newMinuend.subtract(newSubtrahend).doubleValue();
    }

    /**
     * Multiply the two parameters，Return product of multiplicand and multiplier.
     * @see #add(double, double)
     * @param multiplicand multiplicand.
     * @param multiplier multiplier.
     * @return the product of multiplicand and multiplier.
     */
    public static double multiply(double multiplicand, double multiplier) {
        BigDecimal newMultiplicand = new BigDecimal(Double.toString(multiplicand));
        BigDecimal newMultiplier = new BigDecimal(Double.toString(multiplier));
        // For example, multiply(1.1, 3) gives 3.3, where plain double multiplication gives
        // 3.3000000000000003.
        return newMultiplicand.multiply(newMultiplier).doubleValue();
    }

    /**
     * 提供（相对）精确的除法运算，当发生除不尽的情况时，由scale参数指
     * 定精度，以后的数字四舍五入。
     */
    public static double divide(double dividend, double divisor, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException(
                    "参数scale必须为整数为零!");
        }
        BigDecimal b1 = new BigDecimal(Double.toString(dividend));
        BigDecimal b2 = new BigDecimal(Double.toString(divisor));
        // A zero divisor throws ArithmeticException. Rounding is half up at the given scale, so
        // divide(2, 3, 2) gives 0.67.
        return b1.divide(b2, scale, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    /**
     * 提供（相对）精确的除法运算。当发生除不尽的情况时，精确到
     * 小数点以后10位，以后的数字四舍五入
     *
     * @param dividend the value to be divided.
     * @param divisor the value to divide by.
     * @return Quotient of dividend and divisor.
     */
    public static double divide(double dividend, double divisor) {
        return divide(dividend, divisor, DEFAULT_SCALE);
    }

    /**
     * Rounding to digit according to scale.
     * @param number input number
     * @param scale the demand of scale
     * @return rounded number
     */
    public static double roundScale(double number, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException("参数scale必须为整数为零!");
        }
        BigDecimal b1 = new BigDecimal(Double.toString(number));
        BigDecimal b2 = new BigDecimal("1");
        // Dividing by 1 only applies the scale with half-up rounding. roundScale(2.345, 2) gives
        // 2.35, because "2.345" is rounded as written.
        return b1.divide(b2, scale, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    /**
     * Judge the input number string has more than scale(such as two) decimals.
     */
    public static boolean hasMoreDecimals(String doubleNum, int scale) {
        // This counts characters after the dot without parsing, so trailing zeros count: "1.50"
        // with scale 1 gives true. A string without a dot has zero decimals.
        int dotIndex = doubleNum.indexOf(".");
        if (dotIndex == -1) {
            doubleNum += ".";
            dotIndex = doubleNum.indexOf(".");
        }
        return doubleNum.length() > dotIndex + scale + 1;
    }

    /**
     * 将数字字符串补0或截取为scale位小数，不做四舍五入
     */
    public static String formatScale(String doubleNum, int scale) {
        // Truncates or pads without rounding: "1.239" with scale 2 gives "1.23", and "5" gives
        // "5.00".
        if (hasExactScale(doubleNum, scale)) {
            return doubleNum;
        }
        int dotIndex = doubleNum.indexOf(".");
        if (dotIndex == -1) {
            doubleNum += ".";
            dotIndex = doubleNum.indexOf(".");
        }
        if (doubleNum.length() < dotIndex + scale + 1) {
            //原长度小于期望长度，后补0
            int appendLen = dotIndex + scale + 1 - doubleNum.length();
            StringBuilder sb = new StringBuilder(doubleNum);
            for (int i = 0; i < appendLen; i++) {
                sb.append("0");
            }
            return sb.toString();
        } else {
            //原长度大于期望长度，截取
            return doubleNum.substring(0, dotIndex + scale + 1);
        }
    }

    public static boolean hasExactScale(String doubleNum, int scale) {
        int dotIndex = doubleNum.indexOf(".");
        if (dotIndex == -1) {
            doubleNum += ".";
            dotIndex = doubleNum.indexOf(".");
        }
        if (doubleNum.length() == dotIndex + scale + 1) {
            return true;
        }
        return false;
    }

    public static double parseDoubleSafe(String doubleNum) {
        double d = 0;
        try {
            // Unparsable text also returns 0 because the exception is swallowed, so a result of 0
            // does not tell a real zero from bad input.
            if (StringUtil.isEmpty(doubleNum)) {
                doubleNum = "0";
            }
            d = Double.parseDouble(doubleNum);
        } catch (Exception e) {
        }
        return d;
    }

    /**
     * 去掉多余的0 eg: 111.100-->111.1 or 1.000-->1
     * @param decimalVal the decimal string which need delete 0
     * @return a decimal string which have deleted 0
     */
    public static String trimTrailingZeros(String decimalVal) {
        // Strings with no dot, or starting with one, are returned as is, so the zeros in an
        // integer such as "100" are never stripped.
        if (StringUtil.isEmpty(decimalVal) || decimalVal.indexOf(".") <= 0) {
            return decimalVal;
        }
        // The anchored pattern removes every trailing zero and then a dangling dot, so "1.000"
        // becomes "1." and then "1".
        return decimalVal.replaceAll("0+?$", "").replaceAll("[.]$", "");
    }
}
