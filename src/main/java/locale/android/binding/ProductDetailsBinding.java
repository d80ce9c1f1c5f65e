/*
 * Holds ten views of a product details screen, among them the app's loading submit button, item
 * counter, options selector and view pager. They are taken from the longer list of views a
 * concrete subclass passes in.
 */
package locale.android.binding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;

import locale.android.widget.AddItemNonSwipeableViewPager;
import locale.android.widget.ItemCounterView;
import locale.android.widget.LoadingButton;
import locale.android.widget.OptionsSelectorView;

public abstract class ProductDetailsBinding extends ViewDataBinding {
  public final AppBarLayout appBarLayout;
  public final CardView summaryCardView;
  public final LoadingButton submitButton;
  public final ItemCounterView itemCounterView;
  public final OptionsSelectorView optionsSelectorView;
  public final ConstraintLayout contentLayout;
  public final TextView titleTextView;
  public final View dividerView;
  public final TextView priceTextView;
  public final AddItemNonSwipeableViewPager itemViewPager;

  /**
   * appBarLayout is filled from the appBar parameter. cardView4, imageViewContainer and
   * contentContainer are accepted but not stored, so the NestedScrollView and ShimmerFrameLayout
   * are not reachable through this binding.
   */
  protected ProductDetailsBinding(Object bindingComponent, View root, int localFieldCount,
      AppBarLayout appBar, CardView cardView4, CardView summaryCardView, LoadingButton submitButton,
      ItemCounterView itemCounterView, OptionsSelectorView optionsSelectorView,
      NestedScrollView imageViewContainer, ConstraintLayout contentLayout,
      ShimmerFrameLayout contentContainer, TextView titleTextView, View dividerView,
      TextView priceTextView, AddItemNonSwipeableViewPager itemViewPager) {
    super(bindingComponent, root, localFieldCount);
    this.appBarLayout = appBar;
    this.summaryCardView = summaryCardView;
    this.submitButton = submitButton;
    this.itemCounterView = itemCounterView;
    this.optionsSelectorView = optionsSelectorView;
    this.contentLayout = contentLayout;
    this.titleTextView = titleTextView;
    this.dividerView = dividerView;
    this.priceTextView = priceTextView;
    this.itemViewPager = itemViewPager;
  }
}
