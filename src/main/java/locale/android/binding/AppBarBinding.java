/*
 * Gives code direct references to the views of an app bar layout; a concrete subclass finds the
 * views and passes them in, and ViewDataBinding keeps the binding state.
 */
package locale.android.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

public abstract class AppBarBinding extends ViewDataBinding {
  public final AppBarLayout appBarLayout;
  public final TextView titleTextView;
  public final View topDividerView;
  public final TextView messageTextView;
  public final View bottomDividerView;

  /**
   * The caller passes the views in the layout's order; linearLayout2 is accepted but not stored,
   * so five of the six views become fields.
   */
  protected AppBarBinding(Object bindingComponent, View root, int localFieldCount,
      AppBarLayout appBarLayout, TextView titleTextView, View topDividerView,
      LinearLayout linearLayout2, TextView messageTextView, View bottomDividerView) {
    super(bindingComponent, root, localFieldCount);
    this.appBarLayout = appBarLayout;
    this.titleTextView = titleTextView;
    this.topDividerView = topDividerView;
    this.messageTextView = messageTextView;
    this.bottomDividerView = bottomDividerView;
  }
}
