/*
 * Keeps a layout's app bar, action LoadingButton, NoteEditText and one plain View as public final
 * fields, assigned once by the protected constructor from views a subclass has located.
 */
package locale.android.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import locale.android.widget.LoadingButton;
import locale.android.widget.NoteEditText;

public abstract class NoteAddBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final LoadingButton actionButton;

  @NonNull
  public final NoteEditText noteEditText;

  @NonNull
  public final View footerView;

  /**
   * The divider and toolbar parameters are both plain Views, so the compiler cannot catch them
   * being swapped; callers must keep this order.
   */
  protected NoteAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, ConstraintLayout constraintLayout, LoadingButton actionButton,
      LinearLayout linearLayout2, View divider, NoteEditText noteEditText, View toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.actionButton = actionButton;
    this.noteEditText = noteEditText;
    this.footerView = toolbar;
  }
}
