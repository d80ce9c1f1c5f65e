/*
 * Builds the concrete SMS verification binding. mapBindings fills seventeen slots, the root at 0
 * and sixteen id-mapped views at 1 to 16, and the private constructor casts those sixteen into the
 * base in the base's parameter order. The root's tag is then cleared, the binding is recorded on
 * the root, and a first rebind is requested. No values are bound, so executeBindings only resets
 * the dirty flag that invalidateAll sets.
 */
package locale.android.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SmsVerificationBindingImpl extends SmsVerificationBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Id entries start at 1 because the only slot that is not taken by an id is the root's.
    sViewsWithIds.put(locale.android.R.id.progressOverlayContainer, 1);;
    sViewsWithIds.put(locale.android.R.id.cardView7, 2);;
    sViewsWithIds.put(locale.android.R.id.closeButton, 3);;
    sViewsWithIds.put(locale.android.R.id.textView20, 4);;
    sViewsWithIds.put(locale.android.R.id.textInputContainer, 5);;
    sViewsWithIds.put(locale.android.R.id.smsCodeEditText, 6);;
    sViewsWithIds.put(locale.android.R.id.textView1, 7);;
    sViewsWithIds.put(locale.android.R.id.textView2, 8);;
    sViewsWithIds.put(locale.android.R.id.textView3, 9);;
    sViewsWithIds.put(locale.android.R.id.textView4, 10);;
    sViewsWithIds.put(locale.android.R.id.sendAgainTextView, 11);;
    sViewsWithIds.put(locale.android.R.id.remainingTimeTextView, 12);;
    sViewsWithIds.put(locale.android.R.id.imageView18, 13);;
    sViewsWithIds.put(locale.android.R.id.numberTextView, 14);;
    sViewsWithIds.put(locale.android.R.id.changeTextView, 15);;
    sViewsWithIds.put(locale.android.R.id.progressBar, 16);;
  }

  private final ConstraintLayout rootLayout;

  // dirty flag
  private long dirtyFlags = -1;
  public SmsVerificationBindingImpl(DataBindingComponent bindingComponent, View root) {
      // The size 17 covers slots 0 through 16; a view given a new index needs this size raised and
      // a matching base argument.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }
  private SmsVerificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The first argument, cardView7, comes from slot 2, and textView20 from slot 4 is placed
      // between textView2 and textView3, as the base expects.
      super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ProgressBar) bindings[16]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        // Slot 0 is never passed to the base; this class keeps the root itself.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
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
        // Any nonzero dirty value counts as a pending binding, including the initial -1.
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
