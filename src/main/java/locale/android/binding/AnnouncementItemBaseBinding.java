/*
 * Gives typed access to an announcement list item's views and a way to inflate that item. Both
 * inflate overloads end in ViewDataBinding.inflateInternal with R.layout.item_announcement, which
 * inflates the layout and returns the binding built for it. The three-argument form only supplies
 * DataBindingUtil's default binding component.
 */
package locale.android.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import locale.android.R;

public abstract class AnnouncementItemBaseBinding extends ViewDataBinding {
    public final ConstraintLayout announcementBackgroundView;
    public final TextView announcementDescriptionTextView;
    public final TextView announcementTitleTextView;
    public final ImageView arrowRight;
    public final ConstraintLayout rootLayout;

    protected AnnouncementItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout announcementBackgroundView, TextView announcementDescriptionTextView,
            TextView announcementTitleTextView, ImageView arrowRight, ConstraintLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.announcementBackgroundView = announcementBackgroundView;
        this.announcementDescriptionTextView = announcementDescriptionTextView;
        this.announcementTitleTextView = announcementTitleTextView;
        this.arrowRight = arrowRight;
        this.rootLayout = rootLayout;
    }

    /**
     * Delegates to the four-argument overload, passing the default component registered with
     * DataBindingUtil.
     */
    public static AnnouncementItemBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AnnouncementItemBaseBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object component) {
        // When attachToRoot is true the inflated view is added to root. Root may be null, and then
        // no layout parameters come from a parent.
        return ViewDataBinding.<AnnouncementItemBaseBinding>inflateInternal(inflater, R.layout.item_announcement, root, attachToRoot, component);
    }
}
