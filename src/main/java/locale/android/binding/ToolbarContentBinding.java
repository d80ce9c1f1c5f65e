/*
 * Holds thirteen of the views a concrete subclass passes in as public final fields, among them an
 * AppBarLayout, a NestedScrollView, a RecyclerView and a LoadingButton.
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

public abstract class ToolbarContentBinding extends ViewDataBinding {
  public final ConstraintLayout rootLayout;
  public final AppBarLayout appBarLayout;
  public final ImageView imageView;
  public final ConstraintLayout contentLayout;
  public final ImageView arrowImageView;
  public final ConstraintLayout bottomLayout;
  public final LoadingButton submitButton;
  public final CardView cardView;
  public final TextView titleTextView;
  public final View separatorView;
  public final NestedScrollView scrollView;
  public final RecyclerView recyclerView;
  public final View dividerView;

  /**
   * Every stored field takes the parameter of the same name. textView, imageView2, linearLayout3,
   * textView2 and cardView2 are accepted but not stored.
   */
  protected ToolbarContentBinding(Object bindingComponent, View root, int localFieldCount,
      ConstraintLayout rootLayout, AppBarLayout appBarLayout, ImageView imageView,
      ConstraintLayout contentLayout, ImageView arrowImageView, ConstraintLayout bottomLayout,
      LoadingButton submitButton, CardView cardView, TextView titleTextView, TextView textView,
      ImageView imageView2, LinearLayout linearLayout3, View separatorView,
      NestedScrollView scrollView, RecyclerView recyclerView, TextView textView2, View dividerView,
      CardView cardView2) {
    // Java requires ViewDataBinding's constructor to run before the final fields are assigned, and
    // each field is set exactly once after it.
    super(bindingComponent, root, localFieldCount);
    this.rootLayout = rootLayout;
    this.appBarLayout = appBarLayout;
    this.imageView = imageView;
    this.contentLayout = contentLayout;
    this.arrowImageView = arrowImageView;
    this.bottomLayout = bottomLayout;
    this.submitButton = submitButton;
    this.cardView = cardView;
    this.titleTextView = titleTextView;
    this.separatorView = separatorView;
    this.scrollView = scrollView;
    this.recyclerView = recyclerView;
    this.dividerView = dividerView;
  }
}
