/*
 * Holds three public int arrays of five, five and six entries. The final modifier fixes only the
 * references, so entries stay writable, and TEXT_STYLE points at the same array object as
 * styleableAndroid, so a write through one shows through the other.
 */
package locale.android;

/**
 * Used to keep track of the attributes
 */
public final class StyleableIds {
    public static final int[] styleableAndroid = {
            16842901,
            16842904,
            16842964,
            16843692,
            16843883,
    };

    public static final int[] styleableCustom = {
            2130903330,
            2130903331,
            2130903332,
            2130903333,
            2130903334,
    };

    public static final int[] styleableTheme = {
            2130903166,
            2130903167,
            2130903168,
            2130903169,
            2130903170,
            2130903171,
    };

    public static final int[] TEXT_STYLE = styleableAndroid;

}
