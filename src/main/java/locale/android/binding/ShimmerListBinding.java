/*
 * Abstract binding that exposes four views of one layout as final fields, assigned once after the
 * ViewDataBinding superclass is built. They are a placeholder view, a RecyclerView, a content
 * layout and a MySwipeToRefresh layout.
 */
package locale.android.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

import locale.android.widget.MySwipeToRefresh;

public abstract class ShimmerListBinding extends ViewDataBinding {

  public final View placeholderView;

  public final RecyclerView recyclerView;

  public final ConstraintLayout contentLayout;

  public final MySwipeToRefresh refreshLayout;

  /**
   * The ShimmerFrameLayout argument sits between contentLayout and refreshLayout, so subclasses
   * must pass all five views in this order.
   */
  protected ShimmerListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View placeholderView, RecyclerView recyclerView, ConstraintLayout contentLayout,
      ShimmerFrameLayout shimmerFrameLayout, MySwipeToRefresh refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.placeholderView = placeholderView;
    this.recyclerView = recyclerView;
    this.contentLayout = contentLayout;
    this.refreshLayout = refreshLayout;
  }
}
