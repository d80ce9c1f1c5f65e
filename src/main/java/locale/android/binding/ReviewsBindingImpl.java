/*
 * Builds the reviews binding from an inflated root. mapBindings fills a 19-slot array: the root at
 * 0, the app bar at 1 located by tag, and slots 2 to 18 from sViewsWithIds. The private
 * constructor casts them into ReviewsBinding's parameters and clears the root and app bar tags. No
 * binding expressions exist, so executeBindings only resets the dirty flag that invalidateAll
 * sets.
 */
package locale.android.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.google.android.material.appbar.AppBarLayout;

import locale.android.R;
import locale.android.widget.CustomCircularProgressBar;

public class ReviewsBindingImpl extends ReviewsBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Ids keep their resource names as they stand, such as rlyt_point at 4 and rv_reviews at 18; the
   * slot number is what the constructor reads back.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.toolbar, 2);
    sViewsWithIds.put(R.id.container, 3);
    sViewsWithIds.put(R.id.rlyt_point, 4);
    sViewsWithIds.put(R.id.ps_point, 5);
    sViewsWithIds.put(R.id.tv_avg_point, 6);
    sViewsWithIds.put(R.id.tv_review_count, 7);
    sViewsWithIds.put(R.id.llyt_points, 8);
    sViewsWithIds.put(R.id.linearLayout5, 9);
    sViewsWithIds.put(R.id.textView10, 10);
    sViewsWithIds.put(R.id.foodQualityProgressBar, 11);
    sViewsWithIds.put(R.id.linearLayout6, 12);
    sViewsWithIds.put(R.id.textView11, 13);
    sViewsWithIds.put(R.id.deliveryTimeProgressBar, 14);
    sViewsWithIds.put(R.id.constraintLayout6, 15);
    sViewsWithIds.put(R.id.textView12, 16);
    sViewsWithIds.put(R.id.restaurantServiceProgressBar, 17);
    sViewsWithIds.put(R.id.rv_reviews, 18);
  }

  private final ConstraintLayout rootLayout;

  private long mDirtyFlags = -1L;

  public ReviewsBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 19 is the highest slot, 18 for rv_reviews, plus one.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }

  private ReviewsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots map to parameters by position: 14 (deliveryTimeProgressBar) is passed before 11
    // (foodQualityProgressBar), and 5 (ps_point) arrives as pointsProgressBar. Slots 6 and 7
    // (tv_avg_point, tv_review_count) become avgPointText and reviewCountText.
    super(bindingComponent, root, 0, (AppBarLayout) bindings[1], (ConstraintLayout) bindings[15], (NestedScrollView) bindings[3], (RoundCornerProgressBar) bindings[14], (RoundCornerProgressBar) bindings[11], (ConstraintLayout) bindings[9], (ConstraintLayout) bindings[12], (ConstraintLayout) bindings[8], (CustomCircularProgressBar) bindings[5], (RoundCornerProgressBar) bindings[17], (ConstraintLayout) bindings[4], (RecyclerView) bindings[18], (TextView) bindings[10], (TextView) bindings[13], (TextView) bindings[16], (View) bindings[2], (TextView) bindings[6], (TextView) bindings[7]);
    this.appBar.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1;
    }
    requestRebind();
  }
}
