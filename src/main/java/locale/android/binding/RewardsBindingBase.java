/*
 * Holds references for a rewards screen as public final fields: point totals, reward rows and
 * their layouts, a points card and an IndicatorSeekBar. They are set once by the constructor after
 * ViewDataBinding takes the component, root and local field count. The subclass locates every view
 * and passes them in one long argument list, and the fields are filled from that list by name or
 * by the explicit assignments below. Nothing here reads or updates the views.
 */
package locale.android.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.warkiz.widget.IndicatorSeekBar;
import com.warkiz.widget.IndicatorStayLayout;

public abstract class RewardsBindingBase extends ViewDataBinding {
  @NonNull
  public final TextView collectionOrderPointsRateTextView;

  @NonNull
  public final ConstraintLayout collectionRewardLayout;

  @NonNull
  public final LinearLayout firstOrderLine;

  @NonNull
  public final ConstraintLayout firstOrderRewardLayout;

  @NonNull
  public final TextView firstOrderTextView;

  @NonNull
  public final TextView fullNameTextView;

  /**
   * IndicatorSeekBar comes from the com.warkiz.widget library and is the only field of that type.
   */
  @NonNull
  public final IndicatorSeekBar indicatorSeekBar;

  @NonNull
  public final ConstraintLayout localeNinjaRewardLayout;

  @NonNull
  public final LinearLayout ninjaProgressContainer;

  @NonNull
  public final TextView orderPointsRateTextView;

  @NonNull
  public final ConstraintLayout orderRewardLayout;

  /**
   * The only CardView field. The constructor's other CardView parameter, rewardsCardView, has the
   * same type, so passing them in each other's place compiles.
   */
  @NonNull
  public final CardView pointsCardView;

  @NonNull
  public final TextView pointsToPoundsTextView;

  @NonNull
  public final TextView referralPointsTextView;

  @NonNull
  public final ConstraintLayout referralRewardLayout;

  @NonNull
  public final TextView restaurantReviewPointsTextView;

  @NonNull
  public final ConstraintLayout restaurantReviewRewardLayout;

  @NonNull
  public final TextView rewardDescriptionTextView;

  @NonNull
  public final TextView rewardTitleTextView;

  @NonNull
  public final TextView totalPointsTextView;

  @NonNull
  public final TextView userGroupTextView;

  /**
   * Parameters run in alphabetical order of their names, from collectionOrderPointsRateTextView to
   * userGroupTextView. The subclass passes its casts in this same order, so position, not view
   * slot, decides each field.
   */
  protected RewardsBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      TextView collectionOrderPointsRateTextView, ConstraintLayout collectionRewardLayout,
      ConstraintLayout constraintLayout16, TextView descTextView, LinearLayout divider1,
      LinearLayout divider2, LinearLayout divider3, LinearLayout divider4, LinearLayout divider5,
      LinearLayout firstOrderLine, ConstraintLayout firstOrderRewardLayout,
      TextView firstOrderTextView, TextView fullNameTextView, ImageView imageView12,
      IndicatorSeekBar indicatorSeekBar, IndicatorStayLayout indicatorStayLayout,
      ConstraintLayout localeNinjaRewardLayout, LinearLayout ninjaProgressContainer,
      TextView orderPointsRateTextView, ConstraintLayout orderRewardLayout,
      CardView pointsCardView, TextView pointsToPoundsTextView, TextView referralPointsTextView,
      ConstraintLayout referralRewardLayout, TextView restaurantReviewPointsTextView,
      ConstraintLayout restaurantReviewRewardLayout, TextView rewardDescription,
      CardView rewardsCardView, TextView textView19, TextView textView20, TextView textView24,
      TextView textView241, TextView textView25, TextView textView31, TextView textView310,
      TextView totalPointsTextView, TextView userGroupTextView) {
    // super runs first, as Java requires, before any field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.collectionOrderPointsRateTextView = collectionOrderPointsRateTextView;
    this.collectionRewardLayout = collectionRewardLayout;
    // The first-order views come as three parameters in a row: the LinearLayout firstOrderLine,
    // the ConstraintLayout firstOrderRewardLayout and the TextView firstOrderTextView. Their types
    // differ, so a misordering here fails to compile.
    this.firstOrderLine = firstOrderLine;
    this.firstOrderRewardLayout = firstOrderRewardLayout;
    this.firstOrderTextView = firstOrderTextView;
    this.fullNameTextView = fullNameTextView;
    this.indicatorSeekBar = indicatorSeekBar;
    this.localeNinjaRewardLayout = localeNinjaRewardLayout;
    this.ninjaProgressContainer = ninjaProgressContainer;
    this.orderPointsRateTextView = orderPointsRateTextView;
    this.orderRewardLayout = orderRewardLayout;
    this.pointsCardView = pointsCardView;
    this.pointsToPoundsTextView = pointsToPoundsTextView;
    this.referralPointsTextView = referralPointsTextView;
    this.referralRewardLayout = referralRewardLayout;
    this.restaurantReviewPointsTextView = restaurantReviewPointsTextView;
    this.restaurantReviewRewardLayout = restaurantReviewRewardLayout;
    // rewardDescriptionTextView takes the parameter rewardDescription, and rewardTitleTextView
    // takes textView20. Both are TextViews amid a run of TextView parameters.
    this.rewardDescriptionTextView = rewardDescription;
    this.rewardTitleTextView = textView20;
    // The last two parameters, totalPointsTextView and userGroupTextView, are both TextViews and
    // are assigned to fields of the same names.
    this.totalPointsTextView = totalPointsTextView;
    this.userGroupTextView = userGroupTextView;
  }
}
