/*
 * Abstract binding that exposes four views of one layout as final fields, set once after the
 * ViewDataBinding superclass is constructed. The views are a cancel image, two buttons and a
 * RecyclerView.
 */
package locale.android.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListDialogBinding extends ViewDataBinding {

  public final ImageView cancelButton;

  public final Button negativeButton;

  public final Button positiveButton;

  public final RecyclerView recyclerView;

  /**
   * negativeButton and positiveButton are both Button and sit next to each other. A subclass
   * passing them swapped would compile yet expose each under the other's name.
   */
  protected ListDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bottomConstraintLayout, ImageView cancelButton, LinearLayout linearLayout,
      Button negativeButton, Button positiveButton, RecyclerView recyclerView, TextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
    this.recyclerView = recyclerView;
  }
}
