package locale.android.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import locale.android.widget.CustomCurrentBasketInfoView;

/**
 * Base binding for the restaurant details layout. It holds public final references to the layout's
 * views, so callers reach them without looking them up by ID. Subclasses supply every view through
 * the constructor.
 */
public abstract class RestaurantDetailsBaseBinding extends ViewDataBinding {
    public final ConstraintLayout aboutContainerView;
    public final TextView aboutTextView;
    public final TextView addressDetailTextView;
    public final ConstraintLayout adressContainerView;
    public final AppBarLayout appBarLayout;
    public final TextView averageReviewCountTextView;
    public final TextView averageReviewCountToolbarTextView;
    public final CollapsingToolbarLayout collapsingToolbar;
    public final TextView commentCountTextView;
    public final ConstraintLayout constraintLayout5;
    public final CoordinatorLayout coordinatorLayout;
    public final CustomCurrentBasketInfoView currentBasketInfoView;
    public final ConstraintLayout deliveryByContainer;
    public final TextView deliveryByTextView;
    public final ImageView eventFavoriteButton;
    public final TextView menuTextView;
    public final MotionLayout motionContainer;
    public final ConstraintLayout offlineContainer;
    public final TextView offlineTextView;
    public final TextView offlineToolbarTextView;
    public final ConstraintLayout openRestaurantDetails;
    public final TextView openingHourTextView;
    public final ConstraintLayout openingHoursContainerView;
    public final RecyclerView orderItemsRecyclerView;
    public final ImageView restaurantImageView;
    public final TextView restaurantNameTextView;
    public final TextView restaurantTypesTextView;
    public final ConstraintLayout reviewCountContainer;
    public final TextView rewardTextView;
    public final ImageView selectMenuImageView;
    public final ConstraintLayout shimmerContainer;
    public final TextView textView8;
    public final Toolbar toolbar;
    public final TextView toolbarTitle;

    /**
     * The constructor takes every mapped view but stores only some of them. deliveryIcon,
     * imageView19, imageView20, imageView9, openingHoursTextView, restaurantImageContainer and
     * shimmerViewContainer are accepted and not kept as fields. Many parameters share a type
     * (TextView, ConstraintLayout, ImageView), so the subclass call must keep this exact order. A
     * swapped pair still compiles and binds the wrong view to a field.
     */
    protected RestaurantDetailsBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout aboutContainerView, TextView aboutTextView, TextView addressDetailTextView,
            ConstraintLayout adressContainerView, AppBarLayout appBarLayout,
            TextView averageReviewCountTextView, TextView averageReviewCountToolbarTextView,
            CollapsingToolbarLayout collapsingToolbar, TextView commentCountTextView,
            ConstraintLayout constraintLayout5, CoordinatorLayout coordinatorLayout,
            CustomCurrentBasketInfoView currentBasketInfoView, ConstraintLayout deliveryByContainer,
            TextView deliveryByTextView, ImageView deliveryIcon, ImageView eventFavoriteButton, ImageView imageView19,
            ImageView imageView20, ImageView imageView9, TextView menuTextView, MotionLayout motionContainer,
            ConstraintLayout offlineContainer, TextView offlineTextView, TextView offlineToolbarTextView,
            ConstraintLayout openRestaurantDetails, TextView openingHourTextView,
            ConstraintLayout openingHoursContainerView, TextView openingHoursTextView,
            RecyclerView orderItemsRecyclerView, ConstraintLayout restaurantImageContainer,
            ImageView restaurantImageView, TextView restaurantNameTextView, TextView restaurantTypesTextView,
            ConstraintLayout reviewCountContainer, TextView rewardTextView, ImageView selectMenuImageView,
            ConstraintLayout shimmerContainer, ShimmerFrameLayout shimmerViewContainer, TextView textView8,
            Toolbar toolbar, TextView toolbarTitle) {
        // _localFieldCount is the number of observable fields this binding tracks. The only
        // subclass call shown passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.aboutContainerView = aboutContainerView;
        this.aboutTextView = aboutTextView;
        this.addressDetailTextView = addressDetailTextView;
        this.adressContainerView = adressContainerView;
        this.appBarLayout = appBarLayout;
        this.averageReviewCountTextView = averageReviewCountTextView;
        this.averageReviewCountToolbarTextView = averageReviewCountToolbarTextView;
        this.collapsingToolbar = collapsingToolbar;
        this.commentCountTextView = commentCountTextView;
        this.constraintLayout5 = constraintLayout5;
        this.coordinatorLayout = coordinatorLayout;
        this.currentBasketInfoView = currentBasketInfoView;
        this.deliveryByContainer = deliveryByContainer;
        this.deliveryByTextView = deliveryByTextView;
        this.eventFavoriteButton = eventFavoriteButton;
        this.menuTextView = menuTextView;
        this.motionContainer = motionContainer;
        this.offlineContainer = offlineContainer;
        this.offlineTextView = offlineTextView;
        this.offlineToolbarTextView = offlineToolbarTextView;
        this.openRestaurantDetails = openRestaurantDetails;
        this.openingHourTextView = openingHourTextView;
        this.openingHoursContainerView = openingHoursContainerView;
        this.orderItemsRecyclerView = orderItemsRecyclerView;
        this.restaurantImageView = restaurantImageView;
        this.restaurantNameTextView = restaurantNameTextView;
        this.restaurantTypesTextView = restaurantTypesTextView;
        this.reviewCountContainer = reviewCountContainer;
        this.rewardTextView = rewardTextView;
        this.selectMenuImageView = selectMenuImageView;
        this.shimmerContainer = shimmerContainer;
        this.textView8 = textView8;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
    }
}
