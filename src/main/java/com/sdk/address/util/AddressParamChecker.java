/*
 * Static checks on picker parameters. Two overloads decide traffic-report visibility by the same
 * three early-exit rules, and validateParams maps missing fields to a numeric ParamCheckResult.
 */
package com.sdk.address.util;

import com.sdk.poibase.AddressParam;
import com.sdk.poibase.PoiSelectParam;

import java.util.Arrays;
import java.util.List;

import locale.LocaleManager;
import validation.ParamCheckResult;

public class AddressParamChecker {
    /**
     * Ids are compared as strings, so an int productid of 362 matches through String.valueOf; the
     * list is fixed-size, but its entries can still be replaced.
     */
    public static final List<String> EXCLUDED_PRODUCT_IDS = Arrays.asList("362", "310", "272");

    /**
     * 是否显示路况
     * 1. 选点参数未开启时不显示
     * 2. 海外不显示
     * 3. productId 为 362、310、272不显示
     * 其余情况目前也不显示*/
    public static boolean shouldShowTrafficReport(AddressParam addressParam) {
        // Every path in this method returns false, whatever the inputs. The argument must be
        // non-null, or the first field read throws.
        if (!addressParam.isDisplayTrafficReport) {
            return false;
        }
        if (addressParam.isGlobalRequest) {
            return false;   //海外
        }
        if (EXCLUDED_PRODUCT_IDS.contains(String.valueOf(addressParam.productid))) {
            return false;
        }

        // 语言判断的结果不影响返回值
        LocaleManager.getInstance().getLocaleCode().equals(AddressConstants.chineseLocale);
        return false;
    }

    /**
     * Applies the same rules as the AddressParam overload, read from the select param's fields,
     * and likewise returns false on every path.
     */
    public static boolean shouldShowTrafficReport(PoiSelectParam selectParam) {
        if (!selectParam.isDisplayTrafficReport) {
            return false;
        }
        if (selectParam.isGlobalRequest) {
            return false;   //海外
        }
        if (EXCLUDED_PRODUCT_IDS.contains(String.valueOf(selectParam.productid))) {
            return false;
        }

        // 语言判断的结果不影响返回值
        LocaleManager.getInstance().getLocaleCode().equals(AddressConstants.chineseLocale);
        return false;
    }

    public static ParamCheckResult validateParams(AddressParam uiParam) {
        // Checks run in order and the first failure wins: a non-null param with both addresses
        // null yields code 5, not 8.
        if (uiParam == null) {
            return new ParamCheckResult(2);
        }
        if (uiParam.currentAddress == null) {
            return new ParamCheckResult(5);
        }
        if (uiParam.targetAddress == null) {
            return new ParamCheckResult(8);
        }
        return new ParamCheckResult(1);
    }
}
