/*
 * Fills MainBinding with the main screen's views, found by one mapBindings pass over the root into
 * a five-slot array. Slot 0 is the root ConstraintLayout, and slots 1 to 4 come from the id table.
 * Nothing is bound from variables: the dirty flag only tells the framework whether executeBindings
 * still has to run, and running it just resets the flag.
 */
package locale.android.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import locale.android.R;
import locale.android.widget.NonSwipeableViewPager;

public class MainScreenBinding extends MainBinding  {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;
    private long dirtyFlags = -1L;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.noConnectionTextView, 1);
        viewsWithIds.put(R.id.viewPager, 2);
        viewsWithIds.put(R.id.navigation, 3);
        viewsWithIds.put(R.id.bottomNavigationLine, 4);
    }

    public MainScreenBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }

    private MainScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must match MainBinding's constructor. For example, slot 4, the
        // bottomNavigationLine LinearLayout, is passed first.
        super(bindingComponent, root, 0
            ,(LinearLayout) bindings[4]
            ,(ConstraintLayout) bindings[0]
            ,(BottomNavigationView) bindings[3]
            ,(TextView) bindings[1]
            ,(NonSwipeableViewPager) bindings[2]
            );
        // Clears the tag on contentLayout once mapping no longer needs it.
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
