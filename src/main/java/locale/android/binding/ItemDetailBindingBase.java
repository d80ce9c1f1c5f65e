/*
 * Holds four TextViews and a ConstraintLayout of an item detail view as public final fields. They
 * are set once from the subclass's constructor arguments, after ViewDataBinding has taken the
 * component, root and local field count.
 */
package locale.android.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ItemDetailBindingBase extends ViewDataBinding {
  @NonNull
  public final TextView itemCountView;

  @NonNull
  public final TextView itemDescriptionTextView;

  @NonNull
  public final TextView itemNameTextView;

  @NonNull
  public final TextView itemPriceTextView;

  @NonNull
  public final ConstraintLayout layoutContainer;

  protected ItemDetailBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      TextView itemCountView, TextView itemDescriptionTextView, TextView itemNameTextView,
      TextView itemPriceTextView, ConstraintLayout layout, LinearLayout linearLayout1) {
    super(_bindingComponent, _root, _localFieldCount);
    // The four TextView parameters share one type, so only their order decides which view each
    // field receives.
    this.itemCountView = itemCountView;
    this.itemDescriptionTextView = itemDescriptionTextView;
    this.itemNameTextView = itemNameTextView;
    this.itemPriceTextView = itemPriceTextView;
    // The parameter named layout is stored as layoutContainer.
    this.layoutContainer = layout;
  }
}
