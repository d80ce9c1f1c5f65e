/*
 * Binds a notification settings screen whose root is a ConstraintLayout and which has no data
 * variables. A 21-slot array is filled by mapBindings from the id table. The private constructor
 * casts each slot, including four Switches, to the superclass's parameters, then clears the tags
 * of the app bar and root. A single dirty-flag word, locked on this, is set by invalidateAll, read
 * by hasPendingBindings and cleared by executeBindings.
 */
package locale.android.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public class NotificationSettingsBindingImpl extends SettingsBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Ids cover slots 2 to 20. Slot 1, the app bar, and slot 0, the root, are not listed.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(locale.android.R.id.toolbar, 2);
    sViewsWithIds.put(locale.android.R.id.cardView, 3);
    sViewsWithIds.put(locale.android.R.id.cardInnerContainer, 4);
    sViewsWithIds.put(locale.android.R.id.itemNameTextView, 5);
    sViewsWithIds.put(locale.android.R.id.linearLayout5, 6);
    sViewsWithIds.put(locale.android.R.id.constraintLayout6, 7);
    sViewsWithIds.put(locale.android.R.id.textView9, 8);
    sViewsWithIds.put(locale.android.R.id.switch1, 9);
    sViewsWithIds.put(locale.android.R.id.textView11, 10);
    sViewsWithIds.put(locale.android.R.id.linearLayout6, 11);
    sViewsWithIds.put(locale.android.R.id.constraintLayout1, 12);
    sViewsWithIds.put(locale.android.R.id.textView10, 13);
    sViewsWithIds.put(locale.android.R.id.appNotificationSwitch, 14);
    sViewsWithIds.put(locale.android.R.id.constraintLayout2, 15);
    sViewsWithIds.put(locale.android.R.id.textMessageTextView, 16);
    sViewsWithIds.put(locale.android.R.id.textMessageSwitch, 17);
    sViewsWithIds.put(locale.android.R.id.constraintLayout3, 18);
    sViewsWithIds.put(locale.android.R.id.emailTextView, 19);
    sViewsWithIds.put(locale.android.R.id.emailSwitch, 20);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public NotificationSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 21 is the highest slot, 20, plus one.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
  }
  private NotificationSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Casts follow the superclass parameter order, not slot order. The first Switch is slot 14
    // (appNotificationSwitch), then slot 4 (cardInnerContainer), slot 3 (cardView) and
    // ConstraintLayout slots 12, 15, 18 and 7. The other Switches are slots 20, 9 and 17. Several
    // neighbours share a type, so a swap compiles silently.
    super(bindingComponent, root, 0
      , (com.google.android.material.appbar.AppBarLayout) bindings[1]
      , (Switch) bindings[14]
      , (ConstraintLayout) bindings[4]
      , (CardView) bindings[3]
      , (ConstraintLayout) bindings[12]
      , (ConstraintLayout) bindings[15]
      , (ConstraintLayout) bindings[18]
      , (ConstraintLayout) bindings[7]
      , (Switch) bindings[20]
      , (TextView) bindings[19]
      , (TextView) bindings[5]
      , (LinearLayout) bindings[6]
      , (LinearLayout) bindings[11]
      , (Switch) bindings[9]
      , (Switch) bindings[17]
      , (TextView) bindings[16]
      , (TextView) bindings[13]
      , (TextView) bindings[10]
      , (TextView) bindings[8]
      , (View) bindings[2]
      );
    // Only the app bar and the root sit outside the id table, and only their tags are cleared.
    this.appBarLayout.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The initial all-ones value is replaced by 0x1 here in the constructor. The value stays
        // nonzero until executeBindings runs.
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
    // Returns true for any id and drops the value; there is no variable field.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With 0 local fields given to super, the empty switch always falls through to false.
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
