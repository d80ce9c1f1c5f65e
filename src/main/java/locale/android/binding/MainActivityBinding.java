/*
 * Holds direct references to thirteen views of the main screen layout. A concrete subclass looks
 * the views up and passes them to the constructor, together with views that are not kept.
 */
package locale.android.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

import locale.android.widget.EllipsisTextView;
import locale.android.widget.NonSwipeableViewPager;

public abstract class MainActivityBinding extends ViewDataBinding {
  public final LinearLayout rootLayout;
  public final ConstraintLayout contentLayout;
  public final EllipsisTextView ellipsisTextView;
  public final FloatingActionButton fab;
  public final TextView titleTextView;
  public final ConstraintLayout appBarLayout;
  public final ConstraintLayout collapsingLayout;
  public final ImageView backImageView;
  public final ImageView menuImageView;
  public final TabLayout tabLayout;
  public final TextView badgeTextView;
  public final NonSwipeableViewPager viewPager;
  public final TextView footerTextView;

  /**
   * Several fields take a parameter with another name: rootLayout gets drawerLayout, contentLayout
   * gets appBarMain, appBarLayout gets mainContainer, collapsingLayout gets editTextContainer,
   * tabLayout gets tabs, backImageView gets imageView3, and menuImageView gets imageView4 rather
   * than the menuImageView parameter. The toolbar, imageView5, imageView2, menuImageView,
   * badgeContainer, toolbar2 and container parameters are not stored.
   */
  protected MainActivityBinding(Object bindingComponent, View root, int localFieldCount,
      LinearLayout drawerLayout, ConstraintLayout appBarMain, EllipsisTextView ellipsisTextView,
      AppBarLayout toolbar, FloatingActionButton fab, TextView titleTextView,
      ConstraintLayout mainContainer, ImageView imageView5, ConstraintLayout editTextContainer,
      ImageView imageView2, ImageView imageView3, ImageView imageView4, ImageView menuImageView,
      LinearLayout badgeContainer, TabLayout tabs, Toolbar toolbar2, TextView badgeTextView,
      ConstraintLayout container, NonSwipeableViewPager viewPager, TextView footerTextView) {
    super(bindingComponent, root, localFieldCount);
    this.rootLayout = drawerLayout;
    this.contentLayout = appBarMain;
    this.ellipsisTextView = ellipsisTextView;
    this.fab = fab;
    this.titleTextView = titleTextView;
    this.appBarLayout = mainContainer;
    this.collapsingLayout = editTextContainer;
    this.backImageView = imageView3;
    this.menuImageView = imageView4;
    this.tabLayout = tabs;
    this.badgeTextView = badgeTextView;
    this.viewPager = viewPager;
    this.footerTextView = footerTextView;
  }
}
