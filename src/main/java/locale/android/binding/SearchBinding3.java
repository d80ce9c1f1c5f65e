/*
 * Abstract binding that exposes five views of one layout as final fields, assigned once after the
 * ViewDataBinding superclass is built. The views are an app bar, a LoadingButton, an EditText, a
 * results RecyclerView and a toolbar view.
 */
package locale.android.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import locale.android.widget.LoadingButton;

public abstract class SearchBinding3 extends ViewDataBinding {

  public final AppBarLayout appBarLayout;

  public final LoadingButton doneButton;

  public final EditText editText;

  public final RecyclerView searchResultsRecyclerView;

  public final View toolbar;

  /**
   * Arguments are matched by position. imageView1 and linearLayout come between editText and
   * searchResultsRecyclerView, so subclasses must pass all seven views in this order.
   */
  protected SearchBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, LoadingButton doneButton, EditText editText,
      ImageView imageView1, LinearLayout linearLayout,
      RecyclerView searchResultsRecyclerView, View toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.doneButton = doneButton;
    this.editText = editText;
    this.searchResultsRecyclerView = searchResultsRecyclerView;
    this.toolbar = toolbar;
  }
}
