/*
 * Gathers integer codes as public static fields: a first group named after their own numbers, a
 * group of in-app dialogue codes from 9001 to 9036, and three restaurant status codes. The
 * dialogue codes are the values ErrorMessages.getDialog looks up in its parsed dialogue map. No
 * field is final, so none is a compile-time constant: they cannot serve as switch case labels, and
 * any code may reassign them.
 */
package locale.android.util;

public class ErrorCodes {

    /**
     * Each value equals the number in its field name, and code4034 has the same value as
     * EventCodes.code4034.
     */
    public static int code5017 = 5017;
    public static int code2608 = 2608;
    public static int code2609 = 2609;
    public static int code2611 = 2611;
    public static int code2069 = 2069;
    public static int code2091 = 2091;
    public static int code7101 = 7101;
    public static int code7102 = 7102;
    public static int code2242 = 2242;
    public static int code2243 = 2243;
    public static int code2402 = 2402;
    public static int code2404 = 2404;
    public static int code2705 = 2705;
    public static int code2801 = 2801;
    public static int code2802 = 2802;
    public static int code3010 = 3010;
    public static int code3011 = 3011;
    public static int code3012 = 3012;
    public static int code3013 = 3013;
    public static int code4033 = 4033;
    public static int code6021 = 6021;
    public static int code4034 = 4034;
    public static int code4037 = 4037;
    public static int code4041 = 4041;
    public static int code4039 = 4039;
    public static int code4040 = 4040;
    public static int code5015 = 5015;
    public static int code5016 = 5016;
    public static int code6017 = 6017;
    public static int code6018 = 6018;

    // in-app dialogue codes: the keys of assets/app-strings/mobile-api/strings.en.json
    public static int ACTIVE_ORDER = 9001;
    public static int CLOSE_EMAIL_VERIFICATION = 9002;
    public static int CONTACT_US_SENT = 9003;
    public static int DELETE_ADDRESS = 9004;
    public static int DELETE_CARD = 9005;
    public static int FORGOT_PASSWORD_EMAIL_SENT = 9006;
    public static int ITEM_QUANTITY_LIMIT = 9007;
    public static int LOCATION_PERMISSION = 9008;
    public static int LOCATION_RATED = 9009;
    public static int NO_POINTS = 9010;
    public static int ORDER_RATING_POINTS = 9011;
    public static int ORDER_TYPE_CHANGE = 9012;
    public static int PAYMENT_CANCELLED = 9013;
    public static int POINTS_PROMO_BEFORE = 9014;
    public static int POINTS_PROMO_BEFORE_AFTER = 9015;
    public static int PROMO_APPLIED = 9016;
    public static int PROMO_CODE_APPLIED = 9017;
    public static int PROMO_POINTS_ADDED = 9018;
    public static int PROMO_POINTS_BEFORE = 9019;
    public static int PROMO_POINTS_BEFORE_AFTER = 9020;
    public static int RATE_APP = 9021;
    public static int REMOVE_ITEM = 9022;
    public static int REMOVE_PROMO_CODE = 9023;
    public static int REORDER_NEW_ADDRESS = 9024;
    public static int REORDER_OTHER_ADDRESS = 9025;
    public static int REORDER_SAME_ADDRESS = 9026;
    public static int RESTAURANT_UNAVAILABLE = 9027;
    public static int REVIEW_POINTS_EARNED = 9028;
    public static int REVIEW_REWARD = 9029;
    public static int SET_DEFAULT_CARD = 9030;
    public static int SMALL_ORDER_FEE = 9031;
    public static int START_NEW_ORDER = 9032;
    public static int UPDATE_AVAILABLE = 9033;
    public static int VERIFICATION_EMAIL_SENT = 9034;
    /**
     * zero_quantity and codes continue the dialogue sequence with 9035 and 9036.
     */
    public static int zero_quantity = 9035;
    public static int codes = 9036;
    /**
     * The restaurant status fields lie outside the dialogue range and equal the numbers in their
     * names.
     */
    public static int RESTAURANT_STATUS_3001 = 3001;
    public static int RESTAURANT_STATUS_3003 = 3003;
    public static int RESTAURANT_STATUS_3006 = 3006;
}
