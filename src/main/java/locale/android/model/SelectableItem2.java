/*
 * Pairs a PromoCodeFragment with a public selection flag that starts false.
 */
package locale.android.model;

import locale.android.api.promo.PromoCodeFragment;

public class SelectableItem2 {
    public PromoCodeFragment item;
    public boolean isSelected = false;

    public SelectableItem2(PromoCodeFragment item) {
        this.item = item;
    }
}
