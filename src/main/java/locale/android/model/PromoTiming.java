/*
 * Enumerates four promo timings, each with a text that spells its constant name exactly, e.g.
 * BEFORE_AFTER.
 */
package locale.android.model;

public enum PromoTiming {
    BEFORE("BEFORE"),
    AFTER("AFTER"),
    ORDER("ORDER"),
    BEFORE_AFTER("BEFORE_AFTER");

    private String text;

    PromoTiming(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }

}
