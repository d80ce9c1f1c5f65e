/*
 * Stores nine of the fifteen views passed in, and most fields take an argument of a different
 * name. footerCardView gets cardView, headerCardView gets searchViewCardView, topContainer gets
 * headerContainer and bottomContainer gets footerContainer. searchViewContainer, searchViewIcon,
 * searchViewLinearLayout and the three text views are not kept.
 */
package locale.android.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ScrollListBinding extends ViewDataBinding {
    public final CardView footerCardView;
    public final CardView headerCardView;
    public final RecyclerView listRecyclerView;
    public final ConstraintLayout topContainer;
    public final NestedScrollView scrollView;
    public final EditText searchEditText;
    public final RecyclerView firstRecyclerView;
    public final RecyclerView secondRecyclerView;
    public final ConstraintLayout bottomContainer;
    
    protected ScrollListBinding(final Object component, final View root, final int localFieldCount, final CardView cardView, final ConstraintLayout searchViewContainer, final ImageView searchViewIcon, final LinearLayout searchViewLinearLayout, final ConstraintLayout headerContainer, final ConstraintLayout footerContainer, final RecyclerView footerRecyclerView, final CardView searchViewCardView, final NestedScrollView scrollView, final RecyclerView headerRecyclerView, final RecyclerView firstRecyclerView, final EditText secondRecyclerView, final TextView textView, final TextView searchViewHeaderTextView, final TextView searchViewFooterTextView) {
        super(component, root, localFieldCount);
        this.footerCardView = cardView;
        this.headerCardView = searchViewCardView;
        // listRecyclerView is filled from firstRecyclerView, while the firstRecyclerView field
        // gets another argument below.
        this.listRecyclerView = firstRecyclerView;
        this.topContainer = headerContainer;
        this.bottomContainer = footerContainer;
        this.scrollView = scrollView;
        // The parameter named secondRecyclerView is an EditText and fills searchEditText.
        this.searchEditText = secondRecyclerView;
        // The firstRecyclerView and secondRecyclerView fields come from footerRecyclerView and
        // headerRecyclerView, not from the parameters with matching names.
        this.firstRecyclerView = footerRecyclerView;
        this.secondRecyclerView = headerRecyclerView;
    }
}
