/*
 * Gives callers typed handles to the points screen: the balance text, a list of points due to
 * expire, and a list of latest transactions with its see-more text. It also holds a scroll view, a
 * loading view, the app bar and the toolbar. The constructor takes sixteen views by position and
 * keeps ten as public final fields.
 */
package locale.android.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import locale.android.widget.LoadingButton;

public abstract class PointsBinding extends ViewDataBinding {

    public final AppBarLayout appBarLayout;

    public final CardView cardView13;

    public final CardView cardView14;

    public final RecyclerView pointsToExpireRecyclerView;

    /**
     * A plain View, so callers can set generic properties such as visibility but need a cast for
     * anything type-specific.
     */
    public final View loadingView;

    public final TextView pointsTextView;

    public final RecyclerView latestTransactionsRecyclerView;

    public final NestedScrollView scrollView;

    /**
     * The two RecyclerView parameters share a type and are set by position. Swapping them at the
     * call site compiles but fills each list field with the other list's view.
     */
    protected PointsBinding(Object bindingComponent, View root_, int localFieldCount
        , AppBarLayout appBarLayout, CardView cardView13, CardView cardView14, ConstraintLayout
        constraintLayout9, LoadingButton doneButton, ImageView imageView10, RecyclerView
        latestTransactionsRecyclerView, LinearLayout lineLayout, View loadingView, TextView
        pointsTextView, RecyclerView pointsToExpireRecyclerView, NestedScrollView scrollView,
        TextView seeMoreTextView, TextView textView15, TextView textView16, View toolbar) {
        super(bindingComponent, root_, localFieldCount);
        this.appBarLayout = appBarLayout;
        this.cardView13 = cardView13;
        this.cardView14 = cardView14;
        this.pointsToExpireRecyclerView = pointsToExpireRecyclerView;
        this.loadingView = loadingView;
        this.pointsTextView = pointsTextView;
        this.latestTransactionsRecyclerView = latestTransactionsRecyclerView;
        this.scrollView = scrollView;
        this.seeMoreTextView = seeMoreTextView;
        this.toolbar = toolbar;
    }
    public final TextView seeMoreTextView;

    public final View toolbar;

}
