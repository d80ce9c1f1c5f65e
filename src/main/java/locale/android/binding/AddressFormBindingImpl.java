/*
 * Concrete binding for the address form. The public constructor asks ViewDataBinding.mapBindings
 * to collect 24 views from the inflated root into an array. The private constructor then casts
 * each slot to the type the superclass expects. VIEWS_WITH_IDS, filled in the static block, tells
 * mapBindings which view id goes to which index. The layout has no bound variables, so dirtyFlags
 * only records that a rebind was requested, and executeBindings just clears it.
 */
package locale.android.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import locale.android.R;
import locale.android.widget.LoadingButton;

public class AddressFormBindingImpl extends AddressFormBinding
{
    /**
     * Null, passed to mapBindings as the includes argument, so no included layouts are mapped.
     */
    private static final ViewDataBinding.IncludedLayouts NO_INCLUDES;
    private static final SparseIntArray VIEWS_WITH_IDS;
    /**
     * Read and written only inside synchronized (this); nonzero means a rebind is pending.
     */
    private long dirtyFlags;
    /**
     * The root ConstraintLayout at bindings[0], kept privately because the base class has no field
     * for it.
     */
    private final ConstraintLayout rootContainer;
    
    public AddressFormBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
        // 24 is the array size: indexes 2 to 23 come from VIEWS_WITH_IDS, and 0 and 1 hold the
        // root container and appBar, which are not listed there.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, AddressFormBindingImpl.NO_INCLUDES, AddressFormBindingImpl.VIEWS_WITH_IDS));
    }
    
    /**
     * No variables to bind, so this only resets the flag under the same lock as hasPendingBindings
     * and invalidateAll.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }
    
    /**
     * Sets the flag while holding the lock, but calls requestRebind after releasing it.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }
    
    private AddressFormBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Indexes follow the id table, while arguments follow the base constructor's alphabetical
        // parameter order, so each cast takes a slot out of sequence. For example,
        // addressLineEditText is bindings[20] and its layout bindings[19]. Views of the same type
        // could be swapped here without a compile or cast error.
        super(bindingComponent, root, 0, (TextInputEditText)bindings[20], (TextInputLayout)bindings[19], (TextInputEditText)bindings[11], (TextInputLayout)bindings[10], (AppBarLayout)bindings[1], (CardView)bindings[9], (CardView)bindings[4], (CardView)bindings[12], (CardView)bindings[15], (CardView)bindings[18], (ConstraintLayout)bindings[3], (LoadingButton)bindings[23], (EditText)bindings[7], (TextInputEditText)bindings[17], (TextInputLayout)bindings[16], (ImageView)bindings[6], (TextInputEditText)bindings[22], (TextInputLayout)bindings[21], (TextInputEditText)bindings[14], (TextInputLayout)bindings[13], (RecyclerView)bindings[8], (ConstraintLayout)bindings[5], (View)bindings[2]);
        // invalidateAll() at the end of this constructor replaces this with 1, so hasPendingBindings() returns true until executeBindings()
        // clears it.
        this.dirtyFlags = -1L;
        // appBar and the root are the two mapped views not listed in VIEWS_WITH_IDS, and both get
        // their tags cleared after mapping.
        this.appBar.setTag(null);
        this.rootContainer = (ConstraintLayout)bindings[0];
        this.rootContainer.setTag(null);
        // Associates this binding with the root view through the root's tag.
        this.setRootTag(root);
        // Comes last, after every field is assigned, since it ends in requestRebind.
        this.invalidateAll();
    }
    
    // Maps view ids to their index in the bindings array.
    static {
        NO_INCLUDES = null;
        (VIEWS_WITH_IDS = new SparseIntArray()).put(R.id.toolbar, 2);
        AddressFormBindingImpl.VIEWS_WITH_IDS.put(R.id.containerParentView, 3);
        AddressFormBindingImpl.VIEWS_WITH_IDS.put(R.id.cardView2, 4);
        AddressFormBindingImpl.VIEWS_WITH_IDS.put(R.id.searchViewContainer, 5);
        AddressFormBindingImpl.VIEWS_WITH_IDS.put(R.id.imageView3, 6);
        AddressFormBindingImpl.VIEWS_WITH_IDS.put(R.id.editText, 7);
        AddressFormBindingImpl.VIEWS_WITH_IDS.put(R.id.searchResultsRecyclerView, 8);
        AddressFormBindingImpl.VIEWS_WITH_IDS.put(R.id.cardView, 9);
        // The ids R.id.adressNameTextInputLayout, R.id.adressNameEditText and
        // R.id.adressLineTextInputLayout feed the addressName and addressLine fields through
        // indexes 10, 11 and 19.
        AddressFormBindingImpl.VIEWS_WITH_IDS.put(R.id.adressNameTextInputLayout, 10);
        AddressFormBindingImpl.VIEWS_WITH_IDS.put(R.id.adressNameEditText, 11);
        AddressFormBindingImpl.VIEWS_WITH_IDS.put(R.id.cardView3, 12);
        AddressFormBindingImpl.VIEWS_WITH_IDS.put(R.id.postcodeTextInputLayout, 13);
        AddressFormBindingImpl.VIEWS_WITH_IDS.put(R.id.postcodeEditText, 14);
        AddressFormBindingImpl.VIEWS_WITH_IDS.put(R.id.cardView4, 15);
        AddressFormBindingImpl.VIEWS_WITH_IDS.put(R.id.flatNumberTextInputLayout, 16);
        AddressFormBindingImpl.VIEWS_WITH_IDS.put(R.id.flatNumberEditText, 17);
        AddressFormBindingImpl.VIEWS_WITH_IDS.put(R.id.cardView5, 18);
        AddressFormBindingImpl.VIEWS_WITH_IDS.put(R.id.adressLineTextInputLayout, 19);
        AddressFormBindingImpl.VIEWS_WITH_IDS.put(R.id.addressLineEditText, 20);
        AddressFormBindingImpl.VIEWS_WITH_IDS.put(R.id.noteTextInputLayout, 21);
        AddressFormBindingImpl.VIEWS_WITH_IDS.put(R.id.noteEditText, 22);
        AddressFormBindingImpl.VIEWS_WITH_IDS.put(R.id.doneButton, 23);
    }
}
