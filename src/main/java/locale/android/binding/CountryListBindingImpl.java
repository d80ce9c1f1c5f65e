/*
 * Binds a country-list screen whose root is a ConstraintLayout and which has no data variables.
 * The static id table gives each view a slot in a seven-element array. The public constructor has
 * mapBindings fill that array from the inflated root, and the private constructor casts the slots
 * into the superclass's view fields. One dirty-flag word, guarded by synchronized(this), links
 * invalidateAll, hasPendingBindings and executeBindings: invalidation sets a bit and asks for a
 * rebind, and execution clears it.
 */
package locale.android.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class CountryListBindingImpl extends ContactsBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Lists slots 2 to 6 only. Slot 0 (the root ConstraintLayout) and slot 1 (the AppBarLayout)
    // have no entry here.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(locale.android.R.id.toolbar, 2);
    sViewsWithIds.put(locale.android.R.id.cardView, 3);
    sViewsWithIds.put(locale.android.R.id.searchEditText, 4);
    sViewsWithIds.put(locale.android.R.id.imageView2, 5);
    sViewsWithIds.put(locale.android.R.id.countryList, 6);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public CountryListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 7 is the array length: the highest slot used, 6, plus one.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private CountryListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts go in the order the superclass constructor takes them, not in slot order. The
    // IndexFastScrollRecyclerView is slot 6 (countryList) and comes third.
    super(bindingComponent, root, 0
      , (com.google.android.material.appbar.AppBarLayout) bindings[1]
      , (androidx.cardview.widget.CardView) bindings[3]
      , (in.myinnos.alphabetsindexfastscrollrecycler.IndexFastScrollRecyclerView) bindings[6]
      , (android.widget.ImageView) bindings[5]
      , (android.widget.EditText) bindings[4]
      , (android.view.View) bindings[2]
      );
    // The two views outside the id table, the app bar and the root, have their tags cleared once
    // they are taken.
    this.appBarLayout.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Tags the root with this binding before invalidateAll, so the view can be traced back to its
    // binding.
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
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for any variableId and ignores the value; the class has no variable field to
    // store it in.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Super was given 0 local fields, so no id can match a case; the empty switch falls through
    // and reports no change.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
