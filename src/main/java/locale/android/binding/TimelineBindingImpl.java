/*
 * Binds a layout of six repeated rows for OptionsSelectorBinding. mapBindings fills 26 slots: the
 * root at 0, a container at 1, and four views per row from the ID table. The private constructor
 * casts these slots and passes them on grouped by kind. A dirty flag guarded by this object's lock
 * tracks pending rebinds: invalidateAll sets it and requests one, executeBindings clears it
 * without touching views, and hasPendingBindings reports it.
 */
package locale.android.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class TimelineBindingImpl extends OptionsSelectorBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Row n occupies slots 4n-2 to 4n+1, in the order linearLayout, lineLinearLayout, textView a,
   * textView b. For row 3 that is 10, 11, 12 and 13.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(locale.android.R.id.containerLayout, 1);
    sViewsWithIds.put(locale.android.R.id.linearLayout1, 2);
    sViewsWithIds.put(locale.android.R.id.lineLinearLayout1, 3);
    sViewsWithIds.put(locale.android.R.id.textView1a, 4);
    sViewsWithIds.put(locale.android.R.id.textView1b, 5);
    sViewsWithIds.put(locale.android.R.id.linearLayout2, 6);
    sViewsWithIds.put(locale.android.R.id.lineLinearLayout2, 7);
    sViewsWithIds.put(locale.android.R.id.textView2a, 8);
    sViewsWithIds.put(locale.android.R.id.textView2b, 9);
    sViewsWithIds.put(locale.android.R.id.linearLayout3, 10);
    sViewsWithIds.put(locale.android.R.id.lineLinearLayout3, 11);
    sViewsWithIds.put(locale.android.R.id.textView3a, 12);
    sViewsWithIds.put(locale.android.R.id.textView3b, 13);
    sViewsWithIds.put(locale.android.R.id.linearLayout4, 14);
    sViewsWithIds.put(locale.android.R.id.lineLinearLayout4, 15);
    sViewsWithIds.put(locale.android.R.id.textView4a, 16);
    sViewsWithIds.put(locale.android.R.id.textView4b, 17);
    sViewsWithIds.put(locale.android.R.id.linearLayout5, 18);
    sViewsWithIds.put(locale.android.R.id.lineLinearLayout5, 19);
    sViewsWithIds.put(locale.android.R.id.textView5a, 20);
    sViewsWithIds.put(locale.android.R.id.textView5b, 21);
    sViewsWithIds.put(locale.android.R.id.linearLayout6, 22);
    sViewsWithIds.put(locale.android.R.id.lineLinearLayout6, 23);
    sViewsWithIds.put(locale.android.R.id.textView6a, 24);
    sViewsWithIds.put(locale.android.R.id.textView6b, 25);
  }

  private final ConstraintLayout rootLayout;

  public TimelineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 26 is one past slot 25, textView6b. A seventh row would add slots 26 to 29 and raise this to
    // 30.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
  }

  private TimelineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments are grouped by kind, not by row. First comes container slot 1, then the
    // lineLinearLayouts 3, 7, 11, 15, 19, 23, then the linearLayouts 2, 6, 10, 14, 18, 22, and
    // finally the twelve text views in row order.
    super(bindingComponent, root, 0, (ConstraintLayout) bindings[1], (LinearLayout) bindings[3],
        (LinearLayout) bindings[7], (LinearLayout) bindings[11], (LinearLayout) bindings[15],
        (LinearLayout) bindings[19], (LinearLayout) bindings[23], (LinearLayout) bindings[2],
        (LinearLayout) bindings[6], (LinearLayout) bindings[10], (LinearLayout) bindings[14],
        (LinearLayout) bindings[18], (LinearLayout) bindings[22], (TextView) bindings[4],
        (TextView) bindings[5], (TextView) bindings[8], (TextView) bindings[9],
        (TextView) bindings[12], (TextView) bindings[13], (TextView) bindings[16],
        (TextView) bindings[17], (TextView) bindings[20], (TextView) bindings[21],
        (TextView) bindings[24], (TextView) bindings[25]);
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Every child was found by ID, so only the root tag needs clearing before setRootTag stores
    // this binding on it.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x1 marks a full rebind as pending until executeBindings resets it.
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns true for any ID without storing the value.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so changes never mark this binding dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0;
    }
  }
  // dirty flag
  private long dirtyFlags = 0xffffffffffffffffL;
}
