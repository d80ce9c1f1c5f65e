/*
 * Holds the views of a search screen for direct use by callers. These are the address header, the
 * filter and close icons, the result title and list, an empty state view, a shimmer placeholder
 * and a toolbar. The protected constructor forwards the binding component, root and field count to
 * ViewDataBinding. It then stores the nine views that callers reach through the public fields.
 */
package locale.android.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;

public abstract class SearchBinding2 extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout adressContainerView;

  @NonNull
  public final TextView adressName;

  @NonNull
  public final ImageView closeImageView;

  @NonNull
  public final View emptyLayout;

  @NonNull
  public final ImageView filterImageView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView searchResultTitle;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  /**
   * Typed as the AndroidX Toolbar, unlike the plain View toolbars of the other bindings here, so
   * toolbar methods need no cast.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * Arguments must match the subclass's casts in this order. adressContainerView and
   * adressContainerView2 are both ConstraintLayout, so swapping them would compile and bind the
   * wrong view.
   */
  protected SearchBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout adressContainerView, ConstraintLayout adressContainerView2,
      TextView adressName, AppBarLayout appBarLayout, CardView cardView8, CardView cardView9,
      ImageView closeImageView, View emptyLayout, ImageView filterImageView,
      ImageView imageView5, RecyclerView recyclerView, TextView searchResultTitle,
      ShimmerFrameLayout shimmerViewContainer, Toolbar toolbar, TextView whenTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adressContainerView = adressContainerView;
    this.adressName = adressName;
    this.closeImageView = closeImageView;
    this.emptyLayout = emptyLayout;
    this.filterImageView = filterImageView;
    this.recyclerView = recyclerView;
    this.searchResultTitle = searchResultTitle;
    this.shimmerViewContainer = shimmerViewContainer;
    this.toolbar = toolbar;
  }
}
