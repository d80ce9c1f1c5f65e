package locale.android.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Base binding for the detail screen. Every field is final and assigned only in the constructor.
 */
public abstract class DetailBinding extends ViewDataBinding {

    /**
     * Subclasses pass all views positionally. Long runs of TextView, ConstraintLayout and CardView
     * parameters share a type, so an argument in the wrong place compiles without error and binds
     * the wrong view. Keep any change to this order in step with every subclass constructor.
     */
    protected DetailBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView headerTextView, TextView subtitleTextView, ConstraintLayout headerLayout, AppBarLayout appBarLayout, CardView firstCardView, CardView secondCardView, CardView thirdCardView, CardView headerCardView, ConstraintLayout thirdLayout, TextView thirdLabelTextView, TextView thirdTextView, ConstraintLayout fourthLayout, TextView fourthTextView, ConstraintLayout fifthLayout, TextView fifthTextView, TextView sixthTextView, ImageView optionsImageView, LinearLayout thirdSubtitleLayout, LinearLayout optionsLayout, View optionsDivider, ConstraintLayout spinnerLayout, ConstraintLayout sixthLayout, TextView eleventhEmptyTextView, TextView seventhTextView, TextView eighthTextView, TextView ninthTextView, TextView tenthTextView, ConstraintLayout seventhLayout, ConstraintLayout eighthLayout, TextView eleventhTextView, RecyclerView listRecyclerView, TextView twelfthTextView, TextView thirteenthEmptyTextView, TextView thirteenthTextView, ImageView imageView, TextView fourteenthTextView, ConstraintLayout ninthLayout, TextView fifteenthEmptyTextView, TextView fifteenthTextView, ConstraintLayout tenthLayout, TextView sixteenthEmptyTextView, TextView sixteenthTextView, TextView seventeenthTextView, NestedScrollView scrollView, ConstraintLayout doneLayout, TextView doneEmptyTextView, TextView doneTextView, ConstraintLayout secondSubtitleLayout, TextView secondEmptyTextView, TextView doneSubtitleTextView, View bottomDivider, ConstraintLayout footerLayout, TextView footerTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerTextView = headerTextView;
        this.subtitleTextView = subtitleTextView;
        this.headerLayout = headerLayout;
        this.appBarLayout = appBarLayout;
        this.firstCardView = firstCardView;
        this.secondCardView = secondCardView;
        this.thirdLayout = thirdLayout;
        this.thirdTextView = thirdTextView;
        this.fourthLayout = fourthLayout;
        this.fourthTextView = fourthTextView;
        this.fifthLayout = fifthLayout;
        this.fifthTextView = fifthTextView;
        this.sixthTextView = sixthTextView;
        this.optionsLayout = optionsLayout;
        this.optionsDivider = optionsDivider;
        this.sixthLayout = sixthLayout;
        this.seventhTextView = seventhTextView;
        this.eighthTextView = eighthTextView;
        this.ninthTextView = ninthTextView;
        this.tenthTextView = tenthTextView;
        this.seventhLayout = seventhLayout;
        this.eighthLayout = eighthLayout;
        this.eleventhTextView = eleventhTextView;
        this.listRecyclerView = listRecyclerView;
        this.twelfthTextView = twelfthTextView;
        this.thirteenthTextView = thirteenthTextView;
        this.imageView = imageView;
        this.fourteenthTextView = fourteenthTextView;
        this.ninthLayout = ninthLayout;
        this.fifteenthTextView = fifteenthTextView;
        this.tenthLayout = tenthLayout;
        this.sixteenthTextView = sixteenthTextView;
        this.seventeenthTextView = seventeenthTextView;
        // scrollView is a NestedScrollView, so callers can scroll the whole detail content through
        // this field.
        this.scrollView = scrollView;
        this.doneLayout = doneLayout;
        this.doneTextView = doneTextView;
        this.doneSubtitleTextView = doneSubtitleTextView;
        // bottomDivider is typed as plain View, so any view type passed here is accepted.
        this.bottomDivider = bottomDivider;
    }

    public final TextView headerTextView;

    public final TextView subtitleTextView;

    public final ConstraintLayout headerLayout;

    public final AppBarLayout appBarLayout;

    public final CardView firstCardView;

    public final CardView secondCardView;

    public final ConstraintLayout thirdLayout;

    public final TextView thirdTextView;

    public final ConstraintLayout fourthLayout;

    public final TextView fourthTextView;

    public final ConstraintLayout fifthLayout;

    public final TextView fifthTextView;

    public final TextView sixthTextView;

    public final LinearLayout optionsLayout;

    public final View optionsDivider;

    public final ConstraintLayout sixthLayout;

    public final TextView seventhTextView;

    public final TextView eighthTextView;

    public final TextView ninthTextView;

    public final TextView tenthTextView;

    public final ConstraintLayout seventhLayout;

    public final ConstraintLayout eighthLayout;

    public final TextView eleventhTextView;

    public final RecyclerView listRecyclerView;

    public final TextView twelfthTextView;

    public final TextView thirteenthTextView;

    public final ImageView imageView;

    public final TextView fourteenthTextView;

    public final ConstraintLayout ninthLayout;

    public final TextView fifteenthTextView;

    public final ConstraintLayout tenthLayout;

    public final TextView sixteenthTextView;

    public final TextView seventeenthTextView;

    public final NestedScrollView scrollView;

    public final ConstraintLayout doneLayout;

    public final TextView doneTextView;

    public final TextView doneSubtitleTextView;

    public final View bottomDivider;
}
