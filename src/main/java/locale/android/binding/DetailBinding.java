/*
 * Abstract holder that takes 53 views from a subclass and keeps 38 of them as public final fields,
 * mostly under names that differ from the parameter names. No data is bound here: callers reach
 * each view through its field and set text, visibility or adapters themselves. Because the mapping
 * goes by position and is then renamed, a subclass's argument order is the only link between a
 * layout slot and a field.
 */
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

public abstract class DetailBinding extends ViewDataBinding {

    /**
     * Of the view parameters, thirdCardView, headerCardView, thirdLabelTextView, optionsImageView,
     * thirdSubtitleLayout, spinnerLayout, the five ones ending in EmptyTextView,
     * secondSubtitleLayout, footerLayout and footerTextView are accepted but dropped.
     */
    protected DetailBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView headerTextView, TextView subtitleTextView, ConstraintLayout headerLayout, AppBarLayout appBarLayout, CardView firstCardView, CardView secondCardView, CardView thirdCardView, CardView headerCardView, ConstraintLayout thirdLayout, TextView thirdLabelTextView, TextView thirdTextView, ConstraintLayout fourthLayout, TextView fourthTextView, ConstraintLayout fifthLayout, TextView fifthTextView, TextView sixthTextView, ImageView optionsImageView, LinearLayout thirdSubtitleLayout, LinearLayout optionsLayout, View optionsDivider, ConstraintLayout spinnerLayout, ConstraintLayout sixthLayout, TextView eleventhEmptyTextView, TextView seventhTextView, TextView eighthTextView, TextView ninthTextView, TextView tenthTextView, ConstraintLayout seventhLayout, ConstraintLayout eighthLayout, TextView eleventhTextView, RecyclerView listRecyclerView, TextView twelfthTextView, TextView thirteenthEmptyTextView, TextView thirteenthTextView, ImageView imageView, TextView fourteenthTextView, ConstraintLayout ninthLayout, TextView fifteenthEmptyTextView, TextView fifteenthTextView, ConstraintLayout tenthLayout, TextView sixteenthEmptyTextView, TextView sixteenthTextView, TextView seventeenthTextView, NestedScrollView scrollView, ConstraintLayout doneLayout, TextView doneEmptyTextView, TextView doneTextView, ConstraintLayout secondSubtitleLayout, TextView secondEmptyTextView, TextView doneSubtitleTextView, View bottomDivider, ConstraintLayout footerLayout, TextView footerTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        // Each field is taken from a differently named parameter, for example headerTextView into
        // statusText and subtitleTextView into estimateText. When reordering arguments, trace each
        // assignment rather than matching names.
        this.statusText = headerTextView;
        this.estimateText = subtitleTextView;
        this.orderInfoLayout = headerLayout;
        this.appBarLayout = appBarLayout;
        this.locationCard = firstCardView;
        // The CardView argument secondCardView is stored as totalRewardsLayout, so that field is a
        // CardView, not a layout class.
        this.totalRewardsLayout = secondCardView;
        this.trackOrderLayout = thirdLayout;
        this.locationAddressText = thirdTextView;
        this.deliveryFeeLayout = fourthLayout;
        this.deliveryFeeText = fourthTextView;
        this.smallOrderFeeLayout = fifthLayout;
        this.smallOrderFeeText = fifthTextView;
        this.subTotalText = sixthTextView;
        // optionsLayout and optionsDivider become extraInfoLayout and refundDivider.
        this.extraInfoLayout = optionsLayout;
        this.refundDivider = optionsDivider;
        this.promoLayout = sixthLayout;
        this.promoAmountText = seventhTextView;
        this.totalPriceText = eighthTextView;
        this.restaurantNameText = ninthTextView;
        this.earnedPointsText = tenthTextView;
        this.usedPointsLayout = seventhLayout;
        this.refundLayout = eighthLayout;
        this.usedPointsText = eleventhTextView;
        this.itemsRecyclerView = listRecyclerView;
        this.refundText = twelfthTextView;
        this.reviewPointsText = thirteenthTextView;
        // The ImageView parameter named imageView is stored as contactButton.
        this.contactButton = imageView;
        this.rewardsTitleText = fourteenthTextView;
        this.reviewPointsLayout = ninthLayout;
        this.completedRewardText = fifteenthTextView;
        this.completedRewardLayout = tenthLayout;
        // sixteenthTextView and seventeenthTextView become primaryActionButton and
        // secondaryActionButton, so both fields are TextViews.
        this.primaryActionButton = sixteenthTextView;
        this.secondaryActionButton = seventeenthTextView;
        this.scrollView = scrollView;
        this.rewardsLayout = doneLayout;
        // doneTextView, a TextView, becomes trackOrderButton, and the next stored argument,
        // doneSubtitleTextView, becomes locationTitleText.
        this.trackOrderButton = doneTextView;
        this.locationTitleText = doneSubtitleTextView;
        // This is the last stored argument. footerLayout and footerTextView after it are not kept.
        this.bottomDivider = bottomDivider;
    }

    public final TextView statusText;

    public final TextView estimateText;

    public final ConstraintLayout orderInfoLayout;

    public final AppBarLayout appBarLayout;

    public final CardView locationCard;

    public final CardView totalRewardsLayout;

    public final ConstraintLayout trackOrderLayout;

    public final TextView locationAddressText;

    public final ConstraintLayout deliveryFeeLayout;

    public final TextView deliveryFeeText;

    public final ConstraintLayout smallOrderFeeLayout;

    public final TextView smallOrderFeeText;

    public final TextView subTotalText;

    public final LinearLayout extraInfoLayout;

    public final View refundDivider;

    public final ConstraintLayout promoLayout;

    public final TextView promoAmountText;

    public final TextView totalPriceText;

    public final TextView restaurantNameText;

    public final TextView earnedPointsText;

    public final ConstraintLayout usedPointsLayout;

    public final ConstraintLayout refundLayout;

    public final TextView usedPointsText;

    public final RecyclerView itemsRecyclerView;

    public final TextView refundText;

    public final TextView reviewPointsText;

    public final ImageView contactButton;

    public final TextView rewardsTitleText;

    public final ConstraintLayout reviewPointsLayout;

    public final TextView completedRewardText;

    public final ConstraintLayout completedRewardLayout;

    public final TextView primaryActionButton;

    public final TextView secondaryActionButton;

    public final NestedScrollView scrollView;

    public final ConstraintLayout rewardsLayout;

    public final TextView trackOrderButton;

    public final TextView locationTitleText;

    public final View bottomDivider;
}
