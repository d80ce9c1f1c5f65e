/*
 * Exposes the reviews screen's app bar, toolbar, reviews list, average point and review count
 * texts, the circular points bar and three rounded progress bars as public final fields. A
 * subclass hands 18 views to the protected constructor by position. The constructor forwards the
 * component, root and observed-field count to ViewDataBinding and stores nine of them. The layout
 * containers, the NestedScrollView and the label texts textView10, textView11 and textView12 are
 * received but not kept.
 */
package locale.android.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.google.android.material.appbar.AppBarLayout;

import locale.android.widget.CustomCircularProgressBar;

public abstract class ReviewsBinding extends ViewDataBinding {
  public final AppBarLayout appBar;

  public final RoundCornerProgressBar deliveryTimeProgressBar;

  public final RoundCornerProgressBar foodQualityProgressBar;

  public final CustomCircularProgressBar pointsProgressBar;

  public final RoundCornerProgressBar restaurantServiceProgressBar;

  public final RecyclerView reviewsRecyclerView;

  public final View toolbarView;

  public final TextView avgPointText;

  public final TextView reviewCountText;

  /**
   * Parameter order is fixed and differs from slot order in the subclass; for example,
   * deliveryTimeProgressBar precedes foodQualityProgressBar here, so a caller must match positions
   * exactly.
   */
  protected ReviewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, ConstraintLayout constraintLayout6, NestedScrollView container,
      RoundCornerProgressBar deliveryTimeProgressBar,
      RoundCornerProgressBar foodQualityProgressBar, ConstraintLayout linearLayout5,
      ConstraintLayout linearLayout6, ConstraintLayout pointsLayout,
      CustomCircularProgressBar pointsProgressBar,
      RoundCornerProgressBar restaurantServiceProgressBar, ConstraintLayout pointRowLayout,
      RecyclerView reviewsRecyclerView, TextView textView10, TextView textView11, TextView textView12,
      View toolbarView, TextView avgPointText, TextView reviewCountText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.deliveryTimeProgressBar = deliveryTimeProgressBar;
    this.foodQualityProgressBar = foodQualityProgressBar;
    this.pointsProgressBar = pointsProgressBar;
    this.restaurantServiceProgressBar = restaurantServiceProgressBar;
    this.reviewsRecyclerView = reviewsRecyclerView;
    this.toolbarView = toolbarView;
    this.avgPointText = avgPointText;
    this.reviewCountText = reviewCountText;
  }
}
