/*
 * Holds typed references to the views of a restaurant details screen, filled once by a subclass
 * through the protected constructor. The constructor takes forty-one views in a fixed positional
 * order and assigns thirty-four public final fields. Many fields have names that differ from their
 * parameter, so finding which view a field holds means following the assignment list rather than
 * the name. No state beyond these references is kept, and nothing is bound here.
 */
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

public abstract class RestaurantDetailsBaseBinding extends ViewDataBinding {
    public final ConstraintLayout aboutLayout;
    public final TextView aboutText;
    /**
     * Set from the addressDetailTextView argument.
     */
    public final TextView deliveryInfoText;
    /**
     * Set from adressContainerView.
     */
    public final ConstraintLayout deliveryLayout;
    public final AppBarLayout appBarLayout;
    /**
     * Set from averageReviewCountTextView, while toolbarScoreText below takes
     * averageReviewCountToolbarTextView.
     */
    public final TextView scoreText;
    public final TextView toolbarScoreText;
    public final CollapsingToolbarLayout collapsingToolbar;
    /**
     * Set from commentCountTextView.
     */
    public final TextView reviewCountText;
    /**
     * Set from constraintLayout5.
     */
    public final ConstraintLayout restaurantCard;
    /**
     * Set from coordinatorLayout.
     */
    public final CoordinatorLayout mainLayout;
    /**
     * Set from currentBasketInfoView.
     */
    public final CustomCurrentBasketInfoView basketBar;
    public final ConstraintLayout deliveryByLayout;
    public final TextView deliveryByText;
    /**
     * Set from eventFavoriteButton.
     */
    public final ImageView favoriteButton;
    /**
     * Set from menuTextView.
     */
    public final TextView currentMenuText;
    /**
     * Set from motionContainer.
     */
    public final MotionLayout overlayContainer;
    /**
     * Set from offlineContainer, and nextOpeningText below is set from offlineTextView.
     */
    public final ConstraintLayout nextOpeningLayout;
    public final TextView nextOpeningText;
    /**
     * A TextView, set from offlineToolbarTextView.
     */
    public final TextView toolbarStatusLayout;
    /**
     * A ConstraintLayout, set from openRestaurantDetails.
     */
    public final ConstraintLayout infoButton;
    /**
     * Set from openingHourTextView (singular Hour), while statusLayout takes
     * openingHoursContainerView.
     */
    public final TextView statusText;
    public final ConstraintLayout statusLayout;
    /**
     * Set from orderItemsRecyclerView.
     */
    public final RecyclerView orderRecyclerView;
    /**
     * Set from restaurantImageView.
     */
    public final ImageView headerImage;
    public final TextView restaurantNameText;
    public final TextView restaurantTypesText;
    /**
     * Set from reviewCountContainer.
     */
    public final ConstraintLayout ratingLayout;
    public final TextView rewardText;
    /**
     * Set from selectMenuImageView.
     */
    public final ImageView menuButton;
    /**
     * Set from shimmerContainer, a ConstraintLayout.
     */
    public final ConstraintLayout loadingView;
    /**
     * Set from textView8.
     */
    public final TextView deliveryTitleText;
    public final Toolbar toolbar;
    public final TextView toolbarTitleText;

    /**
     * Subclasses call this positionally, so argument order is fixed. Many arguments share a type,
     * so swapping two still compiles but wires the wrong view to a field.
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
        // Base state is built before each field below is assigned exactly once.
        super(_bindingComponent, _root, _localFieldCount);
        this.aboutLayout = aboutContainerView;
        this.aboutText = aboutTextView;
        this.deliveryInfoText = addressDetailTextView;
        this.deliveryLayout = adressContainerView;
        this.appBarLayout = appBarLayout;
        this.scoreText = averageReviewCountTextView;
        this.toolbarScoreText = averageReviewCountToolbarTextView;
        this.collapsingToolbar = collapsingToolbar;
        this.reviewCountText = commentCountTextView;
        this.restaurantCard = constraintLayout5;
        this.mainLayout = coordinatorLayout;
        this.basketBar = currentBasketInfoView;
        this.deliveryByLayout = deliveryByContainer;
        this.deliveryByText = deliveryByTextView;
        this.favoriteButton = eventFavoriteButton;
        this.currentMenuText = menuTextView;
        this.overlayContainer = motionContainer;
        this.nextOpeningLayout = offlineContainer;
        this.nextOpeningText = offlineTextView;
        this.toolbarStatusLayout = offlineToolbarTextView;
        this.infoButton = openRestaurantDetails;
        this.statusText = openingHourTextView;
        this.statusLayout = openingHoursContainerView;
        this.orderRecyclerView = orderItemsRecyclerView;
        this.headerImage = restaurantImageView;
        this.restaurantNameText = restaurantNameTextView;
        this.restaurantTypesText = restaurantTypesTextView;
        this.ratingLayout = reviewCountContainer;
        this.rewardText = rewardTextView;
        this.menuButton = selectMenuImageView;
        this.loadingView = shimmerContainer;
        this.deliveryTitleText = textView8;
        this.toolbar = toolbar;
        this.toolbarTitleText = toolbarTitle;
    }
}
