/*
 * Exposes one text view of its layout and provides static helpers that attach this binding type to
 * an already inflated view of the item_add_item_option_skip layout.
 */
package locale.android.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import locale.android.R;

public abstract class OptionSkipBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView1;

  protected OptionSkipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView1, TextView textView1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView1 = textView1;
  }

  @NonNull
  public static OptionSkipBinding bind(@NonNull View view) {
    // Delegates with the default component from DataBindingUtil, which is null unless one has been
    // set.
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OptionSkipBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The binding is resolved by layout id; the cast assumes that layout maps to this binding
    // class.
    return (OptionSkipBinding)ViewDataBinding.bind(component, view, R.layout.item_add_item_option_skip);
  }
}
