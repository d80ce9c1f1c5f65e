/*
 * Gives callers handles to the first and third of three TextViews in a layout that also holds a
 * LinearLayout. The constructor takes all four views by position and keeps those two as public
 * final fields.
 */
package locale.android.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextViewsBinding extends ViewDataBinding {

    public final TextView textView1;

    public final TextView textView3;

    protected TextViewsBinding(Object bindingComponent, View root_, int localFieldCount
        , LinearLayout linearLayout1, TextView textView1, TextView textView2, TextView textView3) {
        super(bindingComponent, root_, localFieldCount);
        this.textView1 = textView1;
        this.textView3 = textView3;
    }
}
