/*
 * Collects a three-part rating and an optional comment for a past order and sends them as a
 * GraphQL mutation. onCreate reads the order details from the launching intent and fires an
 * OrderQuery whose success callback closes the screen when the order can no longer be rated. It
 * also wires three radio groups to setters that store a 1 to 3 score each. Every setter calls
 * refreshSubmitState, which picks a title from the summed score and enables submit once all three
 * are set. submitReview sends scores and comment, then returns the earned points to the caller or,
 * on error, shows a dialog and re-enables the button.
 */
package locale.android.activity.order;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.format.DateUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.RadioGroup;

import androidx.databinding.DataBindingUtil;

import java.util.Calendar;
import java.util.List;

import locale.android.R;
import locale.android.activity.BaseActivity;
import locale.android.base.LocaleApplication;
import locale.android.binding.ReviewFormBinding;
import locale.android.graphql.GraphqlClient;
import locale.android.graphql.OrderQuery;
import locale.android.graphql.OrderRateMutation;
import locale.android.util.ApolloCodeCallback;
import locale.android.util.DialogUtil;
import locale.android.util.ErrorInfo;
import locale.android.util.ErrorMessages;
import locale.android.util.ThreadUtil;
import locale.android.widget.LoadingButton;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

public class OrderReviewActivity extends BaseActivity {
  private ReviewFormBinding binding;

  /**
   * Each score stays 0 until its group is checked, then holds 1 to 3; refreshSubmitState treats 0
   * as unset.
   */
  private int foodQualityRating;
  private int restaurantServiceRating;
  private int deliveryTimeRating;

  private String orderId;
  private String orderDate;
  private String restaurantName;
  private String totalPrice;

  /**
   * Both come from the intent: userCanTip gates the tip container in setDeliveryTimeRating, and
   * driverName is passed to DriverTipActivity, staying empty when the extra is absent.
   */
  boolean userCanTip = false;
  String driverName = "";

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    binding = DataBindingUtil.setContentView(this, R.layout.activity_order_review);

    orderDate = getIntent().getStringExtra("orderDate");
    orderId = getIntent().getStringExtra("orderId");

    f.a.a.b apolloClient = GraphqlClient.getInstance().getApolloClient();
    OrderQuery.Builder builder = OrderQuery.builder();
    builder.orderUid(orderId);

    // The form is usable at once; only a successful query reporting that the order cannot be rated
    // finishes the activity, while errors leave it open.
    apolloClient
        .d(builder.build())
        .a(new ApolloCodeCallback<OrderQuery.Data>() {
              @Override
              public void onSuccess(OrderQuery.Data data) {
                boolean canRate = data.getOrder().getUserCanRate();
                if(!canRate)
                  finish();
              }

              @Override
              public void onErrorCode(int error) {
              }
            });

    if(getIntent().hasExtra("driverName"))  driverName = getIntent().getStringExtra("driverName");
    userCanTip = getIntent().getBooleanExtra("userCanTip",false);
    restaurantName = getIntent().getStringExtra("restaurantName");
    totalPrice = getIntent().getStringExtra("totalPrice");

    setupToolbar(binding.divider, "#" + orderId);

    binding.questionTextView.setText(restaurantName);
    // The order time is shown relative to now, as built by formatRelativeTime.
    binding.subtitleTextView.setText(formatRelativeTime(orderDate));
    binding.footerTextView.setText(totalPrice);

    binding.ratingGroupOne.setOnCheckedChangeListener(
        (group, checkedId) -> setDeliveryTimeRating(group, checkedId));

    binding.ratingGroupTwo.setOnCheckedChangeListener(
        (group, checkedId) -> setRestaurantServiceRating(group, checkedId));

    binding.ratingGroupThree.setOnCheckedChangeListener(
        (group, checkedId) -> setFoodQualityRating(group, checkedId));

    // The tip container is made visible only by setDeliveryTimeRating, so this click path opens
    // only after a top delivery score with tipping allowed.
    binding.container.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        Intent intent = new Intent(LocaleApplication.getInstance(), DriverTipActivity.class);
        intent.putExtra("orderUid",orderId);
        intent.putExtra("driverName",driverName);
        startActivity(intent);
      }
    });

    binding.submitButton.getButton().setOnClickListener(view -> submitReview(view));

    binding.commentEditText.getEditText()
        .setImeOptions(EditorInfo.IME_ACTION_DONE);
    binding.commentEditText.getEditText()
        .setRawInputType(InputType.TYPE_CLASS_TEXT);
  }

  /**
   * Maps the checked button to a score; an id outside the three cases, such as the -1 a cleared
   * group reports, keeps the previous score.
   */
  private void setDeliveryTimeRating(RadioGroup group, int checkedId) {

    switch (group.getCheckedRadioButtonId()) {

      case R.id.confusedButton:
        deliveryTimeRating = 1;
        break;
      case R.id.dullButton:
        deliveryTimeRating = 2;
        break;
      case R.id.happyButton:
        deliveryTimeRating = 3;
        break;
    }

    // The tip offer appears only for a delivery score of 3 when tipping is allowed, and is hidden
    // again if the score drops.
    if(deliveryTimeRating == 3 && userCanTip)
      binding.container.setVisibility(View.VISIBLE);
    else
      binding.container.setVisibility(View.GONE);

    refreshSubmitState();
  }

  private void setRestaurantServiceRating(RadioGroup group, int checkedId) {

    switch (group.getCheckedRadioButtonId()) {
      case R.id.confusedButton2:
        restaurantServiceRating = 1;
        break;
      case R.id.dullButton2:
        restaurantServiceRating = 2;
        break;
      case R.id.happyButton2:
        restaurantServiceRating = 3;
        break;
    }

    refreshSubmitState();
  }

  private void setFoodQualityRating(RadioGroup group, int checkedId) {

    switch (group.getCheckedRadioButtonId()) {
      case R.id.confusedButton3:
        foodQualityRating = 1;
        break;
      case R.id.dullButton3:
        foodQualityRating = 2;
        break;
      case R.id.happyButton3:
        foodQualityRating = 3;
        break;
    }

    refreshSubmitState();
  }

  /**
   * Does nothing until all three scores are non-zero, and never moves the button back out of
   * VALID, so later changes only update the title.
   */
  public void refreshSubmitState() {
    if(deliveryTimeRating > 0)
    if(restaurantServiceRating > 0)
    if(foodQualityRating > 0) {

      // Each score is 1 to 3, so the sum runs 3 to 9: 3 to 5 gets the apology, 6 to 7 the neutral
      // prompt, 8 to 9 the pleased text; for example 3 + 3 + 2 = 8 picks the pleased text.
      int totalRating = deliveryTimeRating + restaurantServiceRating + foodQualityRating;

      if(totalRating < 6){
        binding.titleTextView.setText("We’re sorry to hear this. Please comment below.");
      }
      else if (totalRating < 8){
        binding.titleTextView.setText("Add a comment below.");
      }
      else if (totalRating < 10){
        binding.titleTextView.setText("We’re glad you liked it. Add a comment below.");
      }

      binding.submitButton.setButtonState(LoadingButton.ButtonState.VALID);
    }
  }

  /**
   * Only a VALID button submits; switching to PROGRESS first means further taps are ignored until
   * the error path restores VALID.
   */
  private void submitReview(View view) {
    if (binding.submitButton.getButtonState() == LoadingButton.ButtonState.VALID) {

      // The analytics event records the three scores but only whether a comment was typed, not its
      // text.
      logEvent("Rate Order",
          new String[]{"_foodQuality", "" + foodQualityRating},
          new String[]{"_deliveryTime", "" + deliveryTimeRating},
          new String[]{"_restaurantService", "" + restaurantServiceRating},
          new String[]{"_comment", String.valueOf(binding.commentEditText.getText().length() > 0)});

      binding.submitButton.setButtonState(LoadingButton.ButtonState.PROGRESS);

      f.a.a.b apolloClient = GraphqlClient.getInstance().getApolloClient();
      OrderRateMutation.Builder builder = OrderRateMutation.builder();
      builder.foodQuality(foodQualityRating);
      builder.deliveryTime(deliveryTimeRating);
      builder.restaurantService(restaurantServiceRating);
      builder.orderUid(orderId);
      builder.comment(binding.commentEditText.getText());

      apolloClient
          .b(builder.build())
          .a(new ApolloCodeCallback<OrderRateMutation.OrderRateData>() {
            @Override
            public void onSuccess(OrderRateMutation.OrderRateData orderRate) {
              // As on the error path, the result is handled on the UI thread; the first entry of
              // the mutation's params is returned as points under result code 1000 for the caller
              // to read.
              ThreadUtil.runOnUiThread(() -> {
                Intent i = new Intent();
                List<String> respond = orderRate.getOrderRate().params();
                String points = respond.get(0);
                i.putExtra("points",points);
                setResult(1000,i);
                finish();
              });
            }

            @Override
            public void onErrorCode(int errorCode) {
              ErrorInfo errorInfo = ErrorMessages.getInstance().getDialog(errorCode);
              getActivityContext();
              // The button and the dialog are views, so both are touched on the UI thread.
              ThreadUtil.runOnUiThread(() -> {
                binding.submitButton.setButtonState(LoadingButton.ButtonState.VALID);
                DialogUtil.showMessageDialog(OrderReviewActivity.this,
                    errorInfo.getTitle(), errorInfo.getMessage());
              });
            }
          });
    }
  }

  /**
   * Parses the timestamp string as UTC through Joda's DateTime and formats its distance from the
   * current time as an abbreviated relative phrase; a string DateTime cannot parse throws.
   */
  public CharSequence formatRelativeTime(String date) {
    return DateUtils
        .getRelativeTimeSpanString(
            new DateTime(date, DateTimeZone.UTC)
                .withZone(DateTimeZone.getDefault())
                .toDate().getTime(),
            Calendar.getInstance().getTimeInMillis(),
            DateUtils.FORMAT_ABBREV_ALL);
  }
}
