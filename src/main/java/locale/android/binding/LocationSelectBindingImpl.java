/*
 * Maps the inflated layout's views into the base class's fields and runs the data-binding
 * dirty-flag cycle, which has nothing to bind. The public constructor calls mapBindings with
 * sViewsWithIds to fill an array whose slot 0 is the root. The private constructor casts each slot
 * into the base constructor, tags the root and calls invalidateAll, which sets the single flag and
 * asks for a rebind; executeBindings later clears it.
 */
package locale.android.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds activity_select_address_from_map; it declares no variables.
 */
public class LocationSelectBindingImpl extends LocationSelectBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // The value is the slot in the bindings array; slots 1 to 7 line up with the base
    // constructor's parameters, so an index changed here must be matched in the casts below.
    sViewsWithIds.put(locale.android.R.id.appBarLayout, 1);
    sViewsWithIds.put(locale.android.R.id.addManuallyTextView, 2);
    sViewsWithIds.put(locale.android.R.id.addressTextView, 3);
    sViewsWithIds.put(locale.android.R.id.constraintLayout17, 4);
    sViewsWithIds.put(locale.android.R.id.currentLocationButton, 5);
    sViewsWithIds.put(locale.android.R.id.imageView25, 6);
    sViewsWithIds.put(locale.android.R.id.toolbar, 7);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public LocationSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 8 is the array length: slot 0 for the root plus the seven ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private LocationSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (com.google.android.material.appbar.AppBarLayout) bindings[1]
      , (android.widget.TextView) bindings[2]
      , (android.widget.TextView) bindings[3]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
      , (android.widget.ImageView) bindings[5]
      , (android.widget.ImageView) bindings[6]
      , (android.view.View) bindings[7]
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
