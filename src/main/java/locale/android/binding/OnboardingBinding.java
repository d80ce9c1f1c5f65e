/*
 * Abstract binding that exposes a ViewPager, a DotsIndicator and four text views of one layout as
 * final fields, assigned once after the ViewDataBinding superclass is built.
 */
package locale.android.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public abstract class OnboardingBinding extends ViewDataBinding {

  public final DotsIndicator dotsIndicator;

  public final TextView nextButton;

  public final TextView signInButton;

  public final TextView signUpButton;

  public final TextView skipButton;

  public final ViewPager viewPager;

  /**
   * The four TextView arguments share a type and are matched by position, so their order must
   * match the subclass's casts exactly.
   */
  protected OnboardingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DotsIndicator dotsIndicator, TextView nextButton, TextView signInButton, TextView signUpButton,
      TextView skipButton, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dotsIndicator = dotsIndicator;
    this.nextButton = nextButton;
    this.signInButton = signInButton;
    this.signUpButton = signUpButton;
    this.skipButton = skipButton;
    this.viewPager = viewPager;
  }
}
