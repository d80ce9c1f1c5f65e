package locale.android.util;

/**
 * Each field's value equals the number in its name. The fields are public, static and not final,
 * so an assignment changes them everywhere.
 */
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

}
