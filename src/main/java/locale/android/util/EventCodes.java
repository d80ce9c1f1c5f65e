/*
 * Keeps numeric event codes in public static, non-final int fields, first under their numbers and
 * then under descriptive aliases. The code fields are declared above the aliases, so they are
 * already set when each alias copies its value at class initialization. Reassigning a code field
 * later does not change its aliases.
 */
package locale.android.util;

public class EventCodes {

    public static int code1002 = 1002;
    public static int code1121 = 1121;
    public static int code2004 = 2004;
    public static int code2006 = 2006;
    public static int code2021 = 2021;
    public static int code2022 = 2022;
    public static int code2023 = 2023;
    public static int code2025 = 2025;
    public static int code2026 = 2026;
    public static int code2043 = 2043;
    public static int code2104 = 2104;
    public static int code2105 = 2105;
    public static int code4029 = 4029;
    public static int code4023 = 4023;
    public static int code4034 = 4034;
    public static int code4011 = 4011;
    public static int code6002 = 6002;
    public static int code4028 = 4028;
    public static int code2241 = 2241;
    public static int code4024 = 4024;
    public static int code4025 = 4025;

    // Codes the backend sends under these names (the backend stand-in in stubs/backend uses the same fields).
    public static int EMAIL_EXISTS = code2004;
    /**
     * Two pairs of aliases share one value each: EMAIL_EXISTS and EMAIL_ALREADY_REGISTERED are
     * 2004, and PHONE_NUMBER_EXISTS and MOBILE_ALREADY_REGISTERED are 2006.
     */
    public static int EMAIL_ALREADY_REGISTERED = code2004;
    public static int PHONE_NUMBER_EXISTS = code2006;
    public static int MOBILE_ALREADY_REGISTERED = code2006;
    public static int RESEND_REJECTED = code2104;
    public static int PHONE_NOT_VERIFIED = code2105;
    public static int EMAIL_NOT_VERIFIED = code2241;
    public static int BASKET_EMPTY = code4011;
    public static int BASKET_NOT_FOUND = code4023;
    public static int ADDRESS_REQUIRED = code4024;
    public static int ADDRESS_NOT_DELIVERABLE = code4025;
    public static int MINIMUM_ORDER_AMOUNT = code4028;
    public static int MAXIMUM_ORDER_AMOUNT = code4029;
    public static int CLEAR_BASKET_REQUIRED = code4034;

}
