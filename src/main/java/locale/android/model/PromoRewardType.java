/*
 * Enumerates four reward kinds for a promo, and getText returns a string equal to each constant's
 * name.
 */
package locale.android.model;

public enum PromoRewardType {
    POINTS("POINTS"),
    AMOUNT("AMOUNT"),
    FREE_DELIVERY("FREE_DELIVERY"),
    PERCENT("PERCENT");

    private String text;

    PromoRewardType(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
