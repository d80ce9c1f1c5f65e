/*
 * Holds references for a list screen as public final fields: app bar, empty view, load button,
 * list, progress view and tip layout. They are set once by the constructor after ViewDataBinding
 * has taken the component, root and local field count.
 */
package locale.android.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import locale.android.widget.LoadingButton;

public abstract class LoadingListBindingBase extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final View emptyView;

  @NonNull
  public final LoadingButton loadButton;

  @NonNull
  public final RecyclerView listRecyclerView;

  @NonNull
  public final View progressView;

  @NonNull
  public final View tipLayout;

  protected LoadingListBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, View emptyView, RecyclerView listRecyclerView, View progressView,
      NestedScrollView nestedScrollView, LoadingButton loadButton, View tipLayout) {
    // super must come first, so ViewDataBinding is set up before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.emptyView = emptyView;
    // loadButton is the sixth View-like argument but is assigned before listRecyclerView. Field
    // order and parameter order differ, so callers must follow the parameter list.
    this.loadButton = loadButton;
    this.listRecyclerView = listRecyclerView;
    this.progressView = progressView;
    this.tipLayout = tipLayout;
  }
}
