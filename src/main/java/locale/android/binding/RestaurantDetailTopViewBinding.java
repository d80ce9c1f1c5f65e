/*
 * Declares the binding type for the restaurant_detail_top_view layout and inflates that layout
 * into it. The constructor receives thirty-two views but stores only fourteen in public fields,
 * several under names that differ from their parameters, so callers must use the field names below
 * rather than the layout's ids. Both inflate overloads end in inflateInternal with no parent,
 * which produces a view tree that is not attached anywhere.
 */
package locale.android.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RestaurantDetailTopViewBinding extends ViewDataBinding {

  public final ConstraintLayout aboutLayout;

  public final TextView aboutText;

  public final TextView scoreText;

  /**
   * Holds the view passed as borderLineView, which is a ConstraintLayout rather than an image or
   * button widget.
   */
  public final ConstraintLayout closeButton;

  /**
   * Holds the view passed as cardView14.
   */
  public final ConstraintLayout openingHoursLayout;

  public final ConstraintLayout instagramLayout;

  public final RecyclerView instagramRecyclerView;

  public final RecyclerView openingHoursRecyclerView;

  public final TextView nameText;

  public final TextView typesText;

  /**
   * Holds the view passed as reviewCountContainer.
   */
  public final ConstraintLayout ratingLayout;

  public final ConstraintLayout reviewsLayout;

  public final RecyclerView reviewsRecyclerView;

  /**
   * Holds seeMoreReviewsTextView, which is a TextView despite the field's button-like name.
   */
  public final TextView allReviewsButton;

  protected RestaurantDetailTopViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout aboutCardView, ConstraintLayout aboutContainerView,
      TextView aboutTextView, TextView averageReviewCountTextView,
      ConstraintLayout borderLineView, ConstraintLayout cardView14, TextView commentCountTextView,
      ImageView imageView19, ImageView imageView20, ImageView imageView21,
      ConstraintLayout instagramPhotosContainer, RecyclerView instagramRecyclerView,
      ConstraintLayout instagramSeperator, TextView instagramTitleTextView,
      ConstraintLayout line, ConstraintLayout line2, ConstraintLayout line3,
      TextView openingHourTextView, ConstraintLayout openingHoursContainerView,
      RecyclerView openingHoursRecyclerView, TextView openingHoursTextView,
      ConstraintLayout ourStoryContainer, TextView restaurantNameTextView,
      TextView restaurantTypesTextView, ConstraintLayout reviewCountContainer,
      ConstraintLayout reviewsCardView, RecyclerView reviewsRecyclerView,
      TextView reviewsTextView, NestedScrollView scrollView, TextView seeMoreReviewsTextView,
      TextView textView15, TextView textView16) {
    super(_bindingComponent, _root, _localFieldCount);
    // Only these fourteen assignments keep a reference; the other eighteen view arguments, such as
    // scrollView and the three line views, are not stored after the super call.
    this.aboutLayout = aboutCardView;
    this.aboutText = aboutTextView;
    this.scoreText = averageReviewCountTextView;
    this.closeButton = borderLineView;
    this.openingHoursLayout = cardView14;
    this.instagramLayout = instagramPhotosContainer;
    this.instagramRecyclerView = instagramRecyclerView;
    this.openingHoursRecyclerView = openingHoursRecyclerView;
    this.nameText = restaurantNameTextView;
    this.typesText = restaurantTypesTextView;
    this.ratingLayout = reviewCountContainer;
    this.reviewsLayout = reviewsCardView;
    this.reviewsRecyclerView = reviewsRecyclerView;
    this.allReviewsButton = seeMoreReviewsTextView;
  }

  public static RestaurantDetailTopViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RestaurantDetailTopViewBinding inflate(LayoutInflater inflater,
      Object component) {
    // Because the parent is null and attachToParent is false, no container's layout params are
    // applied, and the caller must add the returned root to a hierarchy itself.
    return (RestaurantDetailTopViewBinding)ViewDataBinding.inflateInternal(inflater, locale.android.R.layout.restaurant_detail_top_view, null, false, component);
  }
}
