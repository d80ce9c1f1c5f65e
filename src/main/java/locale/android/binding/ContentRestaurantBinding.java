/*
 * Gives callers typed handles to the restaurant item layout, among them the item counter, option
 * selector, non-swipeable pager, shimmer placeholder container and done button. The protected
 * constructor takes sixteen views by position and keeps ten as public final fields.
 */
package locale.android.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import locale.android.widget.AddItemNonSwipeableViewPager;
import locale.android.widget.ItemCounterView;
import locale.android.widget.LoadingButton;
import locale.android.widget.OptionsSelectorView;

public abstract class ContentRestaurantBinding extends ViewDataBinding {

    public final CardView cardView2;

    public final LoadingButton doneButton;

    public final ItemCounterView itemCounterView;

    public final OptionsSelectorView optionsSelectorView;

    public final ImageView restaurantImageView;

    public final ConstraintLayout shimmerContainer;

    /**
     * Both this and descriptionTextView are TextViews assigned purely by argument position, so the
     * subclass's argument order alone decides which on-screen text each field holds.
     */
    public final TextView typesTextView;

    protected ContentRestaurantBinding(Object bindingComponent, View root_, int localFieldCount
        , AppBarLayout appBarLayout, CardView cardView1, CardView cardView2, CollapsingToolbarLayout
        collapsing, CoordinatorLayout coordinator, LoadingButton doneButton,
        ItemCounterView itemCounterView, OptionsSelectorView optionsSelectorView
        , ImageView restaurantImageView, NestedScrollView scrollView1, ConstraintLayout
        shimmerContainer, ShimmerFrameLayout shimmerViewContainer, TextView typesTextView, View
        toolbar, TextView descriptionTextView, AddItemNonSwipeableViewPager viewPager) {
        super(bindingComponent, root_, localFieldCount);
        this.cardView2 = cardView2;
        this.doneButton = doneButton;
        this.itemCounterView = itemCounterView;
        this.optionsSelectorView = optionsSelectorView;
        this.restaurantImageView = restaurantImageView;
        this.shimmerContainer = shimmerContainer;
        this.typesTextView = typesTextView;
        this.toolbar = toolbar;
        this.descriptionTextView = descriptionTextView;
        this.viewPager = viewPager;
    }
    /**
     * Declared after the constructor but still a blank final that the constructor must assign.
     */
    public final TextView descriptionTextView;

    /**
     * Typed as a plain View, so a caller needs a cast to use any toolbar-specific methods.
     */
    public final View toolbar;

    public final AddItemNonSwipeableViewPager viewPager;

}
