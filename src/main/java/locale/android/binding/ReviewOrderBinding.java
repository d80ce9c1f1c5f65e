/*
 * Binds a review form layout with three radio groups of three buttons each, a review text field
 * and a done button. Ids map to slots, mapBindings fills a 26-entry array from the root, and the
 * views go to the base binding. The tagged app bar and the root then lose their tags. No variables
 * are bound, so rebinding only clears the dirty flag.
 */
package locale.android.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import locale.android.R;

public class ReviewOrderBinding extends ReviewFormBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids take slots 2 to 25. Slot 0 is the root, and slot 1 is a view found by its layout tag
     * instead of by id, so 26 entries are needed.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.orderDateTextView, 3);
        sViewsWithIds.put(R.id.restaurantNameTextView, 4);
        sViewsWithIds.put(R.id.totalPriceTextView, 5);
        sViewsWithIds.put(R.id.constraintLayout7, 6);
        sViewsWithIds.put(R.id.radioGroup3, 7);
        sViewsWithIds.put(R.id.confusedButton3, 8);
        sViewsWithIds.put(R.id.dullButton3, 9);
        sViewsWithIds.put(R.id.happyButton3, 10);
        sViewsWithIds.put(R.id.constraintLayout8, 11);
        sViewsWithIds.put(R.id.radioGroup2, 12);
        sViewsWithIds.put(R.id.confusedButton2, 13);
        sViewsWithIds.put(R.id.dullButton2, 14);
        sViewsWithIds.put(R.id.happyButton2, 15);
        sViewsWithIds.put(R.id.constraintLayout10, 16);
        sViewsWithIds.put(R.id.radioGroup1, 17);
        sViewsWithIds.put(R.id.confusedButton, 18);
        sViewsWithIds.put(R.id.dullButton, 19);
        sViewsWithIds.put(R.id.happyButton, 20);
        sViewsWithIds.put(R.id.tipDriverContainer, 21);
        sViewsWithIds.put(R.id.explanationTextView, 22);
        sViewsWithIds.put(R.id.seperatorLayout, 23);
        sViewsWithIds.put(R.id.reviewEditText, 24);
        sViewsWithIds.put(R.id.doneButton, 25);
    }
    private final ConstraintLayout rootConstraintLayout;
    // non-zero while bindings are pending
    private long mDirtyFlags = -1L;
    public ReviewOrderBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }

    /**
     * The base constructor gets the views sorted by name, not by slot: after the app bar in slot 1
     * come confusedButton (18), confusedButton2 (13) and confusedButton3 (8). Each cast throws
     * ClassCastException if the layout's view is of another type.
     */
    private ReviewOrderBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.google.android.material.appbar.AppBarLayout) bindings[1]
                , (android.widget.RadioButton) bindings[18]
                , (android.widget.RadioButton) bindings[13]
                , (android.widget.RadioButton) bindings[8]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
                , (locale.android.widget.LoadingButton) bindings[25]
                , (android.widget.RadioButton) bindings[19]
                , (android.widget.RadioButton) bindings[14]
                , (android.widget.RadioButton) bindings[9]
                , (android.widget.TextView) bindings[22]
                , (android.widget.RadioButton) bindings[20]
                , (android.widget.RadioButton) bindings[15]
                , (android.widget.RadioButton) bindings[10]
                , (android.widget.TextView) bindings[3]
                , (android.widget.RadioGroup) bindings[17]
                , (android.widget.RadioGroup) bindings[12]
                , (android.widget.RadioGroup) bindings[7]
                , (android.widget.TextView) bindings[4]
                , (locale.android.widget.ReviewEditText) bindings[24]
                , (android.widget.LinearLayout) bindings[23]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
                , (android.view.View) bindings[2]
                , (android.widget.TextView) bindings[5]
        );
        // appBar is a base class field. Its tag and the root's are reset to null once mapping has
        // put those views in the array.
        this.appBar.setTag(null);
        this.rootConstraintLayout = (ConstraintLayout) bindings[0];
        this.rootConstraintLayout.setTag(null);
        // setRootTag links the root view to this binding so it can be retrieved from the view
        // later; invalidateAll then schedules the first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is set to 1 under the lock and a rebind is requested; hasPendingBindings
        // reports true until executeBindings resets the flag to 0.
        synchronized(this) {
                mDirtyFlags = 1;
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
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
