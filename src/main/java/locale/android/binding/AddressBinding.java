/*
 * Gives callers typed access to a layout's RecyclerView, app bar and toolbar views, which a
 * subclass locates and hands to the protected constructor to be stored once as final fields.
 */
package locale.android.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

public abstract class AddressBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView addressRecyclerView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final View toolbar;

  protected AddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView addressRecyclerView, AppBarLayout appBarLayout, View toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressRecyclerView = addressRecyclerView;
    this.appBarLayout = appBarLayout;
    this.toolbar = toolbar;
  }
}
