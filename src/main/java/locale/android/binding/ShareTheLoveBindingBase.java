package locale.android.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the share screen views that callers use directly; a subclass supplies them from the
 * inflated layout.
 */
public abstract class ShareTheLoveBindingBase extends ViewDataBinding {
  @NonNull
  public final Button button1;

  @NonNull
  public final Button button2;

  @NonNull
  public final EditText editText;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final TextView pointsTextView;

  @NonNull
  public final ConstraintLayout shareTheLove;

  /**
   * Arguments are positional and the subclass call must follow this order; constraintLayout1,
   * linearLayout1, linearLayout2, rightArrow and textView1 are accepted but not stored.
   */
  protected ShareTheLoveBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      Button button1, Button button2, ConstraintLayout constraintLayout1, EditText editText,
      ImageView imageView1, LinearLayout linearLayout1, LinearLayout linearLayout2,
      TextView pointsTextView, ImageView rightArrow, ConstraintLayout shareTheLove,
      TextView textView1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button1 = button1;
    this.button2 = button2;
    this.editText = editText;
    this.imageView1 = imageView1;
    this.pointsTextView = pointsTextView;
    this.shareTheLove = shareTheLove;
  }
}
