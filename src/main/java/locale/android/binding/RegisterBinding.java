/*
 * Binds a registration layout with name, email, password and phone inputs onto the field set of
 * AddPhoneFormBinding. The public constructor lets mapBindings fill a 21-slot array: the root at
 * 0, a tag-located app bar at 1 and slots 2 to 20 from sViewsWithIds. The private constructor then
 * casts twenty slots into the superclass parameters. The layout has no binding expressions, so the
 * dirty-flag methods only note whether a rebind is pending.
 */
package locale.android.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import locale.android.R;

public class RegisterBinding extends AddPhoneFormBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.toolbar, 2);
    sViewsWithIds.put(R.id.nameTextInputLayout, 3);
    sViewsWithIds.put(R.id.nameEditText, 4);
    sViewsWithIds.put(R.id.emailTextInputLayout, 5);
    sViewsWithIds.put(R.id.emailEditText, 6);
    sViewsWithIds.put(R.id.passwordTextInputLayout, 7);
    sViewsWithIds.put(R.id.passwordEditText, 8);
    sViewsWithIds.put(R.id.mobilePhoneLayout, 9);
    sViewsWithIds.put(R.id.textView4, 10);
    sViewsWithIds.put(R.id.flagImageView, 11);
    sViewsWithIds.put(R.id.arrow, 12);
    sViewsWithIds.put(R.id.phoneCodeTextView, 13);
    sViewsWithIds.put(R.id.phoneEditText, 14);
    sViewsWithIds.put(R.id.textView1, 15);
    sViewsWithIds.put(R.id.textView2, 16);
    sViewsWithIds.put(R.id.imageView2, 17);
    sViewsWithIds.put(R.id.imageView3, 18);
    sViewsWithIds.put(R.id.imageView4, 19);
    sViewsWithIds.put(R.id.imageView1, 20);
  }

  /**
   * Root of the layout, taken from slot 0 and cast to ConstraintLayout, so the layout's root
   * element must be one.
   */
  private final ConstraintLayout rootLayout5;

  private long mDirtyFlags = -1L;

  public RegisterBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
  }

  private RegisterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Argument order follows AddPhoneFormBinding's constructor, not slot order: slot 12 (arrow)
    // comes second and slot 6 (emailEditText) third. Every cast must match the type of the view
    // with that id, or construction fails with a ClassCastException.
    super(bindingComponent, root, 0, (AppBarLayout) bindings[1], (ImageView) bindings[12], (TextInputEditText) bindings[6], (TextInputLayout) bindings[5], (ImageView) bindings[11], (ImageView) bindings[20], (ImageView) bindings[17], (ImageView) bindings[18], (ImageView) bindings[19], (ConstraintLayout) bindings[9], (TextInputEditText) bindings[4], (TextInputLayout) bindings[3], (TextInputEditText) bindings[8], (TextInputLayout) bindings[7], (TextView) bindings[13], (TextInputEditText) bindings[14], (TextView) bindings[15], (TextView) bindings[16], (TextView) bindings[10], (View) bindings[2]);
    // Clears the tag of the superclass's appBarLayout, as is done for the root below, once
    // mapBindings has finished reading tags.
    this.appBarLayout.setTag(null);
    this.rootLayout5 = (ConstraintLayout) bindings[0];
    this.rootLayout5.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1;
    }
    requestRebind();
  }
}
