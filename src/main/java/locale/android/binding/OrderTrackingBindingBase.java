/*
 * Stores four of its eight view arguments as public final fields after initializing
 * ViewDataBinding; the button, closeButton, dottedLineThree and doneButton arguments are accepted
 * but not kept.
 */
package locale.android.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

public abstract class OrderTrackingBindingBase extends ViewDataBinding {
    public final AppBarLayout appBarLayout;
    public final TextView statusTextView;
    public final TextView addressTextView;
    public final View dividerView;

    protected OrderTrackingBindingBase(Object bindingComponent, View root, int localFieldCount
        , AppBarLayout appBarLayout
        , TextView button
        , ImageView closeButton
        , LinearLayout dottedLineThree
        , TextView doneButton
        , TextView statusTextView
        , TextView addressTextView
        , View dividerView
     ) {
        // Must run before the fields are assigned; localFieldCount sizes ViewDataBinding's table
        // of observed fields.
        super(bindingComponent, root, localFieldCount);
        this.appBarLayout = appBarLayout;
        this.statusTextView = statusTextView;
        this.addressTextView = addressTextView;
        this.dividerView = dividerView;
    }
}
