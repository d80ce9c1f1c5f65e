/*
 * Holds typed references to the views of one inflated layout, so callers reach them through public
 * final fields instead of looking them up. A subclass maps the layout's views and passes them in
 * parameter order to the protected constructor. That constructor first hands bindingComponent,
 * root and localFieldCount to ViewDataBinding, then copies each kept view into its field once.
 * Because the fields are final, the set of views is fixed for the binding's lifetime.
 */
package locale.android.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import locale.android.widget.LoadingButton;

/**
 * Declared abstract because it does not implement ViewDataBinding's abstract executeBindings,
 * hasPendingBindings and invalidateAll, so a concrete subclass must supply them.
 */
public abstract class AddressSearchBindingBase extends ViewDataBinding {
    public final TextView headerTextView;
    public final AppBarLayout appBarLayout;
    public final ImageView iconImageView;
    public final LinearLayout contentLayout;
    public final CardView firstCardView;
    public final CardView secondCardView;
    public final TextView titleTextView;
    public final LoadingButton actionButton;
    public final TextView descriptionTextView;
    public final TextView dateTextView;
    public final TextView timeTextView;
    public final TextView statusTextView;
    public final TextView detailTextView;
    public final TextView infoTextView;
    public final TextView labelTextView;
    /**
     * rootLayout is one of the passed views and is stored apart from the root argument, which goes
     * only to ViewDataBinding.
     */
    public final ConstraintLayout rootLayout;
    public final View dividerView;

    // Some views are passed in but not kept as fields.
    protected AddressSearchBindingBase(Object bindingComponent, View root, int localFieldCount
        , TextView headerTextView
        , AppBarLayout appBarLayout
        , ImageView iconImageView
        , LinearLayout contentLayout
        , CardView unusedCardView
        , CardView firstCardView
        , CardView secondCardView
        , TextView titleTextView
        , LoadingButton actionButton
        , TextView descriptionTextView
        , TextView dateTextView
        , TextView timeTextView
        , TextView unusedTextView1
        , TextView unusedTextView2
        , TextView unusedTextView3
        , TextView unusedTextView4
        , TextView statusTextView
        , TextView detailTextView
        , TextView infoTextView
        , TextView labelTextView
        , ConstraintLayout rootLayout
        , View dividerView
     ) {
        // ViewDataBinding has to be built before any field is assigned; localFieldCount sizes its
        // table of observed fields, so 0 means nothing is observed.
        super(bindingComponent, root, localFieldCount);
        this.headerTextView = headerTextView;
        this.appBarLayout = appBarLayout;
        this.iconImageView = iconImageView;
        this.contentLayout = contentLayout;
        this.firstCardView = firstCardView;
        this.secondCardView = secondCardView;
        this.titleTextView = titleTextView;
        this.actionButton = actionButton;
        this.descriptionTextView = descriptionTextView;
        this.dateTextView = dateTextView;
        this.timeTextView = timeTextView;
        this.statusTextView = statusTextView;
        this.detailTextView = detailTextView;
        this.infoTextView = infoTextView;
        this.labelTextView = labelTextView;
        this.rootLayout = rootLayout;
        this.dividerView = dividerView;
    }
}
