/*
 * Builds a PromoCodeBinding from an inflated view tree. mapBindings fills sixteen slots, and the
 * private constructor passes fourteen of them to the superclass, keeps the root and content
 * layouts in private fields and clears the tags of the three views found by tag. invalidateAll
 * then sets the single dirty bit and requests a rebind, and executeBindings clears the bit because
 * nothing is bound to data.
 */
package locale.android.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import locale.android.R;

public class PromoCodeBindingImpl extends PromoCodeBinding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();
    static {
        // Ids fill slots 3 to 15; slots 0, 1 and 2 (root, content layout, app bar) are found
        // through their binding tags instead.
        viewIdMap.put(R.id.toolbar, 3);
        viewIdMap.put(R.id.loadingView, 4);
        viewIdMap.put(R.id.cardView13, 5);
        viewIdMap.put(R.id.textView15, 6);
        viewIdMap.put(R.id.promoCodeEditText, 7);
        viewIdMap.put(R.id.addPromoCodeButton, 8);
        viewIdMap.put(R.id.cardView15, 9);
        viewIdMap.put(R.id.promotionsListTitle, 10);
        viewIdMap.put(R.id.promoCodesRecyclerView, 11);
        viewIdMap.put(R.id.cardView14, 12);
        viewIdMap.put(R.id.textView21, 13);
        viewIdMap.put(R.id.refCodeTextView, 14);
        viewIdMap.put(R.id.imageView15, 15);
    }
    private long mDirtyFlags = -1L;
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Slot 1 is not passed to the superclass, so this private field is the binding's only
     * reference to it.
     */
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout contentLayout;

    public PromoCodeBindingImpl(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 16 covers slots 0 to 15, one more than the highest index in viewIdMap.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, includes, viewIdMap));
    }
    private PromoCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass order, so slot numbers jump around: slot 8 (add button)
        // comes first and slot 3 (toolbar) last.
        super(bindingComponent, root, 0
            , (locale.android.widget.LoadingButton) bindings[8]
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[12]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (android.widget.ImageView) bindings[15]
            , (android.view.View) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[3]
            );
        // Each tag-resolved view (slots 2, 0 and 1) has its binding tag cleared; views resolved by
        // id keep whatever tag they had.
        this.appBarLayout.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.contentLayout.setTag(null);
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
            return mDirtyFlags != 0;
        }
    }


    @Override
    protected void executeBindings(){
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
