/*
 * Builds the address-form binding. mapBindings collects the root's views into a twenty-three-slot
 * array, and the private constructor casts each slot into the parent's parameters. It then clears
 * the binding tags it no longer needs, registers itself on the root and marks itself dirty. The
 * form has no bound variables, so dirtyFlags alone tracks pending work and executeBindings only
 * resets it.
 */
package locale.android.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import locale.android.R;

public class AddressFormBindingImpl2 extends AddressFormBinding2 {

    private static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Slots begin at 2 because slot 0 is the root and slot 1 the app bar; neither has an id entry,
     * and both are found through their binding tags instead.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.cardView2, 3);
        sViewsWithIds.put(R.id.searchViewContainer, 4);
        sViewsWithIds.put(R.id.imageView3, 5);
        sViewsWithIds.put(R.id.editText, 6);
        sViewsWithIds.put(R.id.searchResultsRecyclerView, 7);
        sViewsWithIds.put(R.id.cardView, 8);
        sViewsWithIds.put(R.id.adressNameTextInputLayout, 9);
        sViewsWithIds.put(R.id.adressNameEditText, 10);
        sViewsWithIds.put(R.id.cardView3, 11);
        sViewsWithIds.put(R.id.postcodeTextInputLayout, 12);
        sViewsWithIds.put(R.id.postcodeEditText, 13);
        sViewsWithIds.put(R.id.cardView4, 14);
        sViewsWithIds.put(R.id.flatNumberTextInputLayout, 15);
        sViewsWithIds.put(R.id.flatNumberEditText, 16);
        sViewsWithIds.put(R.id.cardView5, 17);
        sViewsWithIds.put(R.id.adressLineTextInputLayout, 18);
        sViewsWithIds.put(R.id.adressLineEditText, 19);
        sViewsWithIds.put(R.id.noteTextInputLayout, 20);
        sViewsWithIds.put(R.id.noteEditText, 21);
        sViewsWithIds.put(R.id.doneButton, 22);
    }

    private final ConstraintLayout rootLayout;

    /**
     * Starts at -1, every bit set, so the binding counts as pending even before the constructor's
     * invalidateAll replaces it with 1.
     */
    private long dirtyFlags = -1L;

    public AddressFormBindingImpl2(DataBindingComponent bindingComponent, View root_) {
        // 23 is the highest slot here, doneButton at 22, plus one.
        this(bindingComponent, root_, mapBindings(bindingComponent, root_, 23, includes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    /**
     * Reports true from construction until the first executeBindings, because invalidateAll leaves
     * the flag at 1.
     */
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
    public void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Each cast checks the layout's actual view type, so changing a view's class in the layout
     * without updating this list throws ClassCastException when the binding is built. Slot 6, id
     * editText, becomes the parent's searchEditText.
     */
    private AddressFormBindingImpl2(DataBindingComponent bindingComponent, View root_, Object[] bindings) {
        super(bindingComponent, root_, 0 , (com.google.android.material.textfield.TextInputEditText)
            bindings[19], (com.google.android.material.textfield.TextInputLayout) bindings[18]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10], (com.google.android.material.textfield.TextInputLayout)
            bindings[9], (com.google.android.material.appbar.AppBarLayout) bindings[1],
            (androidx.cardview.widget.CardView) bindings[8], (androidx.cardview.widget.CardView)
            bindings[3], (androidx.cardview.widget.CardView) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[14], (androidx.cardview.widget.CardView)
            bindings[17], (locale.android.widget.LoadingButton) bindings[22]
            , (android.widget.EditText) bindings[6], (com.google.android.material.textfield.TextInputEditText)
            bindings[16], (com.google.android.material.textfield.TextInputLayout) bindings[15]
            , (android.widget.ImageView) bindings[5], (com.google.android.material.textfield.TextInputEditText)
            bindings[21], (com.google.android.material.textfield.TextInputLayout)
            bindings[20]
            , (com.google.android.material.textfield.TextInputEditText) bindings[13],
            (com.google.android.material.textfield.TextInputLayout) bindings[12], (androidx.recyclerview.widget.RecyclerView)
            bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4],
            (android.view.View) bindings[2]);
        // Clears the binding tags on the two tag-mapped views, so getTag on the app bar and root
        // returns null afterwards instead of the binding marker.
        this.appBarLayout.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root_);
        // Runs last, once every field is assigned, because it calls requestRebind and that may
        // schedule executeBindings against this binding.
        invalidateAll();
    }

}
