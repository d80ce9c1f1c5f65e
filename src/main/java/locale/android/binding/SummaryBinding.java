/*
 * Abstract binding that exposes eight views of one layout as final fields, each assigned once
 * after the ViewDataBinding superclass is built. They are an app bar, an action button, five text
 * views and a footer view.
 */
package locale.android.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

public abstract class SummaryBinding extends ViewDataBinding {

  public final AppBarLayout appBarLayout;

  public final Button actionButton;

  public final TextView detailTextView;

  public final TextView secondDetailTextView;

  public final TextView thirdDetailTextView;

  public final TextView titleTextView;

  public final TextView subtitleTextView;

  public final View footerView;

  protected SummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, Button actionButton, CardView cardView1,
      CardView cardView2, CardView cardView3, CardView cardView4, TextView detailTextView,
      TextView secondDetailTextView, TextView textView2, TextView thirdDetailTextView, TextView textView4,
      TextView textView5, TextView textView6, TextView textView7, View footerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.actionButton = actionButton;
    this.detailTextView = detailTextView;
    this.secondDetailTextView = secondDetailTextView;
    this.thirdDetailTextView = thirdDetailTextView;
    // The title and subtitle fields come from the arguments named textView5 and textView4, not
    // from parameters of the same name. A subclass must therefore place those views at those two
    // positions.
    this.titleTextView = textView5;
    this.subtitleTextView = textView4;
    this.footerView = footerView;
  }
}
