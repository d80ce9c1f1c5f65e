/*
 * Base binding type for the action button layout; its constructor receives a button, an image, a
 * linear layout and two text views but keeps no reference to any of them, passing only the shared
 * arguments to the superclass.
 */
package locale.android.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ActionButtonBinding extends ViewDataBinding {

  protected ActionButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button1, ImageView imageView1, LinearLayout linearLayout1, TextView textView1,
      TextView textView2) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
