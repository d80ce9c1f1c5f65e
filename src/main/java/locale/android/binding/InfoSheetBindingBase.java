/*
 * Keeps four of the ten views passed by a subclass as public final fields, after handing
 * bindingComponent, root and localFieldCount to ViewDataBinding; the other six view arguments are
 * accepted but not stored.
 */
package locale.android.binding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

public abstract class InfoSheetBindingBase extends ViewDataBinding {
    public final AppBarLayout appBarLayout;
    public final CardView cardView;
    public final TextView contentTextView;
    public final View dividerView;

    protected InfoSheetBindingBase(Object bindingComponent, View root, int localFieldCount
        , AppBarLayout appBarLayout
        , CardView cardView
        , CardView imageCardView
        , CardView secondImageCardView
        , CardView secondCardView
        , TextView textView20
        , TextView textView39
        , TextView textView17
        , TextView contentTextView
        , View dividerView
     ) {
        super(bindingComponent, root, localFieldCount);
        this.appBarLayout = appBarLayout;
        // The public cardView field takes the secondCardView argument; the parameter named
        // cardView is not kept.
        this.cardView = secondCardView;
        this.contentTextView = contentTextView;
        this.dividerView = dividerView;
    }
}
