/*
 * Gives callers the content layout, bottom navigation view and NonSwipeableViewPager of a layout
 * as public final fields, assigned once by the protected constructor from views a subclass has
 * located.
 */
package locale.android.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import locale.android.widget.NonSwipeableViewPager;

public abstract class MainBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final BottomNavigationView bottomNavigationView;

  @NonNull
  public final NonSwipeableViewPager viewPager;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass will track; the
   * views follow in a fixed positional order.
   */
  protected MainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linearLayout, ConstraintLayout contentLayout,
      BottomNavigationView bottomNavigationView, TextView textView,
      NonSwipeableViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.bottomNavigationView = bottomNavigationView;
    this.viewPager = viewPager;
  }
}
