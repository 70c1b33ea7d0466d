/*
 * Shared integer codes and string keys for pay calls. Callers use these to read and write result
 * codes, error details, package identity and card or vendor-pay status. Some entries repeat the
 * value of another entry under a second name.
 */
package pay;

public class PayConstants {

    // Codes
    public static final int CODE_0 = 0;
    /**
     * Codes run from minus eight to four, plus 4001. The only duplicates are the two ALT entries
     * below.
     */
    public static final int CODE_1 = 1;
    public static final int CODE_2 = 2;
    public static final int CODE_3 = 3;
    public static final int CODE_4 = 4;
    public static final int CODE_4001 = 4001;
    public static final int CODE_MINUS_1 = -1;
    public static final int CODE_MINUS_2 = -2;
    public static final int CODE_MINUS_3 = -3;
    public static final int CODE_MINUS_4 = -4;
    public static final int CODE_MINUS_5 = -5;
    public static final int CODE_MINUS_6 = -6;
    public static final int CODE_MINUS_7 = -7;
    public static final int CODE_MINUS_8 = -8;
    /**
     * Same value as CODE_0, so a switch over these codes cannot use both as separate case labels.
     */
    public static final int CODE_0_ALT = 0;
    public static final int CODE_MINUS_1_ALT = -1;

    // Keys
    public static final String KEY_CALLBACK = "callback";
    public static final String KEY_ERROR_DESC = "errorDesc";
    public static final String KEY_HOST_PACKAGE_NAME = "hostPackageName";
    public static final String KEY_JAR_VERSION_CODE = "jarVersionCode";
    public static final String KEY_PACKAGE_NAME = "packageName";
    public static final String KEY_INTERFACE_ID = "interfaceId";
    public static final String KEY_ERROR_CODE = "errorCode";
    public static final String KEY_RESULT = "result";

    // Pay-related Keys
    public static final String KEY_SRC_PACKAGE_NAME = "srcPackageName";
    public static final String KEY_CARD_NUMBER_FROM_VENDOR = "cardNumberFromVendor";
    public static final String KEY_CARD_NUMBER = "cardNumber";
    public static final String KEY_VENDOR_PAY_NAME = "vendorPayName";
    public static final String KEY_VENDOR_PAY_ALIAS_TYPE = "vendorPayAliasType";
    public static final String KEY_VENDOR_PAY_STATUS_FOR_BANK_APP = "vendorPayStatusForBankApp";
    public static final String KEY_VENDOR_PAY_STATUS = "vendorPayStatus";

    // Version Strings
    public static final String VERSION_01_00_35 = "01.00.35";
    public static final String VERSION_01_00_31 = "01.00.31";
    public static final String VERSION_01_00_19 = "01.00.19";
    public static final String VERSION_01_00_02 = "01.00.02";

    // Other
    public static final String KEY_INTERFACE_ID_ALT = "interfaceId";
    public static final int VALUE_36 = 36;
}
