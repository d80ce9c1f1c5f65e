/*
 * Binds a send-again dialog layout whose root is a ConstraintLayout and which has no data
 * variables. mapBindings fills a 14-slot array using the id table. The private constructor casts
 * 13 slots into the superclass's parameters, then clears the root tag and invalidates. One
 * dirty-flag word, locked on this, is set by invalidateAll, read by hasPendingBindings and cleared
 * by executeBindings.
 */
package locale.android.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class SendAgainBindingImpl extends LoadingFormBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Ids cover slots 1 to 13, so only slot 0, the root, comes from outside this table. Unlike the
    // screens with an app bar, no second tag needs clearing.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(locale.android.R.id.progressOverlayContainer, 1);
    sViewsWithIds.put(locale.android.R.id.cardView7, 2);
    sViewsWithIds.put(locale.android.R.id.closeButton, 3);
    sViewsWithIds.put(locale.android.R.id.textView20, 4);
    sViewsWithIds.put(locale.android.R.id.textInputContainer, 5);
    sViewsWithIds.put(locale.android.R.id.imageView, 6);
    sViewsWithIds.put(locale.android.R.id.sendAgainTextView, 7);
    sViewsWithIds.put(locale.android.R.id.constraintLayout20, 8);
    sViewsWithIds.put(locale.android.R.id.numberTextView, 9);
    sViewsWithIds.put(locale.android.R.id.changeTextView, 10);
    sViewsWithIds.put(locale.android.R.id.sentTextView, 11);
    sViewsWithIds.put(locale.android.R.id.progressBar, 12);
    sViewsWithIds.put(locale.android.R.id.saveButton, 13);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public SendAgainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 14 is the highest slot, 13, plus one.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private SendAgainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Casts go in alphabetical order of the views' id names, not slot order: cardView7 (slot 2),
    // changeTextView (10), closeButton (3), constraintLayout20 (8), and so on to textView20 (4).
    // The two ImageViews and several TextViews share types, so an order slip still compiles.
    super(bindingComponent, root, 0
      , (androidx.cardview.widget.CardView) bindings[2]
      , (TextView) bindings[10]
      , (ImageView) bindings[3]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
      , (ImageView) bindings[6]
      , (TextView) bindings[9]
      , (ProgressBar) bindings[12]
      , (View) bindings[1]
      , (locale.android.widget.LoadingButton) bindings[13]
      , (TextView) bindings[7]
      , (TextView) bindings[11]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
      , (TextView) bindings[4]
      );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Replaces the all-ones initial value with 0x1 and requests a rebind, leaving a binding
    // pending after construction.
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
    // Returns true for any id and discards the value; no variable field exists.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Super was given 0 local fields, so the switch has no case to match and false is returned.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Only resets the flags, which makes hasPendingBindings false again.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
