/*
 * Groups integer codes for route plan types, call results, request kinds and response states.
 * Nothing here computes values; each constant is a plain literal that must match the code that
 * compares against it.
 */
package g30;

public class NavigationCodes {
  /**
   * Walking navigation uses 14, separate from PLAN_TYPE_WALK, which is 8.
   */
  public static final int PLAN_TYPE_WALK_NAVI = 14;


  public static final int PLAN_TYPE_LEAST_FEE = 2;
  public static final int PLAN_TYPE_SHORTER = 3;
  public static final int PLAN_TYPE_MULTI = 4;
  public static final int PLAN_TYPE_EXPRESS = 5;
  public static final int PLAN_TYPE_NO_TOLL = 6;
  public static final int PLAN_TYPE_ECO = 7;
  public static final int PLAN_TYPE_WALK = 8;
  public static final int PLAN_TYPE_NO_HIGHWAY = 12;
  public static final int PLAN_TYPE_FASTEST = 13;

  /**
   * Across all plan types every value from 1 to 20 is used except 9, and no two constants share a
   * value.
   */
  public static final int PLAN_TYPE_AVOID_TOLL = 10;
  public static final int PLAN_TYPE_ENERGY = 11;
  public static final int PLAN_TYPE_PASS_CITY = 18;
  public static final int PLAN_TYPE_AVOID_CONGESTION = 15;
  public static final int PLAN_TYPE_AVOID_LIMIT = 16;
  public static final int PLAN_TYPE_TRUCK = 17;
  public static final int PLAN_TYPE_DEFAULT = 1;
  public static final int PLAN_TYPE_HIGHSPEED = 19;
  public static final int PLAN_TYPE_COMBINED = 20;

  /**
   * Failure and unknown are negative, while success is positive.
   */
  public static final int RESULT_CODE_UNKNOWN = -1;
  public static final int RESULT_CODE_FAILURE = -2;
  public static final int RESULT_CODE_SUCCESS = 1;


  public static final int REQUEST_TYPE_SEARCH = 101;
  public static final int REQUEST_TYPE_ROUTE = 102;
  public static final int REQUEST_TYPE_NAVI = 103;
  public static final int REQUEST_TYPE_RECOMMEND = 104;
  /**
   * The batch-plan request uses 88, outside the 101 to 104 range of the other request types.
   */
  public static final int REQUEST_TYPE_PLAN_BATCH = 88;

  public static final int RESPONSE_CODE_OK = 201;
  public static final int RESPONSE_CODE_EMPTY = 202;

  /**
   * Failure states use 3xx values, keeping them apart from the 2xx states above.
   */
  public static final int RESPONSE_CODE_TIMEOUT = 301;
  public static final int RESPONSE_CODE_NO_NETWORK = 302;
  public static final int RESPONSE_CODE_SERVER_ERROR = 303;


}
