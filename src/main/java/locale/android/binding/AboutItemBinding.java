/*
 * Exposes the label text view of the item_about layout, and turns an already inflated view of that
 * layout into this typed binding.
 */
package locale.android.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class AboutItemBinding extends ViewDataBinding {

  public final TextView labelTextView;

  protected AboutItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView labelTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelTextView = labelTextView;
  }

  public static AboutItemBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AboutItemBinding bind(View view, Object component) {
    // The cast assumes the view came from item_about; if the view's layout maps to another binding
    // type, the cast throws.
    return (AboutItemBinding)ViewDataBinding.bind(component, view, locale.android.R.layout.item_about);
  }
}
