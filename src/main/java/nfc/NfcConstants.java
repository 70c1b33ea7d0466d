/*
 * Shared keys, result codes, version strings and mode numbers for NFC calls; the class holds only
 * static final constants and no logic, so callers compare against or look up by these values.
 */
package nfc;

public class NfcConstants {
    /**
     * Each KEY_ value is the string used as an entry name, so renaming a value here breaks any
     * reader or writer still using the old name.
     */
    public static final String KEY_IS_CREATE_SSD = "isCreateSSD";
    /**
     * The three deprecated keys still resolve to their strings; using them only draws a compiler
     * deprecation warning.
     */
    @Deprecated
    public static final String KEY_VENDOR_PAY_STATUS = "vendorPayStatus";
    @Deprecated
    public static final String KEY_CALLBACK = "callback";
    @Deprecated
    public static final String KEY_CARD_NUMBER = "cardNumber";
    public static final String KEY_ERROR_CODE = "errorCode";
    public static final String KEY_ERROR_DESC = "errorDesc";
    public static final String KEY_RESULT_CODE = "resultCode";
    public static final String KEY_RESULT = "result";
    public static final String KEY_PACKAGE_NAME = "packageName";
    public static final String KEY_SRC_PACKAGE_NAME = "srcPackageName";
    public static final String KEY_HOST_PACKAGE_NAME = "hostPackageName";
    public static final String KEY_JAR_VERSION_CODE = "jarVersionCode";
    public static final String KEY_SE_MANUFACTURER = "seManufacturer";
    public static final String KEY_VENDOR_PAY_NAME = "vendorPayName";
    public static final String KEY_VENDOR_PAY_ALIAS_TYPE = "vendorPayAliasType";
    public static final String KEY_VENDOR_PAY_STATUS_FROM_VENDOR = "vendorPayStatusFromVendor";
    public static final String KEY_MAX_CARD_NUM_REACHED = "maxCardNumReached";
    public static final String KEY_CARD_NUMBER_FROM_VENDOR = "cardNumberFromVendor";
    /**
     * KEY_INTERFACE_ID and EXTRA_INTERFACE_ID hold the same string, so either one reads or writes
     * the same entry.
     */
    public static final String KEY_INTERFACE_ID = "interfaceId";
    public static final String EXTRA_INTERFACE_ID = "interfaceId";
    public static final String KEY_NFC_ENABLE = "nfcEnable";
    /**
     * Success is zero and the NFC_ error codes run from -1 down to -15 in order; ErrorCode4001 is
     * the one positive code in this group.
     */
    public static final int SuccessCode = 0;
    public static final int ErrorCode4001 = 4001;
    /**
     * NFC_INVALID_PARAMETER_REASON_ERROR_CODE and RESULT_FAILED are both -1, so a check on the
     * value cannot tell them apart and a switch cannot use both as case labels.
     */
    public static final int NFC_INVALID_PARAMETER_REASON_ERROR_CODE = -1;
    public static final int RESULT_FAILED = -1;
    public static final int NFC_INVALID_PACKAGE_ERROR_CODE = -2;
    public static final int NFC_INVALID_ELEMENT_ERROR_CODE = -3;
    public static final int NFC_INVALID_IACTION_ERROR_CODE = -4;
    public static final int NFC_UNKNOWN_PARAMETER_ERROR_CODE = -5;
    public static final int NFC_NOT_SUPPORT_ERROR_CODE = -6;
    public static final int NFC_CARD_ALREADY_ON_ERROR_CODE = -7;
    public static final int NFC_CARD_NOT_ON_ERROR_CODE = -8;
    public static final int NFC_CARD_MAX_ERROR_CODE = -9;
    public static final int NFC_OTHER_ERROR_CODE = -10;
    public static final int NFC_OWNER_NO_SELECTED_SE = -11;
    public static final int NFC_DEFAULT_SRC_PACKAGE_ERROR = -12;
    public static final int NFC_DEFAULT_INTERFACE_ID_ERROR = -13;
    public static final int NFC_NOT_SET_DEFAULT_ERROR = -14;
    public static final int NFC_DID_NOT_STARTED_ERROR = -15;
    /**
     * Versions are zero-padded dotted strings, so plain string comparison orders them the same as
     * their numbers, e.g. "01.00.11" sorts before "01.00.78"; the declarations themselves are not
     * in that order.
     */
    public static final String version58 = "01.00.58";
    public static final String version59 = "01.00.59";
    public static final String version70 = "01.00.70";
    public static final String version74 = "01.00.74";
    public static final String version77 = "01.00.77";
    public static final String version78 = "01.00.78";
    public static final String version55 = "01.00.55";
    public static final String version54 = "01.00.54";
    public static final String version53 = "01.00.53";
    public static final String version57 = "01.00.57";
    public static final String version56 = "01.00.56";
    public static final String version18 = "01.00.18";
    public static final String version17 = "01.00.17";
    public static final String version16 = "01.00.16";
    public static final String version12 = "01.00.12";
    public static final String version11 = "01.00.11";
    /**
     * Each modeN constant equals N.
     */
    public static final int mode0 = 0;
    public static final int mode1 = 1;
    public static final int mode2 = 2;
    public static final int mode3 = 3;
    public static final int mode4 = 4;
    public static final int VALUE_79 = 79;

}
