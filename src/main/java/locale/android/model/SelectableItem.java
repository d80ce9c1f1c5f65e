/*
 * Wraps a credit card for a selectable list, starting selected when the card is marked as the
 * default.
 */
package locale.android.model;

import locale.android.graphql.CreditCardsQuery;

public class SelectableItem<T extends CreditCardsQuery.CreditCard> {
    public boolean isSelected;
    public T item;

    public SelectableItem(T item){
        this.item = item;
        isSelected = item.getDefault();
    }

}
