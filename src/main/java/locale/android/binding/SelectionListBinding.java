/*
 * Exposes a selection list layout's top and bottom containers, image, two texts and RecyclerView
 * as public final fields. The protected constructor forwards the component, root and
 * observed-field count to ViewDataBinding. It stores six of the seven views it receives, matched
 * by position, and leaves linearLayout1 unstored.
 */
package locale.android.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SelectionListBinding extends ViewDataBinding {
  public final ConstraintLayout bottomLayout;

  public final ImageView imageView;

  public final RecyclerView recyclerView;

  public final TextView textView1;

  public final TextView textView2;

  public final ConstraintLayout topLayout;

  protected SelectionListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bottomLayout, ImageView imageView, LinearLayout linearLayout1,
      RecyclerView recyclerView, TextView textView1, TextView textView2, ConstraintLayout topLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.imageView = imageView;
    this.recyclerView = recyclerView;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.topLayout = topLayout;
  }
}
