/*
 * Chooses the font used to draw a card number for a given card type; types 1, 2, 3 and every other
 * value all return the same regular font, loaded from resources through ResourcesCompat.
 */
package locale.android.fragment.addcard.card;

import android.content.Context;
import android.graphics.Typeface;

import androidx.core.content.res.ResourcesCompat;

import locale.android.R;

public class CardTypefaceProvider {
    private Context context;

    public CardTypefaceProvider(Context context) {
        this.context = context;
    }

    public Typeface getTypeface(int cardType){
        if(cardType==1) return ResourcesCompat.getFont(context, R.font.sourcesanspro_regular);
        if(cardType==2) return ResourcesCompat.getFont(context, R.font.sourcesanspro_regular);
        if(cardType==3) return ResourcesCompat.getFont(context, R.font.sourcesanspro_regular);
        return ResourcesCompat.getFont(context, R.font.sourcesanspro_regular);
    }
}
