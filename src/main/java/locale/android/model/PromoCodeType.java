/*
 * Enumerates the two promo code kinds, each carrying a text equal to its constant name.
 */
package locale.android.model;

public enum PromoCodeType {
    PROMO_CODE("PROMO_CODE"),
    REF_CODE("REF_CODE");

    private String text;

    PromoCodeType(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
