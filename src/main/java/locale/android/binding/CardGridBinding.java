/*
 * Holds final references to six views of one inflated layout, so code using the binding reaches
 * them through fields instead of looking them up.
 */
package locale.android.binding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

public abstract class CardGridBinding extends ViewDataBinding {

  public final AppBarLayout appBarLayout;

  public final CardView firstCardView;

  public final CardView secondCardView;

  public final CardView thirdCardView;

  public final CardView fourthCardView;

  public final View bottomView;

  protected CardGridBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, CardView firstCardView, CardView secondCardView,
      CardView thirdCardView, CardView fourthCardView, View bottomView) {
    // The ViewDataBinding superclass is built first, and each field is then assigned exactly once
    // and can never be replaced.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.firstCardView = firstCardView;
    this.secondCardView = secondCardView;
    this.thirdCardView = thirdCardView;
    this.fourthCardView = fourthCardView;
    this.bottomView = bottomView;
  }
}
