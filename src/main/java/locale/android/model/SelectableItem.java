package locale.android.model;

import locale.android.graphql.CreditCardsQuery;

public class SelectableItem{
    public boolean isSelected;
    public CreditCardsQuery.CreditCard item;

    /**
     * The selection starts from the card's default flag.
     */
    public SelectableItem(CreditCardsQuery.CreditCard item){
        this.item = item;
        isSelected = item.getDefault();
    }

}
