/*
 * Shows a restaurant's opening hours for seven days starting with today and, when launched with
 * showAbout, its about text. The restaurant comes from the "restaurantData" extra. onCreate sets
 * up the list and sends an OpeningHoursQuery built from the stored delivery mode, location and
 * address id. On success, bindHours runs on the UI thread. It turns each weekday's UTC start and
 * end strings into a local start-end text through getDayHours, parseTime and formatRange, fills
 * the adapter and hides the loading view.
 */
package locale.android.activity;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import locale.android.R;
import locale.android.adapter.OpeningHoursAdapter;
import locale.android.itemdecoration.SpacingItemDecoration;
import locale.android.binding.HomeBinding;
import locale.android.graphql.GraphqlClient;
import locale.android.graphql.OpeningHoursQuery;
import locale.android.model.DayHours;
import locale.android.model.DeliveryAddress;
import locale.android.model.RestaurantInfo;
import locale.android.util.ApolloCodeCallback;
import locale.android.util.AppPreferences;
import locale.android.util.DensityUtil;
import locale.android.util.ThreadUtil;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.LocalDate;
import org.joda.time.format.DateTimeFormat;

public class OpeningHoursActivity extends BaseActivity {
    private HomeBinding binding;
    private OpeningHoursAdapter hoursAdapter;
    private boolean showAbout;
    private RestaurantInfo restaurant;


    /**
     * Formats both ends with the same pattern and joins them with a hyphen and no spaces.
     */
    private String formatRange(DateTime start, DateTime end) {
        return start.toString("HH:mm a") + "-" + end.toString("HH:mm a");
    }

    // day follows Joda's numbering: 1 = Monday ... 7 = Sunday
    private String getDayHours(OpeningHoursQuery.Restaurant openingHoursRestaurant, int day) {
        if (day == 1) {
            return formatRange(parseTime(openingHoursRestaurant.getOpeningHours().getMonday().getStartTime()), parseTime(openingHoursRestaurant.getOpeningHours().getMonday().getEndTime()));
        } else if (day == 2) {
            return formatRange(parseTime(openingHoursRestaurant.getOpeningHours().getTuesday().getStartTime()), parseTime(openingHoursRestaurant.getOpeningHours().getTuesday().getEndTime()));
        } else if (day == 3) {
            return formatRange(parseTime(openingHoursRestaurant.getOpeningHours().getWednesday().getStartTime()), parseTime(openingHoursRestaurant.getOpeningHours().getWednesday().getEndTime()));
        } else if (day == 4) {
            return formatRange(parseTime(openingHoursRestaurant.getOpeningHours().getThursday().getStartTime()), parseTime(openingHoursRestaurant.getOpeningHours().getThursday().getEndTime()));
        } else if (day == 5) {
            return formatRange(parseTime(openingHoursRestaurant.getOpeningHours().getFriday().getStartTime()), parseTime(openingHoursRestaurant.getOpeningHours().getFriday().getEndTime()));
        } else if (day == 6) {
            return formatRange(parseTime(openingHoursRestaurant.getOpeningHours().getSaturday().getStartTime()), parseTime(openingHoursRestaurant.getOpeningHours().getSaturday().getEndTime()));
        } else if (day == 7) {
            return formatRange(parseTime(openingHoursRestaurant.getOpeningHours().getSunday().getStartTime()), parseTime(openingHoursRestaurant.getOpeningHours().getSunday().getEndTime()));
        } else {
            // A day outside 1 to 7 gives an empty string rather than an exception.
            return "";
        }
    }

    // Parses a UTC time of day and shifts it into the device's time zone
    private DateTime parseTime(String time) {
        try {
            // This is the device zone's offset for the current instant in milliseconds, for
            // example 7,200,000 for UTC+2. With that offset, "09:00:00" parsed as UTC is shifted
            // to 11:00.
            int timeOffset = DateTimeZone.getDefault().getOffset(new DateTime().getMillis());
            SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm:ss", Locale.getDefault());
            timeFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
            // SimpleDateFormat puts the parsed time on the epoch date, so only the hour and minute
            // of the result are meaningful, and formatRange uses only those.
            return new DateTime(timeFormat.parse(time), DateTimeZone.UTC).plusMillis(timeOffset);
        } catch (Exception exception) {
            // If the first parse throws, Joda parses the same HH:mm:ss text as UTC and converts it
            // with the zone's rules instead of the current offset. A string this pattern also
            // rejects is not caught here and propagates.
            return DateTimeFormat.forPattern("HH:mm:ss").withZone(DateTimeZone.UTC).parseDateTime(time).withZone(DateTimeZone.getDefault());
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_opening_hours);

        restaurant = (RestaurantInfo) getIntent().getSerializableExtra("restaurantData");
        // The assignment inside the argument sets showAbout before the branch below reads it. The
        // logged _source is "Info" for the about view and "Working Hours" otherwise.
        logEvent("Restaurant Info Screen", new String[][]{{"_source", (showAbout = getIntent().getBooleanExtra("showAbout", false)) ? "Info" : "Working Hours"}});

        if (showAbout) {
            setupToolbar(binding.footerView, "About " + restaurant.getRestaurantName());
        } else {
            setupToolbar(binding.footerView, "Opening Hours");
        }

        // The adapter starts with no items; bindHours fills it once the query returns.
        hoursAdapter = new OpeningHoursAdapter(this, null);
        binding.recyclerView.setAdapter(hoursAdapter);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        float spacing = DensityUtil.dpToPx(10.0F);
        binding.recyclerView.addItemDecoration(new SpacingItemDecoration((int) spacing, 1));

        DeliveryAddress deliveryAddress = AppPreferences.getInstance().getDeliveryDetails();

        f.a.a.b requestSingle = GraphqlClient.getInstance().getApolloClient();
        OpeningHoursQuery.Builder builder = OpeningHoursQuery.newBuilder();
        // Delivery is true only when the stored method equals "DELIVERY"; any other value sends
        // false.
        builder.delivery(deliveryAddress.getHow().equals("DELIVERY"));
        builder.setLat(AppPreferences.getInstance().getLocationLatitude());
        builder.setLon(AppPreferences.getInstance().getLocationLongitude());
        builder.setUserAddressId(AppPreferences.getInstance().getDeliveryDetails().getAddressId());
        builder.setRestaurantUid(restaurant.getRestaurantId());

        requestSingle.d(builder.build()).a(new ApolloCodeCallback<OpeningHoursQuery.Data>() {

            @Override
            public void onErrorCode(int errorCode) {

            }

            private void bindHours(OpeningHoursQuery.Data data) {
                List<DayHours> dayHoursList = new ArrayList<>();
                // getDayOfWeek uses Joda numbering, 1 for Monday to 7 for Sunday, which is the
                // numbering getDayHours expects.
                int nowDay = new DateTime().getDayOfWeek();

                // Seven days, starting with today
                for (int i = nowDay - 1; i < nowDay + 6; i++) {
                    // Worked example: on Wednesday nowDay is 3, so i runs from 2 to 8 and dayNo is
                    // 3, 4, 5, 6, 7, 1, 2. That lists Wednesday through Tuesday, with the modulo
                    // wrapping past Sunday.
                    int dayNo = i % 7 + 1;
                    // withDayOfWeek picks that weekday in the current week only to get its
                    // localized name for the "EEEE" pattern.
                    LocalDate today = new LocalDate().withDayOfWeek(dayNo);
                    String dow = DateTimeFormat.forPattern("EEEE").print(today);

                    dayHoursList.add(new DayHours(dow, getDayHours(data.getRestaurant(), dayNo)));
                }

                hoursAdapter.setItems(dayHoursList);

                // The about card is shown only when showAbout is set and the info text is non-null
                // and non-empty. Otherwise it keeps its visibility from the layout.
                if (showAbout && data.getRestaurant().getInfo() != null && !data.getRestaurant().getInfo().equals("")) {
                    binding.titleTextView.setText(data.getRestaurant().getInfo());
                    binding.cardView.setVisibility(View.VISIBLE);
                }

                binding.loadingView.setVisibility(View.GONE);
            }

            @Override
            public void onSuccess(OpeningHoursQuery.Data data) {
                // Binding is posted through ThreadUtil.runOnUiThread because it updates views.
                ThreadUtil.runOnUiThread(() -> bindHours(data));
            }
        });
    }
}
