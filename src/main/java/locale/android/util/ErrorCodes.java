package locale.android.util;

/**
 * Each field's value equals the number in its name. The fields are public, static and not final,
 * so any assignment changes the value seen everywhere.
 */
public class ErrorCodes {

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
}
