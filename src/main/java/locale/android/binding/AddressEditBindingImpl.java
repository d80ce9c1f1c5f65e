/*
 * Turns an inflated address editing layout into an AddressEditBinding. It maps the layout's views
 * into a fixed array of slots, and the private constructor casts each slot to the type the
 * superclass expects. mapBindings fills slots 0 to 24 from the static ID table and from view tags.
 * After construction, one dirty flag guarded by this object's lock tracks a pending rebind:
 * invalidateAll sets it and requests a rebind, executeBindings clears it, and hasPendingBindings
 * reports it. No variables or observable fields are bound, so a rebind changes no views.
 */
package locale.android.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import locale.android.widget.LoadingButton;

public class AddressEditBindingImpl extends AddressEditBinding {
  /**
   * Passed as null to mapBindings because this layout includes no other layouts.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps a view ID to its slot in the bindings array. Slots 0 and 1 have no entry, so the root and
   * the app bar are found by tag instead of ID.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(locale.android.R.id.toolbar, 2);
    sViewsWithIds.put(locale.android.R.id.scrollView, 3);
    sViewsWithIds.put(locale.android.R.id.containerParentView, 4);
    sViewsWithIds.put(locale.android.R.id.map_layout, 5);
    sViewsWithIds.put(locale.android.R.id.currentLocationButton, 6);
    sViewsWithIds.put(locale.android.R.id.centerLocationImageView, 7);
    sViewsWithIds.put(locale.android.R.id.iconButton, 8);
    sViewsWithIds.put(locale.android.R.id.iconImageView, 9);
    // The ID is spelled adress while the field is addressNameTextInputLayout; only the slot
    // number, 10, links them.
    sViewsWithIds.put(locale.android.R.id.adressNameTextInputLayout, 10);
    sViewsWithIds.put(locale.android.R.id.adressNameEditText, 11);
    sViewsWithIds.put(locale.android.R.id.postcodeTextInputLayout, 12);
    sViewsWithIds.put(locale.android.R.id.postcodeEditText, 13);
    sViewsWithIds.put(locale.android.R.id.flatNumberTextInputLayout, 14);
    sViewsWithIds.put(locale.android.R.id.flatNumberEditText, 15);
    sViewsWithIds.put(locale.android.R.id.adressLineTextInputLayout, 16);
    sViewsWithIds.put(locale.android.R.id.addressLineEditText, 17);
    sViewsWithIds.put(locale.android.R.id.noteTextInputLayout, 18);
    sViewsWithIds.put(locale.android.R.id.noteEditText, 19);
    sViewsWithIds.put(locale.android.R.id.iconButtonOpened, 20);
    sViewsWithIds.put(locale.android.R.id.iconOpenedImageView, 21);
    sViewsWithIds.put(locale.android.R.id.iconsContainerOpened, 22);
    sViewsWithIds.put(locale.android.R.id.iconsRecyclerView, 23);
    sViewsWithIds.put(locale.android.R.id.doneButton, 24);
  }

  private final ConstraintLayout rootLayout;

  /**
   * The slot count 25 is one past the highest slot, 24, used by the done button. Adding a view to
   * the table means raising this count to match.
   */
  public AddressEditBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
  }

  private AddressEditBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Casts follow the superclass parameter order, not slot order. For example, slot 17, the
    // address line edit text, comes first, and slot 4 fills the containerParentView parameter.
    super(bindingComponent, root, 0, (TextInputEditText) bindings[17], (TextInputLayout) bindings[16],
        (TextInputEditText) bindings[11], (TextInputLayout) bindings[10],
        (AppBarLayout) bindings[1], (ImageView) bindings[7], (ConstraintLayout) bindings[4],
        (ConstraintLayout) bindings[6], (LoadingButton) bindings[24],
        (TextInputEditText) bindings[15], (TextInputLayout) bindings[14],
        (ConstraintLayout) bindings[8], (ConstraintLayout) bindings[20], (ImageView) bindings[9],
        (ImageView) bindings[21], (ConstraintLayout) bindings[22], (RecyclerView) bindings[23],
        (LinearLayout) bindings[5], (TextInputEditText) bindings[19],
        (TextInputLayout) bindings[18], (TextInputEditText) bindings[13],
        (TextInputLayout) bindings[12], (NestedScrollView) bindings[3], (View) bindings[2]);
    // The app bar has no ID table entry and was located through its view tag, so that tag is
    // cleared once the field holds the view.
    this.appBarLayout.setTag(null);
    // Slot 0 is the root layout. Its tag is cleared as well, and setRootTag then stores this
    // binding on the root view.
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Sets the dirty flag and schedules the first rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Only bit 0 is used: 0x1 means a full rebind is pending.
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Read under the same lock the writers use, so a flag set on another thread is seen here.
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Every variable ID is accepted and the value is discarded, so callers get true although
    // nothing is stored.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so no field change ever triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Clearing the flag is the only effect. hasPendingBindings returns false until invalidateAll
      // runs again.
      dirtyFlags = 0;
    }
  }
  // dirty flag
  private long dirtyFlags = 0xffffffffffffffffL;
}
