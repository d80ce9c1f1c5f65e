/*
 * Binds a layout of an image, heading text, four cards with text views, a code text view and a
 * button into 17 slots, passing slots 1 to 16 to DialogButtonsBinding in that class's parameter
 * order. Slot 0 is the root and the one view mapped by tag, so only its tag is cleared. The
 * constructor then registers the binding on the root and invalidates it. executeBindings clears
 * the resulting dirty flag and updates no views.
 */
package locale.android.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import locale.android.R;

public class ReferralBindingImpl extends DialogButtonsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView1, 1);
        sViewsWithIds.put(R.id.textView1x, 2);
        sViewsWithIds.put(R.id.linearLayout1, 3);
        // Cards 1 to 3 each take three consecutive slots, in the order card, text, row text (4-6,
        // 7-9, 10-12); card 4 pairs textView4 with refCodeTextView at 13-15.
        sViewsWithIds.put(R.id.cardView1, 4);
        sViewsWithIds.put(R.id.textView1, 5);
        sViewsWithIds.put(R.id.rowTextView1, 6);
        sViewsWithIds.put(R.id.cardView2, 7);
        sViewsWithIds.put(R.id.textView2, 8);
        sViewsWithIds.put(R.id.rowTextView2, 9);
        sViewsWithIds.put(R.id.cardView3, 10);
        sViewsWithIds.put(R.id.textView3, 11);
        sViewsWithIds.put(R.id.rowTextView3, 12);
        sViewsWithIds.put(R.id.cardView4, 13);
        sViewsWithIds.put(R.id.textView4, 14);
        sViewsWithIds.put(R.id.refCodeTextView, 15);
        sViewsWithIds.put(R.id.button, 16);
    }
    /**
     * Starts as all ones. invalidateAll() below narrows it to 0x1, and executeBindings() to 0.
     */
    private long mDirtyFlags = -1L;
    private final ConstraintLayout rootLayout;

    public ReferralBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ReferralBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The first argument is slot 16 (button), cast to android.widget.Button; the cards follow
        // as slots 4, 7, 10 and 13, then the text views in the superclass's order.
        super(bindingComponent, root, 0
            , (Button) bindings[16]
            , (CardView) bindings[4]
            , (CardView) bindings[7]
            , (CardView) bindings[10]
            , (CardView) bindings[13]
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[3]
            , (TextView) bindings[15]
            , (TextView) bindings[6]
            , (TextView) bindings[9]
            , (TextView) bindings[12]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[8]
            , (TextView) bindings[11]
            , (TextView) bindings[14]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves the flag at 0x1 with a rebind scheduled, so hasPendingBindings is true right
        // after construction.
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
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
