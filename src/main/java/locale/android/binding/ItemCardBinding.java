/*
 * Keeps four of the seven views it receives: the icon, the title and subtitle text views (from
 * textView and textView2) and the recycler view. constraintLayout, imageView and textView3 are not
 * stored, and the parameter named imageView is a LinearLayout.
 */
package locale.android.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemCardBinding extends ViewDataBinding {
    public final ImageView iconImageView;
    public final RecyclerView recyclerView;
    public final TextView subtitleTextView;
    public final TextView titleTextView;
    
    protected ItemCardBinding(final Object component, final View root, final int localFieldCount, final ConstraintLayout constraintLayout, final ImageView iconImageView, final LinearLayout imageView, final TextView textView, final TextView textView2, final RecyclerView recyclerView, final TextView textView3) {
        super(component, root, localFieldCount);
        this.iconImageView = iconImageView;
        this.titleTextView = textView;
        this.subtitleTextView = textView2;
        this.recyclerView = recyclerView;
    }
}
