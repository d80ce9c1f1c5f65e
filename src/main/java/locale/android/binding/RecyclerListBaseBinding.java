/*
 * Holds public final references to a list screen's RecyclerView and title TextView, set once by a
 * subclass through the protected constructor in its positional order.
 */
package locale.android.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerListBaseBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final TextView titleTextView;

    protected RecyclerListBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout linearLayout1, RecyclerView recyclerView, TextView titleTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.titleTextView = titleTextView;
    }
}
