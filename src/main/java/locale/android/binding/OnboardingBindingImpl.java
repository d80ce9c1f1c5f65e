/*
 * Concrete OnboardingBinding that fills a seven-slot view array from ids, casts the slots onto the
 * parent's constructor and keeps the root ConstraintLayout. Rebind state is a single dirty flag
 * guarded by this object's lock. Construction sets it through invalidateAll(), and
 * executeBindings() clears it without touching any view.
 */
package locale.android.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import locale.android.R;

public class OnboardingBindingImpl extends OnboardingBinding  {

  private static final ViewDataBinding.IncludedLayouts includedLayouts;

  private static final SparseIntArray sViewsWithIds;
  static {
    includedLayouts = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.viewPager, 1);
    sViewsWithIds.put(R.id.skipButton, 2);
    sViewsWithIds.put(R.id.nextButton, 3);
    // Unlike the other ids this one is written in snake case; it feeds the dotsIndicator field
    // through slot 4.
    sViewsWithIds.put(R.id.dots_indicator, 4);
    sViewsWithIds.put(R.id.signInButton, 5);
    sViewsWithIds.put(R.id.signUpButton, 6);
  }
  private final ConstraintLayout rootLayout;

  public OnboardingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // Seven slots: 0 for the root and 1 to 6 for the ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includedLayouts, sViewsWithIds));
  }
  private OnboardingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Casts follow parameter order, so the slot sequence 4, 3, 5, 6, 2, 1 maps onto dotsIndicator,
    // nextButton, signInButton, signUpButton, skipButton and viewPager.
    super(bindingComponent, root, 0
      , (com.tbuonomo.viewpagerdotsindicator.DotsIndicator) bindings[4]
      , (android.widget.TextView) bindings[3]
      , (android.widget.TextView) bindings[5]
      , (android.widget.TextView) bindings[6]
      , (android.widget.TextView) bindings[2]
      , (androidx.viewpager.widget.ViewPager) bindings[1]
      );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // invalidateAll() runs only after every field is set.
    invalidateAll();
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Reads under the same lock as invalidateAll() and executeBindings().
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // non-zero while a rebind is pending
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
