/*
 * Abstract binding that exposes six views of one layout as final fields, assigned once after the
 * ViewDataBinding superclass is built. The views are a card, a title, an app bar, a loading view,
 * a RecyclerView and a footer.
 */
package locale.android.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import locale.android.widget.LoadingButton;

public abstract class HomeBinding extends ViewDataBinding {

  public final CardView cardView;

  public final TextView titleTextView;

  public final AppBarLayout appBarLayout;

  public final View loadingView;

  public final RecyclerView recyclerView;

  public final View footerView;

  /**
   * Arguments are positional. cardView and cardView2, contentLayout and bottomLayout, and
   * textView1 and textView2 each share a type, so swapping a pair compiles and silently wires the
   * wrong view.
   */
  protected HomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, TextView titleTextView, AppBarLayout appBarLayout,
      CardView cardView2, LoadingButton loadingButton, ImageView imageView,
      ConstraintLayout contentLayout, ConstraintLayout bottomLayout,
      View loadingView, RecyclerView recyclerView, TextView textView1, TextView textView2,
      View footerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.titleTextView = titleTextView;
    this.appBarLayout = appBarLayout;
    this.loadingView = loadingView;
    this.recyclerView = recyclerView;
    this.footerView = footerView;
  }
}
