/*
 * Binds the main screen's layout. Twenty views are found by id into slots 1 to 20, and the
 * coordinator root fills slot 0. The constructor passes slots 1 to 20 to MainActivityBinding in
 * that class's parameter order, which differs from slot order. After recording itself on the root
 * view it invalidates, which sets the dirty flag and schedules a rebind; executeBindings then
 * clears the flag without updating any view.
 */
package locale.android.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

import locale.android.R;
import locale.android.widget.EllipsisTextView;
import locale.android.widget.NonSwipeableViewPager;

public class MainActivityBindingImpl extends MainActivityBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Every slot except 0 has an id here, so the root is the one view located by tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.topView, 3);
        sViewsWithIds.put(R.id.imageView4, 4);
        sViewsWithIds.put(R.id.toolbarTitle, 5);
        sViewsWithIds.put(R.id.tabLayout, 6);
        sViewsWithIds.put(R.id.middleLine, 7);
        sViewsWithIds.put(R.id.addressContainer, 8);
        sViewsWithIds.put(R.id.adressContainerView, 9);
        sViewsWithIds.put(R.id.whenTextView, 10);
        sViewsWithIds.put(R.id.imageView5, 11);
        sViewsWithIds.put(R.id.adressName, 12);
        sViewsWithIds.put(R.id.downImage, 13);
        sViewsWithIds.put(R.id.bellView, 14);
        sViewsWithIds.put(R.id.bell, 15);
        sViewsWithIds.put(R.id.filterImageView, 16);
        sViewsWithIds.put(R.id.viewPager, 17);
        sViewsWithIds.put(R.id.basketLayout, 18);
        sViewsWithIds.put(R.id.basketButton, 19);
        sViewsWithIds.put(R.id.basketCount, 20);
    }
    /**
     * All ones until the constructor's invalidateAll() sets 0x1. hasPendingBindings() is true until executeBindings() clears it.
     */
    private long mDirtyFlags = -1L;
    private final CoordinatorLayout rootLayout3;

    public MainActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 21 slots: the root at 0 plus the twenty ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private MainActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order, not slot order; for example, the
        // first argument is slot 8 (addressContainer) and the fourth is slot 1 (appBarLayout).
        // Changing a slot number in sViewsWithIds needs the matching index here changed too, or
        // the cast throws or the wrong view is stored.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[8]
            , (ConstraintLayout) bindings[9]
            , (EllipsisTextView) bindings[12]
            , (AppBarLayout) bindings[1]
            , (FloatingActionButton) bindings[19]
            , (TextView) bindings[20]
            , (ConstraintLayout) bindings[18]
            , (ImageView) bindings[15]
            , (ConstraintLayout) bindings[14]
            , (ImageView) bindings[13]
            , (ImageView) bindings[16]
            , (ImageView) bindings[4]
            , (ImageView) bindings[11]
            , (LinearLayout) bindings[7]
            , (TabLayout) bindings[6]
            , (Toolbar) bindings[2]
            , (TextView) bindings[5]
            , (ConstraintLayout) bindings[3]
            , (NonSwipeableViewPager) bindings[17]
            , (TextView) bindings[10]
            );
        this.rootLayout3 = (CoordinatorLayout) bindings[0];
        // Only the root's tag is cleared, because the app bar is found by its id, not by a tag.
        this.rootLayout3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0L;
        }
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
    public void invalidateAll() {
        // hasPendingBindings treats any non-zero value as pending, so 0x1 is enough.
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
