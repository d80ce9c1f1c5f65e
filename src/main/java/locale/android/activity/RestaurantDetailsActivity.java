/*
 * Shows one restaurant's page: a collapsing header with name, score, delivery mode and reward
 * banner; a menu list grouped under menu headers; a basket bar; and an info overlay with about
 * text, Instagram posts, reviews and opening hours. onCreate reads the restaurant summary and
 * delivery details, wires the listeners and the order list, and onResume then starts
 * loadRestaurant. The query response replaces the summary and rebuilds the list rows and the
 * menu-jump options. Basket state lives in AppPreferences and is shared with other screens; their
 * results come back through onActivityResult, which refreshes it through reloadBasket,
 * updateBasketBar and updateRewardText. Network callbacks that touch views wrap that work in
 * ThreadUtil.runOnUiThread.
 */
package locale.android.activity;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import locale.android.R;
import locale.android.activity.checkout.CheckoutActivity;
import locale.android.adapter.InstagramGridAdapter;
import locale.android.adapter.OpeningHoursAdapter;
import locale.android.adapter.OrderListAdapter;
import locale.android.adapter.ReviewAdapter;
import locale.android.adapter.SortAdapter;
import locale.android.itemdecoration.GridDividerDecoration;
import locale.android.itemdecoration.LastItemBottomDecoration;
import locale.android.itemdecoration.SpacingItemDecoration;
import locale.android.bus.AnalyticsTracker;
import locale.android.base.LocaleApplication;
import locale.android.binding.RemoveItemDialogBinding;
import locale.android.binding.RestaurantDetailTopViewBinding;
import locale.android.binding.RestaurantDetailsBaseBinding;
import locale.android.event.EmptyModel;
import locale.android.graphql.AddRestaurantToFavoritesMutation;
import locale.android.graphql.BasketQuery;
import locale.android.graphql.ClearBasketMutation;
import locale.android.graphql.DeleteRestaurantFromFavoritesMutation;
import locale.android.graphql.GraphqlClient;
import locale.android.graphql.OpeningHoursQuery;
import locale.android.graphql.RemoveRestaurantItemFromBasketMutation;
import locale.android.graphql.RestaurantInstagramQuery;
import locale.android.graphql.RestaurantQuery;
import locale.android.graphql.RestaurantVisitLogMutation;
import locale.android.graphql.ReviewsQuery;
import locale.android.api.promo.BasketFragment;
import locale.android.model.DayHours;
import locale.android.model.DeliveryAddress;
import locale.android.model.OrderListRow;
import locale.android.model.RestaurantInfo;
import locale.android.model.FilterTag;
import locale.android.util.AppPreferences;
import locale.android.util.ApolloCodeCallback;
import locale.android.util.ApolloErrorCallback;
import locale.android.util.DateUtil;
import locale.android.util.DecimalUtil;
import locale.android.util.DensityUtil;
import locale.android.util.DialogUtil;
import locale.android.util.ErrorCodes;
import locale.android.util.ErrorInfo;
import locale.android.util.ErrorMessages;
import locale.android.util.EventCodes;
import locale.android.util.PriceFormat;
import locale.android.util.ScoreColor;
import locale.android.util.ThreadUtil;
import locale.android.widget.dialog.CustomModalBottomSheet;
import locale.android.widget.dialog.DescriptionContent;
import locale.android.widget.dialog.InstagramImageDialog;

import org.joda.time.DateTime;
import org.joda.time.DateTimeConstants;
import org.joda.time.DateTimeZone;
import org.joda.time.LocalDate;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

/**
 * Builds on BaseActivity, whose getActivityContext and logEvent are used throughout. It needs a
 * "restaurantData" RestaurantInfo extra and reads the optional "slugName", "deliveryType",
 * "selectedItemName", "_source", "milage" and "position" extras.
 */
public class RestaurantDetailsActivity extends BaseActivity {

    /**
     * Data-bound root layout, set first in onCreate; every other member reaches views through it.
     */
    private RestaurantDetailsBaseBinding binding;
    private InstagramGridAdapter instagramAdapter;
    /**
     * Full restaurant from the last successful RestaurantQuery. It stays null until loadRestaurant
     * succeeds, and that null is what onResume tests before loading. Item taps and the info
     * overlay check it before reading the status code or about text.
     */
    private RestaurantQuery.Restaurant restaurant;
    /**
     * Summary used for ids, names and scores. It starts as the intent's "restaurantData" extra so
     * the header can render before the query returns, then loadRestaurant rebuilds it from the
     * response.
     */
    private RestaurantInfo restaurantInfo;
    /**
     * Adapter for the menu list, created in onCreate. updateBasketBar and loadRestaurant both use
     * it, so a load must not start before onCreate has wired it.
     */
    private OrderListAdapter orderAdapter;

    private double minOrderAmount;
    private double deliveryFeeLimit;
    private double deliveryFeeAmount;

    private boolean deliveryFeeFree;

    /**
     * Menu-jump choices shown by showMenuList. Each tag holds a menu id as decimal text, which
     * onSortOptionSelected parses back with Long.parseLong. It is rebuilt on every successful load
     * and keeps only menus that got at least one item.
     */
    private ArrayList<FilterTag> sortOptions;

    /**
     * Chooses which favorite mutation a tap sends. It is seeded from the query response and
     * flipped only after a favorite mutation reports a true status.
     */
    private boolean isFavorite = false;
    /**
     * Contact number from the response. While it is null, before the first load, the allergy
     * sheet's call action does nothing.
     */
    private String phoneNumber;
    /**
     * Slug passed to RestaurantQuery; it is an empty string when the intent lacks the extra.
     */
    private String slugName;
    private String nextCursor;

    /**
     * Delivery or collection choice. A getHow() equal to "DELIVERY" selects delivery wording and
     * query flags, and any other value is treated as collection. It is reread from AppPreferences
     * when the address screen returns.
     */
    private DeliveryAddress deliveryAddress;
    /**
     * True when the restaurant has info text and no offline text. It is passed to the opening
     * hours screen, and it decides whether the overlay's opening hours reply fills in the about
     * section.
     */
    private boolean showAbout = false;
    /**
     * Name of an item to scroll to once the menu loads; an empty string means no scroll. It is
     * matched exactly against item names, and the first match wins.
     */
    private String selectedItemName = "";
    /**
     * One scroller reused for every jump; scrollToPosition sets a new target each time before
     * starting it.
     */
    private RecyclerView.SmoothScroller smoothScroller;

    /**
     * Confirm path of the remove sheet. The removal mutation starts and the sheet closes at once;
     * the basket bar refreshes later, when reloadBasket runs after a true status.
     */
    private void onRemoveItemConfirmClick(OrderListRow row, BottomSheetDialog dialog, View view) {
        removeItem(row);
        dialog.dismiss();
    }

    /**
     * Cancel path. Nothing is removed, and notifying the adapter rebinds every row from the data
     * it still holds.
     */
    private void onRemoveItemCancelClick(BottomSheetDialog dialog, View view) {
        orderAdapter.notifyDataSetChanged();
        dialog.dismiss();
    }

    /**
     * Jumps to the chosen menu. The option's tag is compared with the menu id of each header row;
     * on a match the app bar collapses and the list scrolls to the row after that header. For
     * example, a header at index 4 gives target 5.
     */
    private void onSortOptionSelected(BottomSheetDialog dialog, int position) {
        for(OrderListRow row : orderAdapter.getItems()) {
            if(row.getMenu() != null && row.getItemType() == R.layout.item_order_list_header) {
                // Only header rows that carry a menu are compared. A tag of "12", built in
                // loadRestaurant from menu id 12, matches the header of that menu.
                if(row.getMenu().getId() == Long.parseLong(sortOptions.get(position).getTag())) {
                    int index = orderAdapter.getItems().indexOf(row);

                    binding.appBarLayout.setExpanded(false, true);
                    scrollToPosition(index + 1);
                }
            }
        }
        // The sheet closes whether or not a header matched.
        dialog.dismiss();
    }

    /**
     * Expand step of the rating badge animation. The animated int becomes the badge width, and its
     * share of maxWidth drives the review-count alpha and a left padding of up to 7dp. At density
     * 3, maxWidth is 360px, so a frame at 180px gives alpha 0.5 and padding (int)(21 × 0.5) =
     * 10px.
     */
    private void onExpandUpdate(int maxWidth, ValueAnimator animator) {
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.ratingLayout.getLayoutParams();
        layoutParams.width = (int) animator.getAnimatedValue();
        binding.ratingLayout.setLayoutParams(layoutParams);

        // The animated value is an Integer, so it is cast to int first and only then widened to
        // float for the division.
        float percent = (float) (int) animator.getAnimatedValue() / maxWidth;
        binding.reviewCountText.setAlpha(percent);
        binding.ratingLayout.setPadding((int) (DensityUtil.dpToPx(7) * percent), 0, 0, 0);
    }

    /**
     * Shrink step. The width follows the animator, and the fade value is 1 − minWidth/width. At
     * density 3, minWidth is 87px: a width of 360 gives about 0.76, 174 gives 0.5, and 87 gives 0.
     * The review count is therefore hidden and the padding is 0 when the badge reaches its small
     * size.
     */
    private void onShrinkUpdate(int minWidth, ValueAnimator animator) {
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.ratingLayout.getLayoutParams();
        layoutParams.width = (int) animator.getAnimatedValue();
        binding.ratingLayout.setLayoutParams(layoutParams);

        float percent = 1 - (float) minWidth / (int) animator.getAnimatedValue();
        binding.reviewCountText.setAlpha(percent);
        binding.ratingLayout.setPadding((int) (DensityUtil.dpToPx(7) * percent), 0, 0, 0);
    }

    /**
     * Turns an "HH:mm:ss" time sent in UTC into a DateTime whose clock fields read as local time.
     * The text is parsed as UTC on 1970-01-01, then the default zone's current offset is added in
     * milliseconds. The result stays in the UTC zone, so formatting it prints the shifted hours.
     * For example, "09:00:00" with a current offset of +1 hour gives fields of 10:00:00.
     */
    private DateTime parseTime(String date) {
        try {
            // The offset is taken at the current instant, so today's daylight-saving state applies
            // rather than that of 1970.
            DateTime localDate = new DateTime();
            long utcMilis = localDate.getMillis();
            int offset = DateTimeZone.getDefault().getOffset(utcMilis);

            SimpleDateFormat originalFormat = new SimpleDateFormat("HH:mm:ss", Locale.getDefault());
            originalFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
            Date utcDate = originalFormat.parse(date);
            DateTime utcTime = new DateTime(utcDate, DateTimeZone.UTC);

            return utcTime.plusMillis(offset);
        } catch (Exception ignored) {
            // Fallback path: Joda parses the text in UTC and converts it to the default zone,
            // using that zone's offset on the parsed date. Text that still can't be parsed throws
            // from here to the caller.
            return DateTimeFormat
                    .forPattern("HH:mm:ss")
                    .withZone(DateTimeZone.UTC)
                    .parseDateTime(date)
                    .withZone(DateTimeZone.getDefault());
        }
    }

    // ---------------------------------------------------------------------------------------------
    // MARK: - Data
    // ---------------------------------------------------------------------------------------------

    private void updateBasketBar() {
        // Reads the basket shared through AppPreferences. It counts as this screen's basket only
        // when its restaurant uid equals this restaurant's id; a basket from another restaurant
        // hides the bar and takes the clearItems branch.
        BasketFragment basket = AppPreferences.getInstance().getOrder();
        boolean hasBasket = basket != null && basket.getRestaurant().uid().equals(restaurantInfo.getRestaurantId());

        if(hasBasket) {
            int itemCount = AppPreferences.getInstance().getOrder().getItems().size();

            // The bar shows the number of basket lines, not the summed quantities, plus the basket
            // total formatted by PriceFormat.formatPound.
            binding.basketBar.setBasketInfo(String.valueOf(itemCount), PriceFormat.formatPound(AppPreferences.getInstance().getOrder().getTotal()));

            orderAdapter.setBasketItems(basket.getItems());
        } else {
            orderAdapter.clearItems();
        }

        // While the bar is shown, 50dp of bottom padding lets the last rows scroll clear of it;
        // the padding drops to 0 when the bar goes.
        binding.orderRecyclerView.setPadding(0, 0, 0, hasBasket ? (int) DensityUtil.dpToPx(50) : 0);
        binding.basketBar.setVisibility(hasBasket ? View.VISIBLE : View.GONE);
    }

    /**
     * Removes one basket line by the row's item id. Only a true status leads to reloadBasket,
     * which refreshes the stored basket, the bar and the reward text. On an error code the screen
     * is left as it was.
     */
    private void removeItem(OrderListRow row) {
        GraphqlClient.getInstance().getApolloClient()
                .b(RemoveRestaurantItemFromBasketMutation.builder().restaurantItemId(row.getItem().getId()).build())
                .a(new ApolloCodeCallback<RemoveRestaurantItemFromBasketMutation.RemoveRestaurantItemFromBasketData>() {
                    @Override
                    public void onSuccess(RemoveRestaurantItemFromBasketMutation.RemoveRestaurantItemFromBasketData dataResponse) {
                        // A false status is treated like no change, so nothing on screen updates.
                        if(dataResponse.getRemoveRestaurantItemFromBasket().getStatus()) {
                            reloadBasket();
                        }
                    }

                    @Override
                    public void onErrorCode(int code) {

                    }
                });
    }

    /**
     * Bottom-sheet confirmation for removing an item. Title and message come from ErrorMessages
     * under REMOVE_ITEM, with "[:par1]" replaced by the item name. The close icon and the first
     * button share the cancel path, and the second button confirms.
     */
    private void showRemoveItemDialog(OrderListRow row) {
        RemoveItemDialogBinding dialogBinding = RemoveItemDialogBinding.inflate(getLayoutInflater());
        BottomSheetDialog dialog = new BottomSheetDialog(this);

        View.OnClickListener cancel = view -> onRemoveItemCancelClick(dialog, view);

        ErrorInfo error = ErrorMessages.getInstance().getDialog(ErrorCodes.REMOVE_ITEM);

        dialogBinding.titleTextView.setText(error.getTitle());
        dialogBinding.messageTextView.setText(error.getMessage().replace("[:par1]", row.getItem().getName()));
        dialogBinding.imageView.setOnClickListener(cancel);
        dialogBinding.firstButton.setOnClickListener(cancel);
        dialogBinding.secondButton.setOnClickListener(view -> onRemoveItemConfirmClick(row, dialog, view));

        dialog.setContentView(dialogBinding.getRoot());
        // Not cancelable, so back presses and outside taps can't close the sheet; it closes only
        // through the icon or one of the two buttons.
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * Opens the item screen that suits the item: AddItemWithImageActivity when it has at least one
     * picture, otherwise AddItemActivity. Request code 1 brings RESULT_OK back to
     * onActivityResult, which reloads the basket.
     */
    private void openAddItem(RestaurantQuery.Item item) {
        Intent intent;
        if(item.getPictures().size() > 0) {
            intent = new Intent(getActivityContext(), AddItemWithImageActivity.class);
        } else {
            intent = new Intent(getActivityContext(), AddItemActivity.class);
        }
        intent.putExtra("restaurantId", restaurantInfo.getRestaurantId());
        intent.putExtra("restaurantItemId", item.getId());
        intent.putExtra("restaurantItemName", item.getName());

        startActivityForResult(intent, 1);
    }

    /**
     * Runs when the user confirms a new order while the basket belongs to another restaurant. The
     * server basket is cleared first. On success the stored order is set to null and an EmptyModel
     * event is sent, and only then does the item screen open. On an error code the item screen
     * does not open.
     */
    private void clearBasketThenAddItem(RestaurantQuery.Item item) {
        GraphqlClient.getInstance().getApolloClient()
                .b(ClearBasketMutation.builder().build())
                .a(new ApolloCodeCallback<ClearBasketMutation.ClearBasketData>() {
                    @Override
                    public void onSuccess(ClearBasketMutation.ClearBasketData dataResponse) {
                        ThreadUtil.runOnUiThread(() -> {
                            // Clearing the stored order before opening the item screen means the
                            // bar and reward text no longer match the other restaurant's basket
                            // when this screen resumes.
                            AppPreferences.getInstance().setOrder(null);
                            LocaleApplication.getInstance().getEventStream().send(new EmptyModel());
                            openAddItem(item);
                        });
                    }

                    @Override
                    public void onErrorCode(int code) {

                    }
                });
    }

    /**
     * Closes the info overlay. It hides the overlay root and restores layout params that fill the
     * container, with the given top margin and 5dp side margins, which are the card-aligned values
     * computed when the overlay opened.
     */
    private void hideOverlay(RestaurantDetailTopViewBinding topViewBinding, int topMargin) {
        topViewBinding.getRoot().setVisibility(View.GONE);

        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) topViewBinding.getRoot().getLayoutParams();

        // Zero is ConstraintLayout's parent id, so all four edges attach to overlayContainer.
        layoutParams.topToTop = 0;
        layoutParams.bottomToBottom = 0;
        layoutParams.leftToLeft = 0;
        layoutParams.rightToRight = 0;

        // Width and height of 0 mean match constraints, so the view stretches between the
        // parent-side constraints set above.
        layoutParams.width = 0;
        layoutParams.height = 0;

        layoutParams.topMargin = topMargin;

        layoutParams.leftMargin = (int) DensityUtil.dpToPx(5);
        layoutParams.rightMargin = (int) DensityUtil.dpToPx(5);

        topViewBinding.getRoot().setLayoutParams(layoutParams);
    }

    /**
     * Maps the app bar's scroll offset to a collapse fraction: 0 when fully expanded, 1 when fully
     * collapsed. For example, an offset of −150 with a total scroll range of 300 gives 0.5. The
     * fraction fades out the header text and favorite button, fades in the toolbar title, score
     * and status, shrinks the delivery row and the card margins, and swaps the back icon.
     */
    private void onAppBarOffsetChanged(int offset, AppBarLayout appBarLayout) {
        float percent = (float)Math.abs(offset) / appBarLayout.getTotalScrollRange();

        AppBarLayout.LayoutParams layoutParams = (AppBarLayout.LayoutParams) binding.deliveryLayout.getLayoutParams();

        float maxScroll = DensityUtil.dpToPx(60);
        // The delivery row shrinks from 60dp by up to a third. At density 3 that is 180px at
        // fraction 0, 180 − (int)29.7 = 151px at 0.5, and 180 − 59 = 121px at 1.
        int height = (int) (maxScroll - (int) (maxScroll * (0.33F * percent)));
        // Every layout of the app bar calls back here; setting unchanged params would lay it out again, without end.
        if (layoutParams.height != height) {
            layoutParams.height = height;
            binding.deliveryLayout.setLayoutParams(layoutParams);
        }

        // Header text fades linearly: alpha 1 expanded, 0.5 halfway, 0 collapsed.
        binding.deliveryInfoText.setAlpha(1 - percent);
        binding.restaurantTypesText.setAlpha(1 - percent);
        binding.restaurantNameText.setAlpha(1 - percent);

        binding.favoriteButton.setAlpha(1 - percent);
        // At zero alpha the button is also made invisible, so it stops taking taps while the
        // header is collapsed.
        if(1 - percent <= 0) {
            binding.favoriteButton.setVisibility(View.INVISIBLE);
        } else {
            binding.favoriteButton.setVisibility(View.VISIBLE);
        }

        // Toolbar items fade in by the same fraction the header fades out, so the two sets cross
        // over at the halfway point.
        binding.toolbarScoreText.setAlpha(percent);
        binding.toolbarTitleText.setAlpha(percent);
        binding.toolbarStatusLayout.setAlpha(percent);

        // The dark back icon appears only when the bar is fully collapsed; any partial collapse
        // keeps the white one.
        if(percent >= 1.0f) {
            binding.toolbar.setNavigationIcon(R.drawable.ic_back);
        } else {
            binding.toolbar.setNavigationIcon(R.drawable.ic_back_white);
        }

        ConstraintLayout.LayoutParams layoutParams2 = (ConstraintLayout.LayoutParams)binding.restaurantCard.getLayoutParams();
        // Card side margins go from 5dp to 0 with the fraction: at density 3, 15px expanded and
        // (int)7.5 = 7px halfway. The margin is reapplied only when it changes, the same guard
        // used for the height.
        int margin = (int) (DensityUtil.dpToPx(5) * (1 - percent));
        if (layoutParams2.getMarginStart() != margin) {
            layoutParams2.setMarginStart(margin);
            layoutParams2.setMarginEnd(margin);
            binding.restaurantCard.setLayoutParams(layoutParams2);
        }
    }

    /**
     * ACTION_DIAL opens the dialer with the number filled in; the user still has to place the
     * call.
     */
    private void dialPhone(String phoneNumber) {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + phoneNumber));
        startActivity(intent);
    }

    /**
     * Formats start and end with one Joda pattern and joins them with a hyphen and no spaces.
     */
    private String formatTimeRange(DateTime start, DateTime end) {
        DateTimeFormatter formatter = DateTimeFormat.forPattern("HH:mm a");

        return start.toString(formatter) + "-" + end.toString(formatter);
    }

    /**
     * Picks the day's entry by Joda weekday number, MONDAY 1 through SUNDAY 7, and formats its
     * start and end through parseTime. Any other number returns an empty string.
     */
    private String formatDayHours(OpeningHoursQuery.Restaurant restaurantHours, int day) {
        if (day == DateTimeConstants.MONDAY) {
            return formatTimeRange(parseTime(restaurantHours.getOpeningHours().getMonday().getStartTime()), parseTime(restaurantHours.getOpeningHours().getMonday().getEndTime()));
        } else if (day == DateTimeConstants.TUESDAY) {
            return formatTimeRange(parseTime(restaurantHours.getOpeningHours().getTuesday().getStartTime()), parseTime(restaurantHours.getOpeningHours().getTuesday().getEndTime()));
        } else if (day == DateTimeConstants.WEDNESDAY) {
            return formatTimeRange(parseTime(restaurantHours.getOpeningHours().getWednesday().getStartTime()), parseTime(restaurantHours.getOpeningHours().getWednesday().getEndTime()));
        } else if (day == DateTimeConstants.THURSDAY) {
            return formatTimeRange(parseTime(restaurantHours.getOpeningHours().getThursday().getStartTime()), parseTime(restaurantHours.getOpeningHours().getThursday().getEndTime()));
        } else if (day == DateTimeConstants.FRIDAY) {
            return formatTimeRange(parseTime(restaurantHours.getOpeningHours().getFriday().getStartTime()), parseTime(restaurantHours.getOpeningHours().getFriday().getEndTime()));
        } else if (day == DateTimeConstants.SATURDAY) {
            return formatTimeRange(parseTime(restaurantHours.getOpeningHours().getSaturday().getStartTime()), parseTime(restaurantHours.getOpeningHours().getSaturday().getEndTime()));
        } else if (day == DateTimeConstants.SUNDAY) {
            return formatTimeRange(parseTime(restaurantHours.getOpeningHours().getSunday().getStartTime()), parseTime(restaurantHours.getOpeningHours().getSunday().getEndTime()));
        }

        return "";
    }

    /**
     * Tapping the reward text only logs an analytics event.
     */
    private void onRewardLabelClick(View view) {
        logEvent("Reward Label Click");
    }

    /**
     * Offset callbacks arrive during the app bar's own layout work. Posting runs
     * onAppBarOffsetChanged after that dispatch returns, so its layout-param changes are applied
     * outside it.
     */
    private void onOffsetChanged(AppBarLayout appBarLayout, int offset) {
        binding.appBarLayout.post(() -> {
            onAppBarOffsetChanged(offset, appBarLayout);
        });
    }

    /**
     * Request code 3: on return, onActivityResult rereads the delivery details and reloads the
     * restaurant on RESULT_OK.
     */
    private void onDeliveryClick(View view) {
        Intent intent = new Intent(this, DeliveryDetailsActivity.class);
        intent.putExtra("_source", "Restaurant Detail");
        startActivityForResult(intent, 3);
    }

    /**
     * Same target as the about row's click handler inside loadRestaurant; both pass the summary
     * and showAbout.
     */
    private void onOpeningHoursClick(View view) {
        Intent intent = new Intent(getActivityContext(), OpeningHoursActivity.class);
        intent.putExtra("restaurantData", restaurantInfo);
        intent.putExtra("showAbout", showAbout);
        startActivity(intent);
    }

    /**
     * Opens the full review list, passing this restaurant's id and name.
     */
    private void onReviewsClick(View view) {
        Intent intent = new Intent(this, ReviewsActivity.class);
        intent.putExtra("restaurantId", restaurantInfo.getRestaurantId());
        intent.putExtra("restaurantName", restaurantInfo.getRestaurantName());
        startActivity(intent);
    }

    private void onMenuClick(View view) {
        showMenuList();
    }

    /**
     * The mutation sent depends on isFavorite, and only additions are logged. Icon and flag change
     * in the callbacks, so a second tap before the reply arrives sends the same mutation again.
     */
    private void onFavoriteClick(View v) {
        if(isFavorite) {
            removeFromFavorites();
        } else {
            logEvent("Add Favorites", new String[][] { {"_restaurantName", restaurantInfo.getRestaurantName()} });
            addToFavorites();
        }
    }

    /**
     * Request code 2: a RESULT_OK from checkout reloads the basket.
     */
    private void onCheckoutClick(View v) {
        Intent intent = new Intent(RestaurantDetailsActivity.this, CheckoutActivity.class);
        intent.putExtra("_source", "Restaurants Detail");
        startActivityForResult(intent, 2);
    }

    private void onBackClick(View view) {
        finish();
    }

    /**
     * Smooth-scrolls the order list so the row at the given adapter position snaps to the top.
     */
    public void scrollToPosition(final int position) {
        smoothScroller.setTargetPosition(position);

        binding.orderRecyclerView.getLayoutManager().startSmoothScroll(smoothScroller);
    }

    /**
     * Installs the toolbar as the action bar, with a back arrow that finishes the activity.
     */
    public void setupToolbar() {
        setSupportActionBar(binding.toolbar);

        binding.toolbar.setNavigationIcon(R.drawable.ic_back);
        binding.toolbar.setNavigationOnClickListener(this::onBackClick);

        binding.collapsingToolbar.setTitleEnabled(true);
        binding.collapsingToolbar.setTitle("My Title");
        binding.toolbar.setTitle("title");

        getSupportActionBar();
    }

    /**
     * Re-chains the overlay's cards so reviews sit under the about section and opening hours under
     * reviews. The info button calls it only for a loaded restaurant whose status code is 0.
     */
    public void layoutCardsBelowAbout(RestaurantDetailTopViewBinding topViewBinding) {
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) topViewBinding.reviewsLayout.getLayoutParams();
        layoutParams.topToBottom = topViewBinding.aboutLayout.getId();
        topViewBinding.reviewsLayout.setLayoutParams(layoutParams);

        ConstraintLayout.LayoutParams layoutParams2 = (ConstraintLayout.LayoutParams)topViewBinding.openingHoursLayout.getLayoutParams();
        layoutParams2.topToBottom = topViewBinding.reviewsLayout.getId();
        topViewBinding.openingHoursLayout.setLayoutParams(layoutParams2);
    }

    /**
     * Fills the overlay's opening hours list. An empty adapter is attached first, then
     * OpeningHoursQuery runs with the same delivery flag, location and address id as the main
     * query. Its reply becomes seven rows starting from today. When showAbout is set and the reply
     * has non-empty info, the overlay's about section is filled and shown.
     */
    public void loadOpeningHours(RestaurantDetailTopViewBinding topViewBinding) {
        OpeningHoursAdapter hoursAdapter = new OpeningHoursAdapter(this, null);
        topViewBinding.openingHoursRecyclerView.setAdapter(hoursAdapter);

        LinearLayoutManager orderAdapterLayoutManager = new LinearLayoutManager(this);
        topViewBinding.openingHoursRecyclerView.setLayoutManager(orderAdapterLayoutManager);

        float spacing = DensityUtil.dpToPx(10);
        topViewBinding.openingHoursRecyclerView.addItemDecoration(new SpacingItemDecoration((int)spacing, 1));

        GraphqlClient.getInstance().getApolloClient()
                .d(OpeningHoursQuery.newBuilder()
                        .delivery(deliveryAddress.getHow().equals("DELIVERY"))
                        .setLat(AppPreferences.getInstance().getLocationLatitude())
                        .setLon(AppPreferences.getInstance().getLocationLongitude())
                        .setUserAddressId(deliveryAddress.getAddressId())
                        .setRestaurantUid(restaurantInfo.getRestaurantId())
                        .build())
                .a(new ApolloCodeCallback<OpeningHoursQuery.Data>() {
                    @Override
                    public void onSuccess(OpeningHoursQuery.Data dataResponse) {
                        ThreadUtil.runOnUiThread(() -> {
                            ArrayList<DayHours> dayHours = new ArrayList<>();
                            // Joda numbers weekdays from Monday 1 to Sunday 7.
                            int todayWeekday = new DateTime().getDayOfWeek();

                            // Seven days starting with today
                            for (int i = todayWeekday - 1; i < todayWeekday + 6; i++) {
                                // i runs for seven steps from today − 1, and i % 7 + 1 wraps it
                                // back into 1..7. For Thursday (4), i goes from 3 to 9, giving 4,
                                // 5, 6, 7, 1, 2, 3: Thursday through Wednesday.
                                int weekday = i % 7 + 1;

                                // Only the weekday name is used, so moving to that day within the
                                // current week is enough to print it with "EEEE" in the default
                                // locale.
                                LocalDate localDate = new LocalDate().withDayOfWeek(weekday);
                                DateTimeFormatter weekDayFormat = DateTimeFormat.forPattern("EEEE");
                                String weekDayString = weekDayFormat.print(localDate);

                                dayHours.add(new DayHours(weekDayString, formatDayHours(dataResponse.getRestaurant(), weekday)));
                            }

                            // The adapter gets the whole week in one call, after the loop.
                            hoursAdapter.setItems(dayHours);

                            if(showAbout) {
                                // Null and empty info both leave the overlay's about section as it
                                // was.
                                if (dataResponse.getRestaurant().getInfo() != null) {
                                    if (!dataResponse.getRestaurant().getInfo().equals("")) {
                                        topViewBinding.aboutText.setText(dataResponse.getRestaurant().getInfo());
                                        topViewBinding.aboutLayout.setVisibility(View.VISIBLE);
                                    }
                                }
                            }
                        });
                    }

                    @Override
                    public void onErrorCode(int code) {

                    }
                });
    }

    /**
     * Sets the reward banner in three steps, each overriding the one before. First comes the offer
     * text. Then, when the stored basket belongs to this restaurant, the amount still to spend.
     * Finally, "activated" once the basket total reaches the minimum spend. For example, a 10%
     * reward with a 20 minimum shows 7.5 still to spend for a 12.5 basket and the activated text
     * for a 20 basket. A percent of 0 or less hides the banner.
     */
    public void updateRewardText() {
        if(restaurantInfo.getRewardPercent() > 0) {
            binding.rewardText.setVisibility(View.VISIBLE);
            binding.rewardText.setText( DecimalUtil.formatDecimal(restaurantInfo.getRewardPercent()) +
                    "% reward when you spend " + PriceFormat.formatPound(restaurantInfo.getMinSpendAmount()));

            BasketFragment basket = AppPreferences.getInstance().getOrder();

            // The remaining amount is the minimum spend minus the stored basket total.
            if (basket != null && basket.getRestaurant().uid().equals(restaurantInfo.getRestaurantId())) {
                double rewardAmount = restaurantInfo.getMinSpendAmount() - AppPreferences.getInstance().getOrder().getTotal();

                binding.rewardText.setText("Spend " + PriceFormat.formatPound(rewardAmount) + " more to get a " +
                        DecimalUtil.formatDecimal(restaurantInfo.getRewardPercent()) + "% reward");
            }

            // The activation test runs last, so once it matches it replaces the remaining-amount
            // text set just above.
            if (basket != null && basket.getRestaurant().uid().equals(restaurantInfo.getRestaurantId()) && basket.getTotal() >= restaurantInfo.getMinSpendAmount()) {
                binding.rewardText.setText(DecimalUtil.formatDecimal(restaurantInfo.getRewardPercent()) + "% reward activated!");
            }
        } else {
            binding.rewardText.setVisibility(View.GONE);
        }
    }

    /**
     * Draws the header from the intent's summary before the query returns: image with a Glide
     * cross-fade, name, types, delivery or collection wording, score and reward banner. When the
     * score is positive, the rating badge is shown and coloured through ScoreColor.
     */
    public void bindRestaurantHeader() {
        RequestBuilder<Drawable> requestBuilder;

        requestBuilder = Glide.with(this).load(restaurantInfo.getImageUrl());

        requestBuilder.transition(DrawableTransitionOptions.withCrossFade());
        requestBuilder.into(binding.headerImage);

        binding.restaurantNameText.setText(restaurantInfo.getRestaurantName());
        binding.restaurantTypesText.setText(restaurantInfo.getRestaurantTypes());

        // Delivery mode quotes the address title; any other mode names the restaurant for
        // collection.
        binding.deliveryTitleText.setText(deliveryAddress.getHow().equals("DELIVERY") ? "Delivery to \"" + deliveryAddress.getAddressTitle() + "\"" : "Collection at " + restaurantInfo.getRestaurantName() );
        if(deliveryAddress.getHow().equals("DELIVERY")) {
            binding.deliveryInfoText.setText("ASAP | " + deliveryAddress.getAddress());
        }

        String  rightSide = "Min. " + PriceFormat.formatPound(restaurantInfo.getMinOrderAmount()),
                leftSide = rightSide + " / ";

        binding.restaurantTypesText.setText(restaurantInfo.getRestaurantTypes() + "\n" + leftSide);
        binding.restaurantTypesText.setText(restaurantInfo.getRestaurantTypes());

        // The same score text goes into the header pill and the toolbar pill, so both read alike
        // once the bar collapses.
        binding.scoreText.setText(DecimalUtil.formatDecimal(restaurantInfo.getAverageScore()));
        binding.toolbarScoreText.setText(DecimalUtil.formatDecimal(restaurantInfo.getAverageScore()));

        updateRewardText();

        if(restaurantInfo.getAverageScore() > 0) {
            binding.ratingLayout.setVisibility(View.VISIBLE);
            // ScoreColor gets the score times ten, so 4.2 becomes 42. Its colour string goes
            // through Color.parseColor, which throws on text it can't read.
            int backgroundColor = Color.parseColor(new ScoreColor((restaurantInfo.getAverageScore() * 10)).colorForScore());

            GradientDrawable drawable = new GradientDrawable();
            drawable.setColor(backgroundColor);
            drawable.setShape(GradientDrawable.RECTANGLE);
            drawable.setCornerRadius(DensityUtil.dpToPx(14));

            // The header pill and the toolbar pill share one drawable.
            binding.scoreText.setBackground(drawable);
            binding.toolbarScoreText.setBackground(drawable);

            GradientDrawable drawable2 = new GradientDrawable();
            drawable2.setColor(backgroundColor);
            drawable2.setShape(GradientDrawable.RECTANGLE);
            drawable2.setCornerRadius(DensityUtil.dpToPx(14));
            // The badge gets its own drawable, sized to the badge's measured width and height at
            // this moment.
            drawable2.setSize(binding.ratingLayout.getMeasuredWidth(), binding.ratingLayout.getMeasuredHeight());

            binding.ratingLayout.setBackground(drawable2);
        }
    }

    /**
     * Opens a bottom sheet that lists sortOptions. A choice goes to onSortOptionSelected, which
     * jumps to that menu and closes the sheet. Change animations are switched off for this list.
     */
    public void showMenuList() {
        logEvent("Restaurant Menu List");
        BottomSheetDialog dialog = new BottomSheetDialog(this);

        View sheetView = getLayoutInflater().inflate(R.layout.dialog_sort_listing, null);

        SortAdapter sortAdapter = new SortAdapter(this, position -> onSortOptionSelected(dialog, position));

        RecyclerView sortItemsRecyclerView = sheetView.findViewById(R.id.sortItemsRecyclerView);
        RecyclerView.ItemAnimator itemAnimator = sortItemsRecyclerView.getItemAnimator();
        if (itemAnimator instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
        }
        sortItemsRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        sortItemsRecyclerView.setAdapter(sortAdapter);

        sortAdapter.setItems(sortOptions);

        // Cancel only closes the sheet; the list position is left alone.
        sheetView.findViewById(R.id.cancelButton).setOnClickListener(v -> dialog.dismiss());

        dialog.setContentView(sheetView);
        dialog.show();
    }

    /**
     * Plays the rating badge animation once. The badge grows from its measured width to 120dp over
     * 300ms, then shrinks to 29dp over 300ms. playSequentially starts the shrink after the grow
     * ends, and the 3000ms start delay counts from there, so the full badge stays up for about
     * three seconds.
     */
    public void animateBasketIndicator() {
        int maxWidth = (int)DensityUtil.dpToPx(120);

        // ofInt keeps frames as Integer, which the update handlers cast back to int for the width.
        ValueAnimator valueAnimatorExpand = ValueAnimator.ofInt(binding.ratingLayout.getMeasuredWidth(), maxWidth);
        valueAnimatorExpand.addUpdateListener(animator -> onExpandUpdate(maxWidth, animator));
        valueAnimatorExpand.setDuration(300);

        int minWidth = (int)DensityUtil.dpToPx(29);

        ValueAnimator valueAnimatorShrink = ValueAnimator.ofInt(maxWidth, minWidth);
        valueAnimatorShrink.addUpdateListener(animator -> onShrinkUpdate(minWidth, animator));
        valueAnimatorShrink.setStartDelay(3000);
        valueAnimatorShrink.setDuration(300);

        AnimatorSet animationSet = new AnimatorSet();
        animationSet.playSequentially(valueAnimatorExpand, valueAnimatorShrink);
        animationSet.start();
    }

    /**
     * Marks the restaurant as a favorite on the server. Only a true status switches the icon to
     * the favorited image and sets isFavorite.
     */
    public void addToFavorites() {
        GraphqlClient.getInstance().getApolloClient()
                .b(AddRestaurantToFavoritesMutation.builder()
                        .setRestaurantUid(restaurantInfo.getRestaurantId())
                        .build())
                .a(new ApolloCodeCallback<AddRestaurantToFavoritesMutation.Data>() {
                    @Override
                    public void onSuccess(AddRestaurantToFavoritesMutation.Data dataResponse) {
                        if(dataResponse.getAddRestaurantToFavorites().getStatus()) {
                            ThreadUtil.runOnUiThread(() -> {
                                binding.favoriteButton.setImageResource(R.drawable.ic_favorited);
                                isFavorite = true;
                            });
                        }
                    }

                    @Override
                    public void onErrorCode(int code) {

                    }
                });
    }

    /**
     * Sends the uid wrapped as a one-element JSON array in text, so uid abc becomes ["abc"]. A
     * true status restores the add icon and clears isFavorite.
     */
    public void removeFromFavorites() {
        GraphqlClient.getInstance().getApolloClient()
                .b(DeleteRestaurantFromFavoritesMutation.newBuilder().setRestaurantUidList("[\"" + restaurantInfo.getRestaurantId() + "\"]").build())
                .a(new ApolloCodeCallback<DeleteRestaurantFromFavoritesMutation.Data>() {
                    @Override
                    public void onSuccess(DeleteRestaurantFromFavoritesMutation.Data dataResponse) {
                        if(dataResponse.getDeleteRestaurantsFromFavorites().getStatus()) {
                            ThreadUtil.runOnUiThread(() -> {
                                binding.favoriteButton.setImageResource(R.drawable.ic_favorite_add);
                                isFavorite = false;
                            });
                        }
                    }

                    @Override
                    public void onErrorCode(int code) {

                    }
                });
    }

    /**
     * Walks back from position − 1 to the nearest header row, so the row above the given one
     * decides the menu. For example, with headers at 0 and 5 and position 8, rows 7, 6 and 5 are
     * checked and the header at 5 is returned. Positions 0 and 1 both start at row 0, and null
     * comes back when no header is found.
     */
    public OrderListRow findHeaderForPosition(int position) {
        List<OrderListRow> items = orderAdapter.getItems();
        int headerPosition = position - 1;

        if (headerPosition <= 0) {
            headerPosition = 0;
        }

        while (headerPosition >= 0) {
            OrderListRow orderRowItem = items.get(headerPosition);

            if (orderRowItem.getItemType() == R.layout.item_order_list_header) {
                return orderRowItem;
            }

            headerPosition--;
        }

        return null;
    }

    /**
     * Fetches the full restaurant and rebuilds the screen from it. Before the request, the loading
     * view shows, and the delivery title uses the address title, or the raw address when the title
     * is null or empty. The callback replaces restaurant and restaurantInfo, then sets status,
     * favorite, minimum order, reward, menu rows, rating and review count, and may scroll to
     * selectedItemName. updateBasketBar runs at the end without waiting for the reply, using the
     * summary held at that moment.
     */
    public void loadRestaurant() {
        System.out.println("getData()");

        binding.loadingView.setVisibility(View.VISIBLE);

        if(deliveryAddress.getAddressTitle() == null || deliveryAddress.getAddressTitle().equals("")) {
            binding.deliveryTitleText.setText(deliveryAddress.getHow().equals("DELIVERY") ? "Delivery to \"" + deliveryAddress.getAddress() + "\"" : "Collection at " + restaurantInfo.getRestaurantName() );
        } else {
            binding.deliveryTitleText.setText(deliveryAddress.getHow().equals("DELIVERY") ? "Delivery to \"" + deliveryAddress.getAddressTitle() + "\"" : "Collection at " + restaurantInfo.getRestaurantName() );
        }

        if(deliveryAddress.getHow().equals("DELIVERY")) {
            binding.deliveryInfoText.setText("ASAP | " + deliveryAddress.getAddress());
        }

        // An address id of 0 is sent as null rather than as the number.
        GraphqlClient.getInstance().getApolloClient()
                .d(RestaurantQuery.builder()
                        .slugName(slugName)
                        .delivery(deliveryAddress.getHow().equals("DELIVERY"))
                        .lat(AppPreferences.getInstance().getLocationLatitude())
                        .lon(AppPreferences.getInstance().getLocationLongitude())
                        .userAddressId(deliveryAddress.getAddressId() == 0 ? null : deliveryAddress.getAddressId())
                        .setRestaurantUid(restaurantInfo.getRestaurantId())
                        .build())
                .a(new ApolloErrorCallback<RestaurantQuery.Data>() {
                    @Override
                    public void onSuccess(RestaurantQuery.Data dataResponse) {
                        ThreadUtil.runOnUiThread(() -> {
                            // restaurant becomes non-null here. From then on onResume doesn't
                            // reload, and item taps and the overlay can read status and info.
                            restaurant = dataResponse.getRestaurant();

                            restaurantInfo = new RestaurantInfo(restaurant);

                            binding.loadingView.setVisibility(View.GONE);

                            // showAbout needs info text and empty offline text. The about row
                            // below, however, shows for any non-empty info whatever the offline
                            // text.
                            showAbout = dataResponse.getRestaurant().getInfo() != null && restaurantInfo.getRestaurantOfflineText().equals("");

                            phoneNumber = dataResponse.getRestaurant().getContactMobileNumber();

                            // About
                            if(dataResponse.getRestaurant().getInfo() != null) {
                                if (!dataResponse.getRestaurant().getInfo().equals("")) {
                                    binding.aboutLayout.setVisibility(View.VISIBLE);
                                    binding.aboutLayout.setOnClickListener(this::openOpeningHoursScreen);

                                    binding.aboutText.setText(dataResponse.getRestaurant().getInfo());
                                }
                            }

                            // A non-zero status code is the same test that makes item taps show a
                            // status dialog instead of opening the item. Here it shows the
                            // next-opening row and toolbar status and hides the about row. The
                            // opening time reads "Today HH:mm" for today, or weekday plus time,
                            // such as "Tue 09:00", for other days, and "Closing Soon" overrides
                            // both.
                            if (dataResponse.getRestaurant().getRestaurantStatusCode() != 0) {
                                binding.nextOpeningLayout.setVisibility(View.VISIBLE);
                                binding.aboutLayout.setVisibility(View.GONE);

                                if (dataResponse.getRestaurant().getNextOpeningDate() != null) {
                                    DateTime nextOpeningLocalDate = DateUtil.parseToLocal(dataResponse.getRestaurant().getNextOpeningDate());

                                    if (DateUtil.isToday(nextOpeningLocalDate)) {
                                        binding.nextOpeningText.setText("Today " + nextOpeningLocalDate.toString("HH:mm"));
                                    } else {
                                        // In Joda, "E" prints the short weekday text in the
                                        // default locale.
                                        binding.nextOpeningText.setText(nextOpeningLocalDate.toString("E HH:mm"));
                                    }
                                }

                                if(dataResponse.getRestaurant().getIsClosingSoon()) {
                                    binding.nextOpeningText.setText("Closing Soon");
                                }

                                binding.toolbarStatusLayout.setVisibility(View.VISIBLE);
                            } else {
                                binding.nextOpeningLayout.setVisibility(View.GONE);
                                binding.toolbarStatusLayout.setVisibility(View.GONE);
                            }

                            // Builds the status text from the ErrorMessages entry for the code.
                            // Each status parameter is formatted by DateUtil.formatAuto and put
                            // into "[:par1]", "[:par2]" and so on, in list order. A parameter that
                            // formats to an empty string replaces the whole message with "Closed",
                            // and later replacements then find no placeholders in it.
                            if (dataResponse.getRestaurant().getRestaurantStatusCode() != 0) {
                                int replacementCounter = 1;
                                String message = ErrorMessages.getInstance().getError(dataResponse.getRestaurant().getRestaurantStatusCode(), "", "").getMessage();

                                for (String replacement : dataResponse.getRestaurant().getRestaurantStatusParams()) {
                                    String date = DateUtil.formatAuto(replacement);

                                    if(date.equals("")) {
                                        message = "Closed";
                                    } else {
                                        message = message.replace("[:par" + replacementCounter + "]", date);
                                    }

                                    replacementCounter++;
                                }

                                binding.statusLayout.setVisibility(View.VISIBLE);
                                binding.statusText.setText(message);
                            } else if(!restaurantInfo.getRestaurantOfflineText().equals("")) {
                                binding.statusLayout.setVisibility(View.VISIBLE);
                                binding.statusText.setText(restaurantInfo.getRestaurantOfflineText());
                            } else {
                                binding.statusLayout.setVisibility(View.INVISIBLE);
                            }

                            // For collection, the info line shows the restaurant's first address
                            // line instead of the user's address.
                            if(!deliveryAddress.getHow().equals("DELIVERY")) {
                                binding.deliveryInfoText.setText("ASAP | " + dataResponse.getRestaurant().getAddress().addressLine1());
                            }

                            binding.favoriteButton.setImageResource(dataResponse.getRestaurant().getIsFavorite() ? R.drawable.ic_favorited : R.drawable.ic_favorite_add);
                            // isFavorite follows the server on every successful load.
                            isFavorite = dataResponse.getRestaurant().getIsFavorite();

                            // In-house delivery in delivery mode puts the minimum order before the
                            // types on one line, such as "Min. X | Pizza, Burgers", and shows a
                            // tappable "Delivery by" row. Every other case puts the minimum on a
                            // second line. A minimum of 0 or less leaves only the types.
                            if(dataResponse.getRestaurant().getDeliveryType().equals("IN_HOUSE_DELIVERY") && deliveryAddress.getHow().equals("DELIVERY")) {
                                String rightSide = "Min. " + PriceFormat.formatPound(dataResponse.getRestaurant().getMinOrderAmount());
                                if(dataResponse.getRestaurant().getMinOrderAmount() > 0) {
                                    binding.restaurantTypesText.setText(rightSide + " | " + restaurantInfo.getRestaurantTypes());
                                } else {
                                    binding.restaurantTypesText.setText(restaurantInfo.getRestaurantTypes());
                                }

                                binding.deliveryByLayout.setVisibility(View.VISIBLE);
                                // Tapping "Delivery by" shows an information sheet with only an OK
                                // button.
                                binding.deliveryByLayout.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        DescriptionContent content = new DescriptionContent();
                                        content.setDescription("Your live order status may not be up to date.");

                                        CustomModalBottomSheet bottomSheet = new CustomModalBottomSheet(RestaurantDetailsActivity.this, content);

                                        bottomSheet.setTitleText("Delivery by " + restaurantInfo.getRestaurantName());
                                        bottomSheet.setPositiveText(getString(R.string.ok));

                                        bottomSheet.hideNegative();

                                        bottomSheet.show();
                                    }
                                });

                                binding.deliveryByText.setText("Delivery by " + restaurantInfo.getRestaurantName());
                            } else {
                                String leftSide = "Min. " + PriceFormat.formatPound(dataResponse.getRestaurant().getMinOrderAmount());
                                if(dataResponse.getRestaurant().getMinOrderAmount() > 0) {
                                    binding.restaurantTypesText.setText(restaurantInfo.getRestaurantTypes() + "\n" + leftSide);
                                } else {
                                    binding.restaurantTypesText.setText(restaurantInfo.getRestaurantTypes());
                                }
                            }

                            // Same three-step banner as updateRewardText. The offer text and the
                            // activation test use this response's deal, while the remaining amount
                            // and its percent come from restaurantInfo.
                            if(dataResponse.getRestaurant().getDeal() != null && dataResponse.getRestaurant().getDeal().getRewardPercent() > 0) {
                                binding.rewardText.setVisibility(View.VISIBLE);
                                binding.rewardText.setText( DecimalUtil.formatDecimal(dataResponse.getRestaurant().getDeal().getRewardPercent()) +
                                        "% reward when you spend " + PriceFormat.formatPound(dataResponse.getRestaurant().getDeal().getMinSpendAmount()));

                                BasketFragment basket = AppPreferences.getInstance().getOrder();

                                if (basket != null && basket.getRestaurant().uid().equals(restaurantInfo.getRestaurantId())) {
                                    double rewardAmount = restaurantInfo.getMinSpendAmount() - AppPreferences.getInstance().getOrder().getTotal();

                                    binding.rewardText.setText("Spend " + PriceFormat.formatPound(rewardAmount) + " more to get a " +
                                            DecimalUtil.formatDecimal(restaurantInfo.getRewardPercent()) + "% reward");
                                }

                                if (basket != null && basket.getRestaurant().uid().equals(restaurantInfo.getRestaurantId()) && basket.getTotal() >= dataResponse.getRestaurant().getDeal().getMinSpendAmount()) {
                                    binding.rewardText.setText(DecimalUtil.formatDecimal(dataResponse.getRestaurant().getDeal().getRewardPercent()) + "% reward activated!");
                                }
                            } else {
                                binding.rewardText.setVisibility(View.GONE);
                            }

                            // Rows are rebuilt from scratch on each load and sortOptions is
                            // cleared, so a reload doesn't duplicate menus.
                            ArrayList<OrderListRow> items = new ArrayList<>();

                            sortOptions.clear();

                            // For each menu in response order, the list gets a header row, a
                            // description row when the description is non-empty, and then every
                            // item that lists this menu id, sorted by the item's index in that
                            // menu. A menu with no matching item loses its header and its jump
                            // option. An item listed under several menus appears once under each.
                            for(RestaurantQuery.Menu menu : dataResponse.getRestaurant().getMenus()) {
                                FilterTag option = new FilterTag(menu.getId() + "", menu.getName());
                                sortOptions.add(option);

                                OrderListRow header = new OrderListRow(menu);
                                items.add(header);

                                if (menu.getDescription().length() != 0) {
                                    items.add(new OrderListRow(menu, 0));
                                }

                                ArrayList<OrderListRow> menuItems = new ArrayList<>();

                                boolean found = false;
                                // Every item is scanned for every menu, so the work grows with
                                // menus × items.
                                for(RestaurantQuery.Item item : dataResponse.getRestaurant().getItems()) {
                                    if(item.getMenus().size() > 0) {
                                        for(RestaurantQuery.Menu2 itemMenu : item.getMenus()) {
                                            if(itemMenu.getRestaurantMenuId() == menu.getId()) {
                                                menuItems.add(new OrderListRow(item));

                                                found = true;
                                            }
                                        }
                                    }
                                }

                                if(menuItems.size() > 0) {
                                    // Order the items by their position within this menu
                                    Collections.sort(menuItems, new Comparator<OrderListRow>() {
                                        // Sorts ascending by the index each item holds for this
                                        // menu, so indexes 3, 1, 2 come out as 1, 2, 3.
                                        // Collections.sort is stable, so items with equal indexes
                                        // keep their response order.
                                        public int compare(OrderListRow item1, OrderListRow item2) {
                                            if (item1.getMenusById(menu.getId()).getIndex() > item2.getMenusById(menu.getId()).getIndex()) {
                                                return 1;
                                            } else if(item1.getMenusById(menu.getId()).getIndex() < item2.getMenusById(menu.getId()).getIndex()) {
                                                return -1;
                                            }

                                            return 0;
                                        }
                                    });

                                    items.addAll(menuItems);
                                }

                                // found is set only when an item matched, so it is false exactly
                                // when menuItems is empty.
                                if(!found) {
                                    items.remove(header);
                                    sortOptions.remove(option);
                                }
                            }

                            // A trailing row built with no arguments ends the list, after all
                            // menus.
                            items.add(new OrderListRow());

                            orderAdapter.setItems(items);

                            binding.toolbarTitleText.setText(restaurantInfo.getRestaurantName());
                            // A positive average shows the rating badge in the score colour and
                            // plays the grow-and-shrink animation; otherwise the badge and the
                            // toolbar score hide.
                            if(dataResponse.getRestaurant().getAvgScore() > 0) {
                                binding.ratingLayout.setVisibility(View.VISIBLE);
                                binding.reviewCountText.setVisibility(View.VISIBLE);

                                int backgroundColor = Color.parseColor(new ScoreColor((dataResponse.getRestaurant().getAvgScore() * 10)).colorForScore());

                                GradientDrawable drawable = new GradientDrawable();
                                drawable.setColor(backgroundColor);
                                drawable.setShape(GradientDrawable.RECTANGLE);
                                drawable.setCornerRadius(DensityUtil.dpToPx(14));

                                binding.scoreText.setBackground(drawable);
                                binding.toolbarScoreText.setBackground(drawable);

                                GradientDrawable drawable2 = new GradientDrawable();
                                drawable2.setColor(backgroundColor);
                                drawable2.setShape(GradientDrawable.RECTANGLE);
                                drawable2.setCornerRadius(DensityUtil.dpToPx(14));
                                drawable2.setSize(binding.ratingLayout.getMeasuredWidth(), binding.ratingLayout.getMeasuredHeight());

                                binding.ratingLayout.setBackground(drawable2);

                                animateBasketIndicator();
                            } else {
                                binding.ratingLayout.setVisibility(View.GONE);
                                binding.toolbarScoreText.setVisibility(View.GONE);
                            }

                            // Exactly one review gets the singular label and more than one the
                            // plural. With zero reviews the text keeps whatever it held before.
                            if(dataResponse.getRestaurant().getReviewCount() > 0 && dataResponse.getRestaurant().getReviewCount() == 1) {
                                binding.reviewCountText.setText("1 Review");
                            } else if(dataResponse.getRestaurant().getReviewCount() > 0) {
                                binding.reviewCountText.setText(dataResponse.getRestaurant().getReviewCount() + " Reviews");
                            }

                            binding.scoreText.setText(DecimalUtil.formatDecimal(dataResponse.getRestaurant().getAvgScore()));
                            binding.toolbarScoreText.setText(DecimalUtil.formatDecimal(dataResponse.getRestaurant().getAvgScore()));

                            // Fee values are copied only when the response carries a delivery fee;
                            // otherwise the earlier values remain.
                            if(dataResponse.getRestaurant().getDeliveryFee() != null) {
                                deliveryFeeAmount = dataResponse.getRestaurant().getDeliveryFee().getAmount();
                                deliveryFeeLimit = dataResponse.getRestaurant().getDeliveryFee().freeDeliveryMoreThanAmount();
                                deliveryFeeFree = dataResponse.getRestaurant().getDeliveryFee().getFreeDeliveryMoreThanEnabled();
                            }

                            minOrderAmount = dataResponse.getRestaurant().getMinOrderAmount();

                            // When the intent named an item, the list scrolls to the first item
                            // row with that exact name. index counts every row, headers and
                            // descriptions included, so it is the adapter position.
                            if(!selectedItemName.equals("")) {
                                int index = 0;
                                for(OrderListRow item : items) {
                                    if(item.getItemType() == R.layout.item_order_list_item && item.getItem().getName().equals(selectedItemName)) {
                                        int position = index;
                                        ThreadUtil.runOnUiThread(() -> scrollDelayed(position));
                                        break;
                                    } else {
                                        index++;
                                    }
                                }
                            }
                        });
                    }

                    // Collapses the app bar with animation, then smooth-scrolls the order list to
                    // the row.
                    private void expandAndScrollTo(int index) {
                        binding.appBarLayout.setExpanded(false, true);
                        scrollToPosition(index);
                    }

                    // Waits 500ms after setItems before scrolling, giving the list time to lay out
                    // the new rows.
                    private void scrollDelayed(int index) {
                        new Handler().postDelayed(() -> expandAndScrollTo(index), 500);
                    }

                    // Same target as onOpeningHoursClick; it is attached to the about row once
                    // info text exists.
                    private void openOpeningHoursScreen(View view) {
                        Intent intent = new Intent(getActivityContext(), OpeningHoursActivity.class);
                        intent.putExtra("restaurantData", restaurantInfo);
                        intent.putExtra("showAbout", showAbout);
                        startActivity(intent);
                    }

                    // Request failures hide the loading view and show an ErrorMessages dialog
                    // built from the code, title and message.
                    @Override
                    public void onErrorDetails(int code, String title, String message) {
                        ThreadUtil.runOnUiThread(() -> {
                            binding.loadingView.setVisibility(View.GONE);

                            ErrorInfo error = ErrorMessages.getInstance().getError(code, title, message);
                            DialogUtil.showMessageDialog(getActivityContext(), error.getTitle(), error.getMessage());
                        });
                    }
                });

        updateBasketBar();
    }

    /**
     * Sums the quantities of every basket line with this item's id, so an item spread over several
     * lines counts in full: lines of 2 and 1 give 3. The basket's restaurant is not checked, and a
     * missing or empty basket gives 0.
     */
    public int getItemQuantityInBasket(RestaurantQuery.Item item) {
        int quantity = 0;

        BasketFragment basket = AppPreferences.getInstance().getOrder();

        if(basket != null && basket.getItems() != null && basket.getItems().size() != 0) {
            for(BasketFragment.BasketItem selectedItem : basket.getItems()) {
                if(selectedItem.getRestaurantItemId() == item.getId()) {
                    quantity += selectedItem.getQuantity();
                }
            }

            System.out.println("Item Quantity: " + quantity);
        }

        return quantity;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request codes: 1 from openAddItem, 2 from the basket bar's checkout, 3 from the delivery
        // row.
        if (requestCode == 1) {
            // Add Item Result
            if(resultCode == Activity.RESULT_OK){
                reloadBasket();
            }
        } else if(requestCode == 2) {
            // Checkout Result
            if(resultCode == Activity.RESULT_OK){
                reloadBasket();
            }
        } else if(requestCode == 3) {
            // Change Address Result
            String deliveryType = getIntent().getStringExtra("deliveryType");

            // The address is reread from AppPreferences for any result, cancelled ones included,
            // but only RESULT_OK reloads the restaurant.
            deliveryAddress = AppPreferences.getInstance().getDeliveryDetails();

            if(resultCode == Activity.RESULT_OK){
                loadRestaurant();
            }
        }
    }

    /**
     * Fetches the server basket and stores it as the shared order, sends an EmptyModel event, then
     * refreshes the bar, the reward banner and the analytics profile. BASKET_NOT_FOUND means no
     * basket exists, so the stored order is set to null and the same refresh runs. Other error
     * codes change nothing.
     */
    private void reloadBasket() {
        GraphqlClient.getInstance().getApolloClient()
                .d(BasketQuery.newBuilder().build())
                .a(new ApolloCodeCallback<BasketQuery.Data>() {
                    @Override
                    public void onSuccess(BasketQuery.Data dataResponse) {
                        ThreadUtil.runOnUiThread(() -> {
                            AppPreferences.getInstance().setOrder(dataResponse.getBasket().getFragments().getBasketFragment());

                            // EmptyModel carries no data. It is sent after each basket change in
                            // this class, so listeners on the application's event stream learn
                            // that the basket moved.
                            LocaleApplication.getInstance().getEventStream().send(new EmptyModel());
                            updateBasketBar();

                            updateRewardText();
                            AnalyticsTracker.getInstance().trackUserProfile();
                        });
                    }

                    @Override
                    public void onErrorCode(int code) {
                        ThreadUtil.runOnUiThread(() -> {
                            // Only this code is treated as an empty basket; any other code leaves
                            // the stored order untouched.
                            if (code == EventCodes.BASKET_NOT_FOUND) {
                                AppPreferences.getInstance().setOrder(null);

                                LocaleApplication.getInstance().getEventStream().send(new EmptyModel());
                                updateBasketBar();

                                updateRewardText();
                                AnalyticsTracker.getInstance().trackUserProfile();
                            }
                        });
                    }
                });
    }

    // ---------------------------------------------------------------------------------------------
    // MARK: - Activity Lifecycle
    // ---------------------------------------------------------------------------------------------

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Binding comes first, because every later step reaches views through it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_restaurant_details);

        // The summary comes from the intent. getExtras() must be non-null for the slug read below,
        // which defaults to an empty string.
        restaurantInfo = (RestaurantInfo) getIntent().getSerializableExtra("restaurantData");
        slugName = getIntent().getExtras().getString("slugName", "");

        deliveryAddress = AppPreferences.getInstance().getDeliveryDetails();

        // A "deliveryType" extra replaces the mode on the loaded delivery details; item taps later
        // write those details back through setDeliveryDetails.
        String deliveryType = getIntent().getStringExtra("deliveryType");

        if(deliveryType != null) {
            deliveryAddress.setHow(deliveryType);
        }

        // Records the visit; the reply and any error code are ignored.
        GraphqlClient.getInstance().getApolloClient()
                .b(RestaurantVisitLogMutation.newBuilder()
                        .setRestaurantUid(restaurantInfo.getRestaurantId())
                        .build())
                .a(new ApolloCodeCallback<RestaurantVisitLogMutation.RestaurantVisitLogData>() {
                    @Override
                    public void onSuccess(RestaurantVisitLogMutation.RestaurantVisitLogData dataResponse) {

                    }

                    @Override
                    public void onErrorCode(int code) {

                    }
                });

        // Analytics for the visit. Extras missing from the intent are logged as empty strings, and
        // the status reads Offline when the offline text is non-empty. The restaurant name is also
        // stored as the last visited restaurant.
        if(restaurantInfo != null) {
            String postalCode = deliveryAddress.getPostalCode();

            logEvent(
                    "Restaurant Detail Screen",
                    new String[] { "_source", getIntent().hasExtra("_source") ? getIntent().getStringExtra("_source") : "" },
                    new String[] { "_postCode", postalCode == null ? "" : postalCode },
                    new String[] { "_milage", getIntent().hasExtra("milage") ? getIntent().getStringExtra("milage") : "" },
                    new String[] { "_position", getIntent().hasExtra("position") ? getIntent().getStringExtra("position") : "" },
                    new String[] { "_minOrderAmount", "" + restaurantInfo.getMinOrderAmount() },
                    new String[] { "_rank", "" + restaurantInfo.getAverageScore() },
                    new String[] { "_restaurantName", "" + restaurantInfo.getRestaurantName() },
                    new String[] { "_status", restaurantInfo.getRestaurantOfflineText().equals("") ? "Online" : "Offline" }
            );

            AppPreferences.getInstance().setLastVisitedRestaurant(restaurantInfo.getRestaurantName());
        }

        // The info button opens the overlay. It expands the header without animation, inflates a
        // new top view into overlayContainer, and fills it with about text, up to nine Instagram
        // posts, up to two reviews, the score and the opening hours.
        binding.infoButton.setOnClickListener(new View.OnClickListener() {
            private void showInstagramImage(int index) {
                InstagramImageDialog imageDialog = new InstagramImageDialog(RestaurantDetailsActivity.this);

                // The adapter's item is cast to RestaurantInstagramQuery.Medium, the element type
                // of the media list added below.
                imageDialog.setPost((RestaurantInstagramQuery.Medium) instagramAdapter.getItem(index));
                imageDialog.setRestaurantName(restaurantInfo.getRestaurantName());
                imageDialog.show();
            }

            @SuppressLint("ClickableViewAccessibility")
            @Override
            public void onClick(View v) {
                Rect offsetViewBounds = new Rect();

                binding.appBarLayout.setExpanded(true, false);
                // offsetDescendantRectToMyCoords shifts the empty rect by the card's position, so
                // its top becomes the card's top within mainLayout. That value is the top margin
                // hideOverlay restores on close.
                binding.mainLayout.offsetDescendantRectToMyCoords(binding.restaurantCard, offsetViewBounds);

                int top = offsetViewBounds.top;

                final RestaurantDetailTopViewBinding topViewBinding = RestaurantDetailTopViewBinding.inflate(getLayoutInflater());
                binding.overlayContainer.addView(topViewBinding.getRoot());

                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) topViewBinding.getRoot().getLayoutParams();

                layoutParams.topToTop = 0;
                layoutParams.bottomToBottom = 0;
                layoutParams.leftToLeft = 0;
                layoutParams.rightToRight = 0;

                layoutParams.width = 0;
                layoutParams.height = 0;

                layoutParams.topMargin = top;

                layoutParams.leftMargin = (int) DensityUtil.dpToPx(5);
                layoutParams.rightMargin = (int) DensityUtil.dpToPx(5);

                topViewBinding.getRoot().setLayoutParams(layoutParams);

                topViewBinding.closeButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Closing keeps the card-aligned top margin computed when the overlay
                        // opened.
                        hideOverlay(topViewBinding, top);
                    }
                });

                // On the overlay container, a press within the top 44dp closes the overlay and
                // returns false; every other action returns true.
                binding.overlayContainer.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View view, MotionEvent motionEvent) {
                        switch (motionEvent.getActionMasked()) {
                            case MotionEvent.ACTION_DOWN:
                                if(motionEvent.getY() < DensityUtil.dpToPx(44)) {
                                    hideOverlay(topViewBinding, top);
                                }
                                return false;
                            case MotionEvent.ACTION_MOVE:
                                return true;
                        }

                        return true;
                    }
                });

                // Any touch on the main layout closes the overlay and is consumed.
                binding.mainLayout.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View view, MotionEvent motionEvent) {
                        hideOverlay(topViewBinding, top);
                        return true;
                    }
                });

                if(restaurant != null && restaurant.getRestaurantStatusCode() == 0) {
                    layoutCardsBelowAbout(topViewBinding);
                }

                // Final placement overrides the card-aligned params set above: edge to edge, with
                // a top margin equal to the toolbar's current height. The card-aligned values come
                // back only through hideOverlay.
                ConstraintLayout.LayoutParams layoutParams2 = (ConstraintLayout.LayoutParams) topViewBinding.getRoot().getLayoutParams();

                layoutParams2.topToTop = 0;
                layoutParams2.bottomToBottom = 0;
                layoutParams2.leftToLeft = 0;
                layoutParams2.rightToRight = 0;

                layoutParams2.width = 0;
                layoutParams2.height = 0;

                layoutParams2.topMargin = binding.toolbar.getHeight();

                layoutParams2.leftMargin = 0;
                layoutParams2.rightMargin = 0;

                topViewBinding.getRoot().setLayoutParams(layoutParams2);

                // Setup Instagram Adapter
                instagramAdapter = new InstagramGridAdapter(RestaurantDetailsActivity.this, position -> showInstagramImage(position));

                // Three columns with a 10dp divider, matching the nine-post page requested below.
                topViewBinding.instagramRecyclerView.addItemDecoration(new GridDividerDecoration(3, (int) DensityUtil.dpToPx(10), true));
                topViewBinding.instagramRecyclerView.setLayoutManager(new GridLayoutManager(RestaurantDetailsActivity.this, 3));
                topViewBinding.instagramRecyclerView.setAdapter(instagramAdapter);

                topViewBinding.instagramRecyclerView.setHasFixedSize(true);

                // Load Instagram
                GraphqlClient.getInstance().getApolloClient()
                        .d(RestaurantInstagramQuery.builder()
                                .restaurantUid(restaurantInfo.getRestaurantId())
                                .page(0)
                                .limit(9)
                                .build())
                        .a(new ApolloCodeCallback<RestaurantInstagramQuery.Data>() {
                            @Override
                            public void onSuccess(RestaurantInstagramQuery.Data dataResponse) {
                                ThreadUtil.runOnUiThread(() -> {
                                    // The Instagram section stays hidden unless at least one post
                                    // comes back.
                                    if(dataResponse.getRestaurantInstagram().getMedia().size() > 0) {
                                        topViewBinding.instagramLayout.setVisibility(View.VISIBLE);

                                        instagramAdapter.addItems(dataResponse.getRestaurantInstagram().getMedia());
                                    }
                                });
                            }

                            @Override
                            public void onErrorCode(int code) {

                            }
                        });

                // About
                if(restaurant != null && restaurant.getInfo() != null && !restaurant.getInfo().equals("")) {
                    // About text comes from the loaded restaurant; before the first load, or with
                    // null or empty info, the section is hidden.
                    topViewBinding.aboutText.setText(restaurant.getInfo());
                } else {
                    topViewBinding.aboutLayout.setVisibility(View.GONE);
                }

                // Load Reviews
                ReviewAdapter reviewAdapter = new ReviewAdapter(RestaurantDetailsActivity.this, reviewId -> {
                    // No action required
                }, restaurantInfo.getRestaurantName());
                // Review taps do nothing here; the all-reviews button is the only way to the full
                // list.
                topViewBinding.reviewsRecyclerView.setAdapter(reviewAdapter);
                LinearLayoutManager orderAdapterLayoutManager = new LinearLayoutManager(RestaurantDetailsActivity.this);
                topViewBinding.reviewsRecyclerView.setLayoutManager(orderAdapterLayoutManager);

                // Requests two reviews from index 0. The section appears only with a positive
                // average score and a non-empty list.
                GraphqlClient.getInstance().getApolloClient()
                        .d(ReviewsQuery.builder()
                                .setRestaurantUid(restaurantInfo.getRestaurantId())
                                .setIndex(0)
                                .limit(2)
                                .build())
                        .a(new ApolloCodeCallback<ReviewsQuery.Data>() {
                            @Override
                            public void onSuccess(ReviewsQuery.Data dataResponse) {
                                ThreadUtil.runOnUiThread(() -> {
                                    if(dataResponse.getReviews().getAvgScore() > 0) {
                                        if(dataResponse.getReviews().getList().size() > 0) {
                                            topViewBinding.reviewsLayout.setVisibility(View.VISIBLE);
                                            reviewAdapter.addItems(dataResponse.getReviews().getList());
                                        }
                                    }
                                });
                            }

                            @Override
                            public void onErrorCode(int code) {

                            }
                        });

                topViewBinding.allReviewsButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(RestaurantDetailsActivity.this, ReviewsActivity.class);
                        intent.putExtra("restaurantId", restaurantInfo.getRestaurantId());
                        intent.putExtra("restaurantName", restaurantInfo.getRestaurantName());
                        startActivity(intent);
                    }
                });

                topViewBinding.nameText.setText(restaurantInfo.getRestaurantName());

                topViewBinding.typesText.setText(restaurantInfo.getRestaurantTypes());

                topViewBinding.scoreText.setText(DecimalUtil.formatDecimal(restaurantInfo.getAverageScore()));

                // Same score colouring as the header badge, applied to the overlay's own badge.
                if(restaurantInfo.getAverageScore() > 0) {
                    topViewBinding.ratingLayout.setVisibility(View.VISIBLE);
                    int backgroundColor = Color.parseColor(new ScoreColor((restaurantInfo.getAverageScore() * 10)).colorForScore());

                    GradientDrawable drawable = new GradientDrawable();
                    drawable.setColor(backgroundColor);
                    drawable.setShape(GradientDrawable.RECTANGLE);
                    drawable.setCornerRadius(DensityUtil.dpToPx(14));

                    topViewBinding.scoreText.setBackground(drawable);

                    GradientDrawable drawable2 = new GradientDrawable();
                    drawable2.setColor(backgroundColor);
                    drawable2.setShape(GradientDrawable.RECTANGLE);
                    drawable2.setCornerRadius(DensityUtil.dpToPx(14));
                    drawable2.setSize(topViewBinding.ratingLayout.getMeasuredWidth(), topViewBinding.ratingLayout.getMeasuredHeight());

                    topViewBinding.ratingLayout.setBackground(drawable2);
                }

                // Opening hours load last; their reply can also fill the overlay's about section
                // when showAbout is set.
                loadOpeningHours(topViewBinding);
            }
        });

        // Reward text
        binding.rewardText.setOnClickListener(this::onRewardLabelClick);

        // Read before the first load, which runs from onResume, so the scroll target is known when
        // the menu arrives.
        if(getIntent().hasExtra("selectedItemName")) {
            selectedItemName = getIntent().getStringExtra("selectedItemName");
        }

        binding.collapsingToolbar.setTitle("Title");

        // The header is drawn from the intent summary, so the page shows content before the query
        // returns.
        bindRestaurantHeader();

        binding.menuButton.setOnClickListener(this::onMenuClick);
        binding.ratingLayout.setOnClickListener(this::onReviewsClick);
        binding.deliveryLayout.setOnClickListener(this::onDeliveryClick);

        // Must exist before loadRestaurant, which clears and refills it.
        sortOptions = new ArrayList<>();

        setupToolbar();

        // Items List
        orderAdapter = new OrderListAdapter(this, new OrderListAdapter.OrderItemListener() {
            // Dials only when a loaded response supplied a number.
            private void callRestaurant() {
                if(phoneNumber != null) {
                    dialPhone(phoneNumber);
                }
            }

            // Row taps. The footer row opens the allergy sheet. Any other row, while the
            // restaurant has a non-zero status, shows a status dialog chosen by code. Otherwise an
            // item row either asks to start a new order, when the basket belongs to another
            // restaurant, or opens the item screen subject to the quantity limit. Non-item rows do
            // nothing in that last case.
            @Override
            public void onPositionSelected(int position) {
                OrderListRow item = (OrderListRow) orderAdapter.getItem(position);

                if (item.getItemType() == R.layout.item_order_list_footer_item) {
                    DescriptionContent content = new DescriptionContent();
                    content.setDescription(getString(R.string.allergy_modal_description));

                    CustomModalBottomSheet dialog = new CustomModalBottomSheet(RestaurantDetailsActivity.this, content);

                    dialog.setTitleText("Allergy and Dietary\nRequirements");
                    dialog.setPositiveText(getString(R.string.ok));
                    dialog.setNegativeText(getString(R.string.call_restaurant));

                    // The close listener dials the restaurant when a number is known.
                    dialog.setCloseListener(() -> callRestaurant());

                    dialog.setActionListener(new CustomModalBottomSheet.ActionListener() {
                        @Override
                        public void onConfirm() {
                            dialog.dismiss();
                        }

                        @Override
                        public void cancel() {

                        }
                    });

                    dialog.show();
                } else {
                    if(restaurant != null && restaurant.getRestaurantStatusCode() != 0) {
                        // Codes 3009 and 3006 share one dialog, while 3002 and any unlisted code
                        // share RESTAURANT_UNAVAILABLE. For 3001, the first status parameter goes
                        // into "[:par1]", so that code needs at least one parameter.
                        if(restaurant.getRestaurantStatusCode() == 3001) {
                            ErrorInfo error = ErrorMessages.getInstance().getDialog(ErrorCodes.RESTAURANT_STATUS_3001);
                            String message = error.getMessage().replace("[:par1]", restaurant.getRestaurantStatusParams().get(0));

                            DialogUtil.showMessageDialog(getActivityContext(), error.getTitle(), message);
                        } else if(restaurant.getRestaurantStatusCode() == 3009 || restaurant.getRestaurantStatusCode() == 3006) {
                            ErrorInfo error = ErrorMessages.getInstance().getDialog(ErrorCodes.RESTAURANT_STATUS_3006);
                            String message = error.getMessage();

                            DialogUtil.showMessageDialog(getActivityContext(), error.getTitle(), message);
                        } else if(restaurant.getRestaurantStatusCode() == 3002) {
                            ErrorInfo error = ErrorMessages.getInstance().getDialog(ErrorCodes.RESTAURANT_UNAVAILABLE);
                            String message = error.getMessage();

                            DialogUtil.showMessageDialog(getActivityContext(), error.getTitle(), message);
                        } else if(restaurant.getRestaurantStatusCode() == 3003) {
                            ErrorInfo error = ErrorMessages.getInstance().getDialog(ErrorCodes.RESTAURANT_STATUS_3003);
                            String message = error.getMessage();

                            DialogUtil.showMessageDialog(getActivityContext(), error.getTitle(), message);
                        } else {
                            ErrorInfo error = ErrorMessages.getInstance().getDialog(ErrorCodes.RESTAURANT_UNAVAILABLE);
                            String message = error.getMessage();

                            DialogUtil.showMessageDialog(getActivityContext(), error.getTitle(), message);
                        }
                    } else {
                        if(item.getItem() != null) {
                            BasketFragment basket = AppPreferences.getInstance().getOrder();

                            // A basket exists and belongs to a different restaurant. Confirming
                            // clears it and opens the item; cancelling only logs and closes.
                            if (basket != null && !restaurantInfo.getRestaurantId().equals(basket.getRestaurant().uid())) {
                                ErrorInfo errorInfo = ErrorMessages.getInstance().getDialog(ErrorCodes.START_NEW_ORDER);
                                String message = errorInfo.getMessage().replace("[:par1]", basket.getRestaurant().getName());

                                DescriptionContent content = new DescriptionContent();
                                content.setDescription(message);

                                CustomModalBottomSheet dialog = new CustomModalBottomSheet(RestaurantDetailsActivity.this, content);

                                dialog.setTitleText(errorInfo.getTitle());
                                dialog.setPositiveText(getString(R.string.confirm));
                                dialog.setNegativeText(getString(R.string.cancel));

                                dialog.setActionListener(new CustomModalBottomSheet.ActionListener() {
                                    @Override
                                    public void onConfirm() {
                                        logEvent("Start New Order Dialog", new String[][]{ {"_prompt", "Yes"} } );
                                        clearBasketThenAddItem(item.getItem());

                                        // Saved to AppPreferences, including any mode set from the
                                        // "deliveryType" extra.
                                        AppPreferences.getInstance().setDeliveryDetails(deliveryAddress);
                                    }

                                    @Override
                                    public void cancel() {
                                        logEvent("Start New Order Dialog", new String[][]{ {"_prompt", "No"} } );

                                        dialog.dismiss();
                                    }
                                });

                                dialog.show();
                            } else {
                                // A limit of 0 means no limit. The check is strict: with a limit
                                // of 2 and 2 already in the basket the item screen still opens,
                                // and only 3 or more blocks it.
                                if(item.getItem().getQuantityAble() != 0 && getItemQuantityInBasket(item.getItem()) > item.getItem().getQuantityAble()) {
                                    ErrorInfo error = ErrorMessages.getInstance().getDialog(ErrorCodes.ITEM_QUANTITY_LIMIT);
                                    String message = error.getMessage();

                                    DialogUtil.showMessageDialog(getActivityContext(), error.getTitle(), message);
                                } else {
                                    openAddItem(item.getItem());
                                }

                                AppPreferences.getInstance().setDeliveryDetails(deliveryAddress);
                            }
                        }
                    }
                }
            }

            // Remove requests from the adapter go through the confirmation sheet before any
            // mutation is sent.
            @Override
            public void onItemRemove(OrderListRow item) {
                showRemoveItemDialog(item);
            }
        });

        // SNAP_TO_START aligns the target row's top with the list's top instead of scrolling the
        // shortest distance.
        smoothScroller = new LinearSmoothScroller(this) {
            @Override
            protected int getVerticalSnapPreference() {
                return LinearSmoothScroller.SNAP_TO_START;
            }
        };

        binding.nextOpeningLayout.setOnClickListener(this::onOpeningHoursClick);

        binding.orderRecyclerView.setAdapter(orderAdapter);
        LinearLayoutManager orderAdapterLayoutManager = new LinearLayoutManager(this);
        binding.orderRecyclerView.setLayoutManager(orderAdapterLayoutManager);
        // Updates the current-menu label as the list scrolls. For a first visible position above
        // 0, the nearest header above it names the menu; position 0, or −1 when nothing is
        // visible, shows "Menu".
        binding.orderRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int topVisibleItem = orderAdapterLayoutManager.findFirstVisibleItemPosition();

                if (topVisibleItem > 0) {
                    OrderListRow orderRowItem = findHeaderForPosition(topVisibleItem);

                    binding.currentMenuText.setText(orderRowItem.getMenu().getName());
                } else {
                    binding.currentMenuText.setText("Menu");
                }
            }
        });

        binding.orderRecyclerView.addItemDecoration(new SpacingItemDecoration(0, 1));
        binding.orderRecyclerView.addItemDecoration(new LastItemBottomDecoration(1));

        orderAdapter.getItemTouchHelper().attachToRecyclerView(binding.orderRecyclerView);

        // App bar offset changes go through onOffsetChanged, which posts the collapse handling.
        binding.appBarLayout.addOnOffsetChangedListener(this::onOffsetChanged);

        binding.favoriteButton.setOnClickListener(this::onFavoriteClick);

        // The basket bar opens checkout with request code 2.
        binding.basketBar.setOnClickListener(this::onCheckoutClick);
    }

    @Override
    protected void onResume() {
        // Loads only while no restaurant has been loaded, so returning from the item, checkout,
        // review or hours screens keeps the current list; the address flow reloads from
        // onActivityResult instead.
        super.onResume();

        if(restaurant == null) {
            loadRestaurant();
        }
    }
}
