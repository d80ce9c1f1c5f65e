/*
 * Shows one order's delivery progress. The order is fetched once over GraphQL, then live updates
 * from a Firebase Realtime Database node drive the status text, the step indicators, the driver
 * details and, for third-party deliveries, the map markers and a drawn route. onCreate starts
 * loadOrder and the async map setup. loadOrder fills the views, creates the markers, then calls
 * subscribeToOrder, updateOrderStatus and fitBounds in that order. Routes come from an HTTP
 * directions endpoint and are drawn as one polyline that is replaced on each fetch. Listeners
 * attached here are detached in onDestroy.
 */
package locale.android.activity.order;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import locale.android.R;
import locale.android.adapter.ListingAdapter;
import locale.android.base.LocaleApplication;
import locale.android.base.holder.BaseAdapter;
import locale.android.binding.OrderDetailsBinding;
import locale.android.event.CountedValue;
import locale.android.graphql.FirebaseCustomTokenQuery;
import locale.android.graphql.GraphqlClient;
import locale.android.graphql.LocaleFactsQuery;
import locale.android.graphql.OrderQuery;
import locale.android.model.DeliveryTracking;
import locale.android.model.Driver;
import locale.android.model.GeoLocation;
import locale.android.model.OrderState;
import locale.android.model.FilterTag;
import locale.android.util.ApolloCodeCallback;
import locale.android.util.ApolloErrorCallback;
import locale.android.util.AppPreferences;
import locale.android.util.directions.DirectionsParser;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.json.JSONObject;

public class OrderTrackingActivity extends AppCompatActivity implements OnMapReadyCallback {


    /**
     * Tag for the map-style log messages written in onMapReady.
     */
    private static String logTag = "OrderTrackingActivity";
    /**
     * View binding for activity_order_tracking, set in onCreate before any callback touches the
     * views.
     */
    OrderDetailsBinding binding;

    /**
     * Set by onMapReady or by the deferred path in loadOrder; it stays null until the map fragment
     * reports ready.
     */
    GoogleMap map;
    /**
     * The three markers are created only in loadOrder's third-party branch, so they stay null for
     * other delivery types, and the methods here check them for null before use.
     */
    Marker driverMarker;
    Marker homeMarker;
    Marker restaurantMarker;
    String driverPhone;
    String restaurantPhone;
    /**
     * Delivery and restaurant coordinates, set only for third-party orders. They feed the
     * directions requests, the near-you distance check and the completed-order marker move.
     */
    LatLng homeLatLng;
    LatLng restaurantLatLng;
    /**
     * Route currently drawn; fetchDirections removes the previous line before adding the new one,
     * so at most one route it drew is on the map.
     */
    Polyline routePolyline;
    /**
     * Order id from the launching intent, used both for the GraphQL query and as the key of the
     * Firebase tracking node.
     */
    String orderId;
    /**
     * Intent extra compared with THIRD_PARTY_DELIVERY. It must be present, since onCreate and
     * updateOrderStatus call equals on it.
     */
    String deliveryType;
    /**
     * Set when loadOrder succeeds; showContactSheet does nothing while it is still null.
     */
    OrderQuery.Order order;
    /**
     * Replaced on every tracking update, including with null when the node has no driver; it
     * decides which contact options are offered.
     */
    Driver driver;
    /**
     * The node being listened to and the listener on it. They are kept as a pair so a resubscribe
     * or onDestroy can detach the old listener from the matching reference.
     */
    DatabaseReference orderReference;
    ValueEventListener orderListener;
    /**
     * Registered at most once, when subscribeToOrder finds no signed-in user, and removed in
     * onDestroy.
     */
    FirebaseAuth.AuthStateListener authStateListener;


    /**
     * Opens the smsto: URI for the number with ACTION_VIEW, for a messaging app to handle.
     */
    private void sendSms(String phone) {
        Intent sendIntent = new Intent(Intent.ACTION_VIEW);
        sendIntent.setData(Uri.parse("smsto:" + phone));
        startActivity(sendIntent);
    }

    /**
     * Moves the marker smoothly to toPosition; a null marker is ignored. The work is posted to the
     * main looper because Maps marker calls must run on the main thread, and the ValueAnimator
     * that MarkerAnimator starts needs a looper thread. Each call starts its own animation from
     * wherever the marker is when the posted task runs.
     */
    private void animateMarker(final Marker marker, final LatLng toPosition) {


        if (marker == null) {
            return;
        }

        Handler handler = new Handler(Looper.getMainLooper());


        handler.post(new MarkerAnimator(this, marker, toPosition));
    }

    /**
     * Fetches the order by id and fills the views from it; any error code closes the activity. For
     * third-party deliveries the map is required, so the first run defers itself until the map
     * exists.
     */
    private void loadOrder(String orderId) {

        f.a.a.b mutationSingle = GraphqlClient.getInstance().getApolloClient();


        OrderQuery.Builder builder = OrderQuery.builder();
        builder.orderUid(orderId);

        mutationSingle.d(builder.build()).a(new ApolloCodeCallback<OrderQuery.Data>() {
            @Override
            public void onSuccess(OrderQuery.Data data) {
                // The view work is wrapped in runOnUiThread, so it runs on the main thread
                // whichever thread delivers onSuccess.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        // Third-party orders need the map, so they wait for it to be ready.
                        if (map == null && data.getOrder().getRestaurantDeliveryType().equals("THIRD_PARTY_DELIVERY")) {
                            SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
                            // The same Runnable re-runs once the map is ready. By then map is set,
                            // so this check fails and the full body runs. If onMapReady has
                            // already set map, no deferral happens.
                            Runnable self = this;
                            mapFragment.getMapAsync(googleMap -> {
                                map = googleMap;
                                self.run();
                            });
                            return;
                        }

                        // Cached for the contact sheet. It is assigned only after any wait for the
                        // map, so taps before then open nothing.
                        order = data.getOrder();
                        // Third-party orders show bottomLayout and hide footerLayout; all other
                        // orders get the reverse.
                        if (data.getOrder().getRestaurantDeliveryType().equals("THIRD_PARTY_DELIVERY")) {
                            binding.bottomLayout.setVisibility(View.VISIBLE);
                            binding.footerLayout.setVisibility(View.GONE);
                        } else {
                            binding.bottomLayout.setVisibility(View.GONE);
                            binding.footerLayout.setVisibility(View.VISIBLE);
                        }


                        binding.priceTextView.setText("Delivery By " + data.getOrder().getRestaurant().getName());
                        binding.titleTextView.setText(data.getOrder().getAddress().addressLine1() + " "
                                + data.getOrder().getAddress().getAddressLine2() + " " + data.getOrder().getAddress().getPostalCode());

                        // Compares against OrderState's text values. updateOrderStatus later sets
                        // the same message for these states, matched by plain string literals.
                        if (data.getOrder().getStatus().equals(OrderState.ORDER_PREPARING.getText()) ||
                                data.getOrder().getStatus().equals(OrderState.ORDER_PREPARED.getText())) {

                            binding.messageTextView.setText("Order being prepared!");
                        }



                        if (data.getOrder().getRestaurantDeliveryType().equals("THIRD_PARTY_DELIVERY")) {

                            // Both coordinates come from the order's addresses and stay in fields,
                            // so later tracking updates can reuse them for routes and distance
                            // checks.
                            homeLatLng = new LatLng(data.getOrder().getAddress().lat(),
                                    data.getOrder().getAddress().lon());
                            restaurantLatLng = new LatLng(data.getOrder().getRestaurant().address().lat(),
                                    data.getOrder().getRestaurant().address().lon());
                            LatLng driverLatLng = null;

                            // The driver position is used only when both the driver and its
                            // location are present; otherwise driverLatLng stays null.
                            if (data.getOrder().getDeliveryDriver() != null && data.getOrder().getDeliveryDriver().location() != null) {
                                driverLatLng = new LatLng(data.getOrder().getDeliveryDriver().location().lat(),
                                        data.getOrder().getDeliveryDriver().location().lon());
                            }


                            // Starts close on the home at zoom 18. fitBounds, called at the end of
                            // this run, then animates out to frame the relevant points.
                            map.moveCamera(CameraUpdateFactory.newLatLngZoom(homeLatLng, 18));


                            // Creates a MarkerOptions and sets its position.
                            MarkerOptions homeMarkerOptions = new MarkerOptions();
                            homeMarkerOptions.position(homeLatLng);
                            homeMarkerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_home_tracking));


                            MarkerOptions restaurantMarkerOptions = new MarkerOptions();
                            restaurantMarkerOptions.position(restaurantLatLng);
                            restaurantMarkerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_tracking_restaurant));


                            MarkerOptions driverMarkerOptions = new MarkerOptions();
                            // The driver marker starts at the restaurant and hidden. It moves to
                            // the driver's reported position if there is one, and tracking updates
                            // decide when it is shown.
                            driverMarkerOptions.position(restaurantLatLng);
                            driverMarkerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_tracking_driver));


                            driverMarker = map.addMarker(driverMarkerOptions);
                            // Anchor 0.5, 1.0 places the bottom centre of the icon on the
                            // coordinate.
                            driverMarker.setAnchor(0.5f, 1.0f);
                            driverMarker.setVisible(false);
                            if (driverLatLng != null) {

                                driverMarker.setPosition(driverLatLng);
                            }


                            homeMarker = map.addMarker(homeMarkerOptions);
                            restaurantMarker = map.addMarker(restaurantMarkerOptions);


                            // While the order is still being prepared, the route is requested
                            // between home and restaurant with no waypoint.
                            if (data.getOrder().getStatus().equals("ORDER_PREPARING") || data.getOrder().getStatus().equals("ORDER_PREPARED")) {

                                String url = buildDirectionsUrl(homeLatLng, null, restaurantLatLng);
                                fetchDirections(url);
                            }


                        }


                        // The restaurant name goes into addressTextView. On non-third-party
                        // orders, the locale-fact request in onCreate writes the same view, so
                        // whichever callback runs last decides the text.
                        restaurantPhone = data.getOrder().getRestaurant().contactMobileNumber();
                        binding.addressTextView.setText(data.getOrder().getRestaurant().getName());


                        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm", Locale.getDefault());

                        // Deadlines are read in UTC and shown in the device's zone as HH:mm. For
                        // example, a 18:00 UTC deadline shows as 20:00 in a zone two hours ahead.
                        DateTime startDateTime = new DateTime(data.getOrder().getOrderEarliestDeliveryDeadline(),
                                DateTimeZone.UTC).withZone(DateTimeZone.getDefault());

                        DateTime endDateTime = new DateTime(data.getOrder().getOrderLatestDeliveryDeadline(),
                                DateTimeZone.UTC).withZone(DateTimeZone.getDefault());

                        // Fills estimated_time_x_y with the earliest time first, then the latest.
                        String reservationDate = String.format(getString(R.string.estimated_time_x_y),
                                sdf.format(startDateTime.toDate()),
                                sdf.format(endDateTime.toDate()));

                        binding.orderNumberTextView.setText(reservationDate);
                        // subscribeToOrder runs after the markers and coordinates exist, so its
                        // updates can move and show them. fitBounds runs last, when all three
                        // markers are in place.
                        subscribeToOrder();

                        // A cancelled order makes updateOrderStatus call finish; the fitBounds
                        // call after it still runs.
                        updateOrderStatus(data.getOrder().getStatus());
                        fitBounds();
                    }
                });


            }

            @Override
            public void onErrorCode(int i) {
                // Nothing can be shown without the order, so any error code ends the screen.
                finish();

            }
        });

    }

    /**
     * Builds a GET URL for the directions endpoint. origin and destination are always included,
     * and waypoints only when middle is non-null. The base is the locale.graphql.url system
     * property with its /graphql segment replaced by /directions/, so a base ending in /graphql
     * gives .../directions/json?origin=52.1,4.3&destination=52.2,4.4. Coordinates appear in
     * Double's default string form.
     */
    private String buildDirectionsUrl(LatLng origin, LatLng middle, LatLng destination) {
        // Origin of route
        String str_origin = "origin=" + origin.latitude + "," + origin.longitude;

        // Destination of route
        String str_dest = "destination=" + destination.latitude + "," + destination.longitude;

        // Building the parameters to the web service
        String parameters = str_origin + "&" + str_dest;


        if (middle != null) {
            // Waypoints
            String str_waypoints = "waypoints=" + middle.latitude + "," + middle.longitude;
            parameters = parameters + "&" + str_waypoints;

        }





        // Output format
        String output = "json";

        // Building the url to the web service
        String url = System.getProperty("locale.graphql.url", "https://api.shop.example/graphql").replace("/graphql","/directions/") + output + "?" + parameters;

        return url;
    }

    /**
     * Both header images open the same contact sheet, using the current order and driver fields.
     */
    private void onPrimaryActionClick(View view) {
        showContactSheet(order, driver);
    }

    private void onSecondaryActionClick(View view) {
        showContactSheet(order, driver);
    }

    /**
     * Dispatches on the tag of the item at position, which indexes the same list the sheet shows.
     * The dialog closes only when a tag matches, so tapping the blank placeholders added when
     * there is no driver does nothing.
     */
    private void onOptionSelected(ArrayList<FilterTag> items, OrderQuery.Order order, BottomSheetDialog dialog, Driver driver, int position) {

        if (items.get(position).getTag().equals("call_restaurant")) {

            dialNumber(order.getRestaurant().contactMobileNumber());
            dialog.dismiss();
        } else if (items.get(position).getTag().equals("call_driver")) {

            dialNumber(driver.getPhoneNumber());
            dialog.dismiss();
        } else if (items.get(position).getTag().equals("message_driver")) {

            sendSms(driver.getPhoneNumber());
            dialog.dismiss();
        }

    }

    /**
     * Resubscribes once a user is signed in. It is the callback registered by subscribeToOrder
     * while no user was present.
     */
    private void onAuthStateChanged(FirebaseAuth auth) {
        if (getFirebaseUserId() != null) {
            subscribeToOrder();
        }
    }

    /**
     * ACTION_DIAL opens the dialer with the number filled in; it does not place the call.
     */
    private void dialNumber(String phoneNumber) {
        Intent dialIntent = new Intent(Intent.ACTION_DIAL);
        dialIntent.setData(Uri.parse("tel:" + phoneNumber));
        startActivity(dialIntent);
    }

    /**
     * Returns the signed-in user's uid, or null when there is none. The exception thrown by
     * calling getUid on a missing current user is caught and turned into null.
     */
    public String getFirebaseUserId() {
        try {
            return FirebaseAuth.getInstance().getCurrentUser().getUid();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Applies the raw map style. A parse failure or a missing resource is only logged, and the map
     * is stored either way.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        try {
            boolean success = googleMap.setMapStyle(
                    MapStyleOptions.loadRawResourceStyle(this, R.raw.style_json));

            if (!success) {
                Log.e(logTag, "Style parsing failed.");
            }
        } catch (Resources.NotFoundException e) {
            Log.e(logTag, "Can't find style. Error: ", e);
        }
        map = googleMap;


    }

    /**
     * Requests the route asynchronously, with the stored token as bearer authorization. OkHttp
     * delivers its callbacks on a background thread, so drawing is moved onto the UI thread.
     * Network failures and parse errors are only printed and leave any current line in place.
     */
    public void fetchDirections(String url) {

        System.out.println("url:" + url);
        OkHttpClient okHttpClient = new OkHttpClient();

        Request request = new Request.Builder()
                .addHeader("Authorization", "Bearer " + AppPreferences.getInstance().getToken())
                .url(url)
                .build();
        try {
            okHttpClient.newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    e.printStackTrace();
                }

                @Override
                public void onResponse(Call call, Response response) {


                    try {

                        // The body is read as a string and parsed as JSON. DirectionsParser then
                        // turns it into routes, each a list of maps holding lat and lng strings.
                        String result = response.body().string();
                        System.out.println("Result:" + result);
                        JSONObject jsonObject = new JSONObject(result);


                        DirectionsParser parser =
                                new DirectionsParser();
                        PolylineOptions lineOptions = parseRoutes(parser.parse(jsonObject));
                        // A null result means the parser returned no routes, so nothing is drawn
                        // and the old line is kept.
                        if (lineOptions == null) {
                            return;
                        }

                        runOnUiThread(() -> {
                            // Removing the previous line first keeps a single route on screen; map
                            // must already be set by this point.
                            if (routePolyline != null) {
                                routePolyline.remove();
                            }
                            routePolyline = map.addPolyline(lineOptions);


                        });


                    } catch (Exception e) {
                        e.printStackTrace();
                    }


                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Turns each point map's lat and lng strings into a LatLng. Each route builds a fresh
     * PolylineOptions that replaces the previous one, so the result holds only the last route's
     * points, and an empty list returns null. A missing or non-numeric lat or lng makes
     * Double.parseDouble throw, which fetchDirections catches.
     */
    PolylineOptions parseRoutes(List<List<HashMap<String, String>>> routes) {

        PolylineOptions options = null;
        ArrayList<LatLng> points;
        // Traversing through all the routes
        for (int i = 0; i < routes.size(); i++) {
            points = new ArrayList<>();
            options = new PolylineOptions();

            // Fetching i-th route
            List<HashMap<String, String>> path = routes.get(i);

            // Fetching all the points in i-th route
            for (int j = 0; j < path.size(); j++) {
                HashMap<String, String> point = path.get(j);

                double lat = Double.parseDouble(point.get("lat"));
                double lng = Double.parseDouble(point.get("lng"));
                LatLng position = new LatLng(lat, lng);

                points.add(position);
            }

            // Adding all the points in the route to LineOptions
            options.addAll(points);
            // Line width of 16 screen pixels, coloured with the bright_sky_blue resource.
            options.width(16);
            options.color(ContextCompat.getColor(this, R.color.bright_sky_blue));

        }


        return options;
    }


    /**
     * Inflates the bound layout, reads orderId and deliveryType from the intent and starts
     * loadOrder. The map fragment is asked for its map at the end, and onMapReady stores it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,
                R.layout.activity_order_tracking);
        binding.backImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        orderId = getIntent().getStringExtra("orderId");
        deliveryType = getIntent().getStringExtra("deliveryType");

        System.out.println("deliveryType:" + deliveryType);
        // deliveryType must be non-null here. Non-third-party orders also fetch one locale fact to
        // show in the header text views.
        if (!deliveryType.equals("THIRD_PARTY_DELIVERY")) {


            loadOrder(orderId);

            f.a.a.b retrofit = GraphqlClient.getInstance().getApolloClient();
            LocaleFactsQuery.Builder localeFactsBuilder =
                    LocaleFactsQuery.builder();
            // Asks for one fact; only the first entry of the returned list is shown.
            localeFactsBuilder.size(1);


            retrofit.d(localeFactsBuilder.build())
                    .a(new ApolloErrorCallback<LocaleFactsQuery.LocaleFactsData>() {
                        @Override
                        public void onSuccess(LocaleFactsQuery.LocaleFactsData data) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // actionLayout is revealed whenever the facts request
                                    // succeeds, even when the list comes back empty.
                                    binding.actionLayout.setVisibility(View.VISIBLE);

                                    if (data.getLocaleFacts().size() > 0) {
                                        LocaleFactsQuery.LocaleFact localeFact = data.getLocaleFacts().get(0);
                                        binding.addressTextView.setText(localeFact.getTitle());
                                        binding.statusTextView.setText(localeFact.getContent());
                                    }
                                }
                            });
                        }

                        // Errors are ignored, which leaves actionLayout as the layout defines it.
                        @Override
                        public void onErrorDetails(int errorCode, String msg, String details) {

                        }
                    });
        } else {
            loadOrder(orderId);
        }


        // Both branches start loading the order before the map is ready, which is why loadOrder
        // can wait for the map on its own.
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        mapFragment.getMapAsync(this);


        binding.noteImageView.setOnClickListener(view -> onPrimaryActionClick(view));
        binding.logoImageView.setOnClickListener(view -> onSecondaryActionClick(view));


    }


    /**
     * Maps a status string onto the step indicators. The current step gets the big active circle
     * and bright_sky_blue, earlier steps get the small active circle, and later steps get the
     * inactive circle and very_light_pink_three. Each of the three display cases sets every
     * indicator view, so the result does not depend on the earlier state. status must be non-null,
     * since a switch on a null String throws NullPointerException; unknown statuses change
     * nothing.
     */
    public void updateOrderStatus(String status) {


        switch (status) {
            // A cancelled-and-refunded order closes the screen.
            case "ORDER_CANCELED_AND_FULL_REFUND_BEFORE_COMPLETED":
                finish();
                break;
            case "ORDER_PREPARING":
            case "ORDER_PREPARED":

                binding.messageTextView.setText("Order being prepared!");

                binding.actionImageView.setImageResource(R.drawable.ic_tracking_status_preparing);
                // While the order is being prepared, serviceLayout is shown; header visibility is
                // left to subscribeToOrder.
                binding.serviceLayout.setVisibility(View.VISIBLE);


                binding.paymentLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.very_light_pink_three));
                binding.cardLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.very_light_pink_three));
                binding.cashLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.very_light_pink_three));
                binding.extraLayout1.setBackgroundResource(R.drawable.bg_tracking_active_circle_big);
                binding.extraLayout2.setBackgroundResource(R.drawable.bg_tracking_deactive_circle);
                binding.extraLayout3.setBackgroundResource(R.drawable.bg_tracking_deactive_circle);
                binding.extraLayout4.setBackgroundResource(R.drawable.bg_tracking_deactive_circle);
                binding.serviceTextView.setTextColor(ContextCompat.getColor(this, R.color.bright_sky_blue));
                binding.actionTextView.setTextColor(ContextCompat.getColor(this, R.color.very_light_pink_three));
                binding.phoneTextView.setTextColor(ContextCompat.getColor(this, R.color.very_light_pink_three));
                binding.dateTextView.setTextColor(ContextCompat.getColor(this, R.color.very_light_pink_three));


                // A second, three-step set of indicators follows the same pattern. It has no
                // counterpart for the near-you step that subscribeToOrder sets on the first row.
                binding.itemsLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.very_light_pink_three));
                binding.summaryLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.very_light_pink_three));
                binding.deliveryLayout.setBackgroundResource(R.drawable.bg_tracking_active_circle_big);
                binding.tipLayout.setBackgroundResource(R.drawable.bg_tracking_deactive_circle);
                binding.discountLayout.setBackgroundResource(R.drawable.bg_tracking_deactive_circle);
                binding.taxTextView.setTextColor(ContextCompat.getColor(this, R.color.bright_sky_blue));
                binding.subtotalTextView.setTextColor(ContextCompat.getColor(this, R.color.very_light_pink_three));
                binding.totalTextView.setTextColor(ContextCompat.getColor(this, R.color.very_light_pink_three));


                break;
            case "ORDER_IN_DRIVER":
                binding.messageTextView.setText("Food on Its Way!");

                binding.actionImageView.setImageResource(R.drawable.ic_tracking_status_on_its_way);
                binding.serviceLayout.setVisibility(View.GONE);

                // headerLayout is forced visible here only for third-party deliveries.
                if (deliveryType.equals("THIRD_PARTY_DELIVERY")) {
                    binding.headerLayout.setVisibility(View.VISIBLE);
                }
                binding.paymentLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.bright_sky_blue));
                binding.cardLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.very_light_pink_three));
                binding.cashLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.very_light_pink_three));
                binding.extraLayout1.setBackgroundResource(R.drawable.bg_tracking_active_circle_small);
                binding.extraLayout2.setBackgroundResource(R.drawable.bg_tracking_active_circle_big);
                binding.extraLayout3.setBackgroundResource(R.drawable.bg_tracking_deactive_circle);
                binding.extraLayout4.setBackgroundResource(R.drawable.bg_tracking_deactive_circle);
                binding.serviceTextView.setTextColor(ContextCompat.getColor(this, R.color.very_light_pink_three));
                binding.actionTextView.setTextColor(ContextCompat.getColor(this, R.color.bright_sky_blue));
                binding.phoneTextView.setTextColor(ContextCompat.getColor(this, R.color.very_light_pink_three));
                binding.dateTextView.setTextColor(ContextCompat.getColor(this, R.color.very_light_pink_three));


                binding.itemsLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.bright_sky_blue));
                binding.summaryLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.very_light_pink_three));
                binding.deliveryLayout.setBackgroundResource(R.drawable.bg_tracking_active_circle_small);
                binding.tipLayout.setBackgroundResource(R.drawable.bg_tracking_active_circle_big);
                binding.discountLayout.setBackgroundResource(R.drawable.bg_tracking_deactive_circle);
                binding.taxTextView.setTextColor(ContextCompat.getColor(this, R.color.very_light_pink_three));
                binding.subtotalTextView.setTextColor(ContextCompat.getColor(this, R.color.bright_sky_blue));
                binding.totalTextView.setTextColor(ContextCompat.getColor(this, R.color.very_light_pink_three));


                break;

            case "ORDER_COMPLETED":
                binding.messageTextView.setText("Your food is delivered!");

                binding.actionImageView.setImageResource(R.drawable.ic_tracking_status_delivered);
                binding.serviceLayout.setVisibility(View.GONE);
                binding.headerLayout.setVisibility(View.GONE);


                if (homeLatLng != null && driverMarker != null) {
                    // Puts the driver marker 0.00005 degrees north and east of the home, so the
                    // two icons do not sit exactly on each other.
                    animateMarker(driverMarker, new LatLng(homeLatLng.latitude + 0.00005, homeLatLng.longitude + 0.00005));
                }

                if (routePolyline != null) {
                    // The home-to-restaurant route is taken down once the order is delivered.
                    routePolyline.remove();

                }


                binding.paymentLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.bright_sky_blue));
                binding.cardLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.bright_sky_blue));
                binding.cashLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.bright_sky_blue));
                binding.extraLayout1.setBackgroundResource(R.drawable.bg_tracking_active_circle_small);
                binding.extraLayout2.setBackgroundResource(R.drawable.bg_tracking_active_circle_small);
                binding.extraLayout3.setBackgroundResource(R.drawable.bg_tracking_active_circle_small);
                binding.extraLayout4.setBackgroundResource(R.drawable.bg_tracking_active_circle_big);
                binding.serviceTextView.setTextColor(ContextCompat.getColor(this, R.color.very_light_pink_three));
                binding.actionTextView.setTextColor(ContextCompat.getColor(this, R.color.very_light_pink_three));
                binding.phoneTextView.setTextColor(ContextCompat.getColor(this, R.color.very_light_pink_three));
                binding.dateTextView.setTextColor(ContextCompat.getColor(this, R.color.bright_sky_blue));


                binding.itemsLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.bright_sky_blue));
                binding.summaryLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.bright_sky_blue));
                binding.deliveryLayout.setBackgroundResource(R.drawable.bg_tracking_active_circle_small);
                binding.tipLayout.setBackgroundResource(R.drawable.bg_tracking_active_circle_small);
                binding.discountLayout.setBackgroundResource(R.drawable.bg_tracking_active_circle_big);
                binding.taxTextView.setTextColor(ContextCompat.getColor(this, R.color.very_light_pink_three));
                binding.subtotalTextView.setTextColor(ContextCompat.getColor(this, R.color.very_light_pink_three));
                binding.totalTextView.setTextColor(ContextCompat.getColor(this, R.color.bright_sky_blue));


                break;

        }

    }

    /**
     * Frames two points: the driver and home when driverMarker.isVisible() is true, otherwise the
     * restaurant and home. Nothing happens until all three markers exist. This form of
     * newLatLngBounds needs the map view to have been laid out already.
     */
    public void fitBounds() {

        if (driverMarker != null && restaurantMarker != null && homeMarker != null) {

            LatLngBounds.Builder builder = new LatLngBounds.Builder();
            if (driverMarker.isVisible()) {
                builder.include(driverMarker.getPosition());
                builder.include(homeMarker.getPosition());
            } else {
                builder.include(restaurantMarker.getPosition());
                builder.include(homeMarker.getPosition());
            }
            LatLngBounds bounds = builder.build();

            int width = getResources().getDisplayMetrics().widthPixels;
            // The padding is a quarter of the screen width on every side; for example, a 1080 px
            // wide screen gives 270 px.
            int padding = (int) (width * 0.25);

            CameraUpdate cu = CameraUpdateFactory.newLatLngBounds(bounds, padding);
            // Without a map, the bounds are computed and then discarded.
            if (map != null) {

                map.animateCamera(cu);


            }
        }

    }

    /**
     * Shows a bottom sheet of contact options; nothing opens until the order has loaded. The list
     * always has three entries: call restaurant first, then call driver and message driver when a
     * driver is known. Without a driver, two blank placeholders take those positions.
     */
    public void showContactSheet(OrderQuery.Order order, Driver driver) {


        if (order == null) {
            return;
        }


        ArrayList<FilterTag> sortOptionArrayList = new ArrayList<>();
        sortOptionArrayList.add(new FilterTag("call_restaurant", " Call Restaurant"));
        if (driver != null) {
            sortOptionArrayList.add(new FilterTag("call_driver", "Call Driver"));
            sortOptionArrayList.add(new FilterTag("message_driver", "Message Driver"));
        } else {
            sortOptionArrayList.add(new FilterTag("", ""));
            sortOptionArrayList.add(new FilterTag("", ""));
        }


        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this);

        View view = getLayoutInflater().inflate(R.layout.dialog_sort_listing, null);
        BaseAdapter homeListingAdapter = new ListingAdapter(this, position -> {


            onOptionSelected(sortOptionArrayList, order, bottomSheetDialog, driver, position);


        });


        RecyclerView recyclerView =
                (RecyclerView) view.findViewById(R.id.sortItemsRecyclerView);


        // Turning off change animations stops updated rows from cross-fading.
        RecyclerView.ItemAnimator itemAnimator = recyclerView.getItemAnimator();
        if (itemAnimator instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
        }


        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(homeListingAdapter);


        // Items are set after the adapter is attached. Taps come back by position to
        // onOptionSelected, together with this same list.
        homeListingAdapter.setItems(sortOptionArrayList);


        view.findViewById(R.id.cancelButton).setOnClickListener(view1 -> {
            bottomSheetDialog.dismiss();
        });


        bottomSheetDialog.setContentView(view);
        bottomSheetDialog.show();


    }

    /**
     * With a signed-in Firebase user, listens for tracking updates on
     * master/users/<uid>/orders/<orderId>, first detaching any earlier listener so updates are not
     * delivered twice. Without a user, it registers an auth-state listener once and requests a
     * custom token for the application's event stream. When a user later appears,
     * onAuthStateChanged calls this method again.
     */
    public void subscribeToOrder() {
        FirebaseDatabase firebaseDatabase = FirebaseDatabase.getInstance();

        DatabaseReference databaseReferenceEnvironment =
                firebaseDatabase.getReference("master");


        if (getFirebaseUserId() != null) {
            String user = getFirebaseUserId();
            if (orderListener != null) {
                // orderReference is always assigned before orderListener, so it is non-null
                // whenever orderListener is.
                orderReference.removeEventListener(orderListener);
            }
            orderReference = databaseReferenceEnvironment.child("users").child(user).child("orders").child(orderId);
            orderListener = orderReference.addValueEventListener(new ValueEventListener() {
                @Override
                public void onCancelled(DatabaseError error) {

                }

                @Override
                public void onDataChange(DataSnapshot snapshot) {

                    // The node is mapped onto DeliveryTracking. An absent node gives null, and the
                    // update is skipped.
                    DeliveryTracking deliveryTracking = snapshot.getValue(DeliveryTracking.class);

                    if (deliveryTracking == null) {
                        return;
                    }
                    GeoLocation driverLocation = deliveryTracking.getLocation();

                    // The status layout is applied first; the branches below then override parts
                    // of it, such as header and marker visibility.
                    updateOrderStatus(deliveryTracking.getStatus());

                    // driver is replaced even with null, so the contact sheet drops the driver
                    // options when the node loses its driver.
                    driver = deliveryTracking.getDriver();
                    if (deliveryTracking.getDriver() != null) {

                        driverPhone = deliveryTracking.getDriver().getPhoneNumber();

                        binding.restaurantNameTextView.setText(deliveryTracking.getDriver().getFirstName() + " " +
                                deliveryTracking.getDriver().getLastName());


                        if (driverMarker != null) {
                            driverMarker.setVisible(true);
                        }

                        binding.headerLayout.setVisibility(View.VISIBLE);
                        binding.serviceLayout.setVisibility(View.GONE);


                    } else {
                        binding.headerLayout.setVisibility(View.GONE);
                        binding.serviceLayout.setVisibility(View.VISIBLE);


                        if (driverMarker != null) {
                            driverMarker.setVisible(false);
                        }

                        // With no driver assigned and the order still being prepared, the
                        // home-to-restaurant route is requested again, but only once both
                        // coordinates exist.
                        if (deliveryTracking.getStatus().equals("ORDER_PREPARING") ||
                                deliveryTracking.getStatus().equals("ORDER_PREPARED")) {


                            if (homeLatLng != null && restaurantLatLng != null) {
                                String url = buildDirectionsUrl(homeLatLng, null, restaurantLatLng);
                                fetchDirections(url);
                            }


                        }


                    }


                    if (driverLocation != null) {

                        // The near-you check applies only while the driver has the order.
                        // Location.distanceBetween writes the distance in metres into results[0],
                        // which is compared with the configured threshold; for example, 120 m
                        // against a threshold of 150 switches to the near-you step.
                        if (homeLatLng != null && deliveryTracking.getStatus().equals("ORDER_IN_DRIVER")) {

                            float[] results = new float[2];
                            Location.distanceBetween(driverLocation.getLat(), driverLocation.getLon(),
                                    homeLatLng.latitude, homeLatLng.longitude, results);


                            if (results[0] < AppPreferences.getInstance().getOrderTrackingInAddressDistance()) {
                                // Overrides the ORDER_IN_DRIVER layout that updateOrderStatus set
                                // above, moving the first indicator row to its third step.
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {


                                        binding.messageTextView.setText("Your food is near you!");

                                        binding.actionImageView.setImageResource(R.drawable.ic_tracking_status_in_address);
                                        binding.serviceLayout.setVisibility(View.GONE);
                                        binding.headerLayout.setVisibility(View.GONE);


                                        binding.paymentLayout.setBackgroundColor(ContextCompat.getColor(OrderTrackingActivity.this,
                                                R.color.bright_sky_blue));
                                        binding.cardLayout.setBackgroundColor(ContextCompat.getColor(OrderTrackingActivity.this,
                                                R.color.bright_sky_blue));
                                        binding.cashLayout.setBackgroundColor(ContextCompat.getColor(OrderTrackingActivity.this,
                                                R.color.very_light_pink_three));
                                        binding.extraLayout1.setBackgroundResource(R.drawable.bg_tracking_active_circle_small);
                                        binding.extraLayout2.setBackgroundResource(R.drawable.bg_tracking_active_circle_small);
                                        binding.extraLayout3.setBackgroundResource(R.drawable.bg_tracking_active_circle_big);
                                        binding.extraLayout4.setBackgroundResource(R.drawable.bg_tracking_deactive_circle);
                                        binding.serviceTextView.setTextColor(ContextCompat.getColor(OrderTrackingActivity.this,
                                                R.color.very_light_pink_three));
                                        binding.actionTextView.setTextColor(ContextCompat.getColor(OrderTrackingActivity.this,
                                                R.color.very_light_pink_three));
                                        binding.phoneTextView.setTextColor(ContextCompat.getColor(OrderTrackingActivity.this,
                                                R.color.bright_sky_blue));
                                        binding.dateTextView.setTextColor(ContextCompat.getColor(OrderTrackingActivity.this,
                                                R.color.very_light_pink_three));


                                    }
                                });


                            }
                        }
                    }


                    // Both status branches show the driver marker and header, so any reported
                    // location makes them visible.
                    if (driverLocation != null && driverMarker != null) {

                        if (deliveryTracking.getStatus().equals("ORDER_PREPARING")) {
                            driverMarker.setVisible(true);
                            binding.headerLayout.setVisibility(View.VISIBLE);
                        } else {

                            driverMarker.setVisible(true);
                            binding.headerLayout.setVisibility(View.VISIBLE);

                        }


                        driverMarker.setIcon(BitmapDescriptorFactory.fromResource(R.drawable.ic_tracking_driver));

                        if (!deliveryTracking.getStatus().equals("ORDER_COMPLETED")) {

                            // The target is 0.00005 degrees south of the reported position.
                            // Completed orders are skipped here because updateOrderStatus already
                            // moves the marker next to the home.
                            animateMarker(driverMarker, new LatLng(driverLocation.getLat() - 0.00005, driverLocation.getLon()));

                        }

                        // A route that is already drawn is refreshed while the order is being
                        // prepared.
                        if (routePolyline != null && (deliveryTracking.getStatus().equals("ORDER_PREPARING") ||
                                deliveryTracking.getStatus().equals("ORDER_PREPARED"))) {

                            String url = buildDirectionsUrl(homeLatLng, null, restaurantLatLng);
                            fetchDirections(url);

                        }


                    } else {
                        // Without a location, the driver marker is hidden, even if the driver
                        // branch above made it visible.
                        if (driverMarker != null) {
                            driverMarker.setVisible(false);
                        }
                        if (deliveryTracking.getStatus().equals("ORDER_PREPARING") ||
                                deliveryTracking.getStatus().equals("ORDER_PREPARED")) {


                            if (homeLatLng != null && restaurantLatLng != null) {

                                String url = buildDirectionsUrl(homeLatLng, null, restaurantLatLng);
                                fetchDirections(url);

                            }


                        }
                    }


                    // Once the driver has the order, or it is delivered, the home-to-restaurant
                    // route is taken down.
                    if (routePolyline != null && (deliveryTracking.getStatus().equals("ORDER_IN_DRIVER") ||
                            deliveryTracking.getStatus().equals("ORDER_COMPLETED"))) {
                        routePolyline.remove();
                    }


                }
            });

        } else {
            // The auth listener is registered only once; later calls without a user only repeat
            // the token request.
            if (getFirebaseUserId() == null && authStateListener == null) {
                authStateListener = this::onAuthStateChanged;
                FirebaseAuth.getInstance().addAuthStateListener(authStateListener);
            }
            GraphqlClient.getInstance().getApolloClient().d(FirebaseCustomTokenQuery.builder().build())
                    .a(new ApolloCodeCallback<FirebaseCustomTokenQuery.FirebaseCustomTokenData>() {
                        @Override
                        public void onSuccess(FirebaseCustomTokenQuery.FirebaseCustomTokenData data) {
                            // The returned custom token is passed to the application's event
                            // stream inside a CountedValue; errors from this request are ignored.
                            LocaleApplication.getInstance().getEventStream().a(new CountedValue(3, data.getFirebaseCustomToken()));

                        }

                        @Override
                        public void onErrorCode(int i) {

                        }
                    });


        }


    }

    /**
     * Detaches the order listener and the auth listener so neither calls back into a destroyed
     * activity.
     */
    @Override
    protected void onDestroy() {
        if (orderListener != null) {
            orderReference.removeEventListener(orderListener);
        }
        if (authStateListener != null) {
            FirebaseAuth.getInstance().removeAuthStateListener(authStateListener);
        }
        super.onDestroy();
    }

    public Context getActivityContext() {
        // Returns the activity itself as its Context.
        return OrderTrackingActivity.this;
    }

}
