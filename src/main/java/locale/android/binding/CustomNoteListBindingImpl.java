/*
 * Binds a note-list screen that nests another binding. A LinearLayout at slot 2 includes the
 * custom_item_note_view layout, whose own binding lands in slot 5 and is cast to
 * NoteCardBaseBinding. The public constructor lets mapBindings fill a ten-slot array using both
 * the include table and the id table. The private constructor passes the casts to the superclass,
 * registers toolbarLayout as a contained binding and then invalidates. invalidateAll,
 * hasPendingBindings and executeBindings each forward to toolbarLayout, so parent and nested
 * binding are invalidated, checked and executed together.
 */
package locale.android.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class CustomNoteListBindingImpl extends CartBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // The size 10 matches the bindings array. The three arrays given to setIncludes are parallel,
    // one entry per include: layout name, target slot and layout resource, so a new include needs
    // an entry in all three.
    sIncludes = new ViewDataBinding.IncludedLayouts(10);
    sIncludes.setIncludes(2, 
            new String[] {"custom_item_note_view"},
            new int[] {5},
            new int[] {locale.android.R.layout.custom_item_note_view});
    // The id table covers slots 3, 4 and 6 to 9. Slots 0, 1, 2 and 5 come from the root, the app
    // bar, the LinearLayout holding the include, and the include itself.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(locale.android.R.id.toolbar, 3);
    sViewsWithIds.put(locale.android.R.id.loadingView, 4);
    sViewsWithIds.put(locale.android.R.id.textViewDesc, 6);
    sViewsWithIds.put(locale.android.R.id.itemCounterView, 7);
    sViewsWithIds.put(locale.android.R.id.recyclerView, 8);
    sViewsWithIds.put(locale.android.R.id.saveButton, 9);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @NonNull
  private final android.widget.LinearLayout mboundView2;

  public CustomNoteListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private CustomNoteListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 is passed here, where the sibling screens without an include pass
    // 0.
    super(bindingComponent, root, 1
      , (com.google.android.material.appbar.AppBarLayout) bindings[1]
      , (locale.android.widget.ItemCounterView) bindings[7]
      , (android.view.View) bindings[4]
      , (locale.android.binding.NoteCardBaseBinding) bindings[5]
      , (androidx.recyclerview.widget.RecyclerView) bindings[8]
      , (locale.android.widget.LoadingButton) bindings[9]
      , (android.widget.TextView) bindings[6]
      , (android.view.View) bindings[3]
      );
    this.appBarLayout.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // The LinearLayout at slot 2 is kept in a private field and its tag is cleared. It is the
    // parent named in setIncludes.
    this.mboundView2 = (android.widget.LinearLayout) bindings[2];
    this.mboundView2.setTag(null);
    // Ties toolbarLayout to this binding as its container. It runs before invalidateAll, which
    // calls straight into toolbarLayout.
    setContainedBinding(this.toolbarLayout);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets bit 0x2 rather than 0x1, one place higher, matching the local field count of 1
        // passed to super. Any nonzero value still makes hasPendingBindings true.
        mDirtyFlags = 0x2L;
    }
    toolbarLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the nested binding counts as pending here, even when this binding's own
    // flags are zero.
    if (toolbarLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
    // Clears its own flags first, then runs the nested binding's pending work through
    // executeBindingsOn.
    executeBindingsOn(toolbarLayout);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
