/*
 * Binds the share layout whose root is a ConstraintLayout and which has no data variables.
 * mapBindings fills a 12-slot array from the id table. The private constructor casts the slots
 * into the base class's parameters, then clears the root tag and invalidates. invalidateAll,
 * hasPendingBindings and executeBindings share one dirty-flag word, guarded by synchronized(this).
 */
package locale.android.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ShareTheLoveBindingImpl extends ShareTheLoveBindingBase {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Ids cover slots 1 to 11, so only slot 0, the root, is found outside this table.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(locale.android.R.id.imageView1, 1);
    sViewsWithIds.put(locale.android.R.id.textView1, 2);
    sViewsWithIds.put(locale.android.R.id.linearLayout1, 3);
    sViewsWithIds.put(locale.android.R.id.editText, 4);
    sViewsWithIds.put(locale.android.R.id.linearLayout2, 5);
    sViewsWithIds.put(locale.android.R.id.shareTheLove, 6);
    sViewsWithIds.put(locale.android.R.id.rightArrow, 7);
    sViewsWithIds.put(locale.android.R.id.pointsTextView, 8);
    sViewsWithIds.put(locale.android.R.id.constraintLayout1, 9);
    sViewsWithIds.put(locale.android.R.id.button1, 10);
    sViewsWithIds.put(locale.android.R.id.button2, 11);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ShareTheLoveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 12 slots: the root at 0 plus the 11 id entries.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private ShareTheLoveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Casts follow the base class's parameter order. Slot 10 (button1) comes first and becomes
    // applyButton, slot 11 (button2) becomes cancelButton, slot 8 (pointsTextView) becomes
    // inviteText and slot 6 (shareTheLove) becomes inviteButton.
    super(bindingComponent, root, 0
      , (android.widget.Button) bindings[10]
      , (android.widget.Button) bindings[11]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
      , (android.widget.EditText) bindings[4]
      , (android.widget.ImageView) bindings[1]
      , (android.widget.LinearLayout) bindings[3]
      , (android.widget.LinearLayout) bindings[5]
      , (android.widget.TextView) bindings[8]
      , (android.widget.ImageView) bindings[7]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
      , (android.widget.TextView) bindings[2]
      );
    // Only the root's tag is cleared, since every other view was found by id.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites the initial all-ones value with 0x1 and requests a rebind, so a binding is
        // pending right after construction.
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
    // Returns true for any variableId and ignores the value; there is nowhere to store it.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With 0 local fields passed to super, nothing can match, and false means no change.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // The only step is clearing the flags; no view is updated.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
