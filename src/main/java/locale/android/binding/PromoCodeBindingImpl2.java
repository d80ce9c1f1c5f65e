/*
 * Fills ImageTextBinding's four view fields from the inflated layout and runs a data-binding cycle
 * with nothing to bind. mapBindings uses sViewsWithIds to fill a five-slot array, root first, and
 * the private constructor casts slots 1 to 4 into the superclass constructor and tags the root.
 * invalidateAll then sets the one dirty flag and requests a rebind, which executeBindings answers
 * by clearing it.
 */
package locale.android.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds item_checkout_dialog_promo_code; it declares no variables.
 */
public class PromoCodeBindingImpl2 extends ImageTextBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slots 1 and 2 are both cast to ImageView and slots 3 and 4 to TextView, so exchanging the
    // slot numbers of two same-typed ids still compiles and fills the wrong fields.
    sViewsWithIds.put(locale.android.R.id.rootImageView, 1);
    sViewsWithIds.put(locale.android.R.id.imageView, 2);
    sViewsWithIds.put(locale.android.R.id.primaryTextView, 3);
    sViewsWithIds.put(locale.android.R.id.secondaryTextView, 4);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public PromoCodeBindingImpl2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private PromoCodeBindingImpl2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (android.widget.ImageView) bindings[1]
      , (android.widget.ImageView) bindings[2]
      , (android.widget.TextView) bindings[3]
      , (android.widget.TextView) bindings[4]
      );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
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
    synchronized(this) {
        return mDirtyFlags != 0;
    }
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
}
