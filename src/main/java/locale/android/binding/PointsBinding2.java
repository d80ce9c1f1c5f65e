/*
 * Abstract binding that exposes seven views of one layout as final fields, assigned once after the
 * ViewDataBinding superclass is built. They include cards, RecyclerViews, a scroll container, a
 * loading view and a text view.
 */
package locale.android.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import locale.android.widget.LoadingButton;

public abstract class PointsBinding2 extends ViewDataBinding {

  public final CardView firstCardView;

  public final CardView secondCardView;

  public final RecyclerView latestTransactionsRecyclerView;

  public final View loadingView;

  public final RecyclerView pointsToExpireRecyclerView;

  public final NestedScrollView scrollView;

  public final TextView seeMoreTextView;

  /**
   * Parameters are positional. The two CardViews, the two RecyclerViews, and textView15 with
   * textView16 each share a type, so a subclass that swaps a pair still compiles but exposes the
   * wrong view under each name.
   */
  protected PointsBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      CardView firstCardView, CardView secondCardView, LoadingButton doneButton,
      RecyclerView latestTransactionsRecyclerView, LinearLayout lineLayout, View loadingView,
      RecyclerView pointsToExpireRecyclerView, NestedScrollView scrollView, TextView seeMoreTextView,
      TextView textView15, TextView textView16) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstCardView = firstCardView;
    this.secondCardView = secondCardView;
    this.latestTransactionsRecyclerView = latestTransactionsRecyclerView;
    this.loadingView = loadingView;
    this.pointsToExpireRecyclerView = pointsToExpireRecyclerView;
    this.scrollView = scrollView;
    this.seeMoreTextView = seeMoreTextView;
  }
}
