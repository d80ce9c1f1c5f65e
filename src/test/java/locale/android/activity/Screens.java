/*
 * Helpers that drive the app's screens as a user would. launch seeds preferences and the location
 * permission, builds the splash screen and opens the activity it starts. tap, touch and awaitText
 * find a view by its trimmed text with a depth-first walk over visible views, and the dialog
 * helpers work on the latest dialog still showing. Every click is followed by idling the main
 * looper, so work the click posted has run before the caller checks anything. addTwoColas chains
 * openRestaurant, open and tapDone, then hands the item screen's result to the menu with
 * receiveResult, because the menu was built on its own.
 */
package locale.android.activity;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.location.Address;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import locale.android.AppFlow;
import locale.android.DeviceGeocoder;
import locale.android.R;
import locale.android.activity.splash.SplashActivity;
import locale.android.graphql.GraphqlClient;
import locale.android.graphql.LoginWithEmailMutation;
import locale.android.util.ApolloCodeCallback;
import locale.android.util.AppPreferences;
import locale.android.widget.LoadingButton;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Drives the restaurant, menu and basket screens as a user would: starts the app from its launcher
 * against the backend stand-in, opens the activities it starts, taps views by their text and reads
 * the visible texts of screens and dialogs.
 */
final class Screens {
    private Screens() {
    }

    /** Starts the launcher with a known location and opens the main screen it routes to. */
    static MainActivity launch(double latitude, double longitude) {
        // Granting the permission and marking the user onboarded before the splash runs leaves
        // MainActivity as the screen it should start. open fails with the actual class name if it
        // starts anything else.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        AppPreferences.getInstance().setOnboarded();
        AppPreferences.getInstance().setLocationCoordinates(latitude, longitude);
        // setup() runs create, start and resume, so the splash screen's routing happens inside
        // this call and its start request is what nextStarted returns.
        Robolectric.buildActivity(SplashActivity.class).setup();
        return open(nextStarted(), MainActivity.class);
    }

    /** The device has a GPS fix at the seed's first area, which its geocoder names High Street, Lowtown LC1 1AA. */
    static void deviceAtHighStreet() {
        // Served as the last known GPS location, so the app has a position without waiting for
        // updates.
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(51.501);
        fix.setLongitude(-0.12);
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager.class))
                .setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        // StartScreensTest expects the app to build the address title "High Street, Lowtown" from
        // thoroughfare and sub-admin area, and to keep the postal code as given.
        Address address = new Address(Locale.UK);
        address.setThoroughfare("High Street");
        address.setSubAdminArea("Lowtown");
        address.setPostalCode("LC1 1AA");
        DeviceGeocoder.answer(Collections.singletonList(address));
    }

    /** Signs in as the seed's Ann, storing the token as the sign-in screen does. */
    static void signIn() {
        // Null means no answer yet. onErrorCode stores an empty string so a failed sign-in also
        // ends the wait instead of running into the timeout.
        AtomicReference<String> token = new AtomicReference<>();
        GraphqlClient.getInstance().getApolloClient().b(LoginWithEmailMutation.builder()
                .setEmail("ann@example.com").setPassword("secret1").setGoogleCaptchaToken("").build())
                .a(new ApolloCodeCallback<LoginWithEmailMutation.Data>() {
                    @Override
                    public void onSuccess(LoginWithEmailMutation.Data data) {
                        token.set(data.getLoginWithEmail().getToken());
                    }

                    @Override
                    public void onErrorCode(int code) {
                        token.set("");
                    }
                });
        // The AtomicReference makes the value the callback set visible to the polling thread,
        // whichever thread the callback runs on.
        await("sign-in", () -> token.get() != null);
        AppPreferences.getInstance().setToken(token.get());
    }

    /**
     * awaitText depends on this throwing AssertionError when the condition does not hold in time.
     */
    static void await(String what, BooleanSupplier condition) {
        AppFlow.await(what, condition);
    }

    static void awaitText(Activity activity, String text) {
        try {
            // The match is on a whole trimmed text, not a substring. On timeout the message is
            // extended with every visible text, so the failure shows what the screen held instead.
            await(text, () -> texts(activity).contains(text));
        } catch (AssertionError e) {
            throw new AssertionError(e.getMessage() + " in " + texts(activity));
        }
    }

    static Intent nextStarted() {
        return AppFlow.nextStarted();
    }

    /**
     * The target class is checked before anything is built, so a wrong route fails with a readable
     * message. Passing the intent to buildActivity hands its extras to the new activity. The
     * intent must name a component.
     */
    static <T extends Activity> T open(Intent intent, Class<T> expected) {
        if (!expected.getName().equals(intent.getComponent().getClassName()))
            fail("expected " + expected.getSimpleName() + " but the app started " + intent.getComponent().getClassName());
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    static List<String> texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    /** The texts of the visible TextViews, whether scrolled into the window or not (ViewPager pages, long lists). */
    static List<String> texts(View view) {
        List<String> texts = new java.util.ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // A view that is not VISIBLE cuts off its whole subtree, but only the flag counts, so rows
        // scrolled out of the window are still collected. Blank texts are skipped and the order is
        // parents before children. For example, children "Cola" and "  " give ["Cola"].
        if (view.getVisibility() != View.VISIBLE)
            return;
        if (view instanceof TextView && ((TextView) view).getText().toString().trim().length() > 0)
            texts.add(((TextView) view).getText().toString().trim());
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                collect(((ViewGroup) view).getChildAt(i), texts);
    }

    static void tap(Activity activity, String text) {
        tap(activity.getWindow().getDecorView(), text);
    }

    /** Taps the nearest clickable view around the visible text. */
    static void tap(View root, String text) {
        // The loop climbs from the text view to the first clickable ancestor, for example a list
        // row around its label. If none is clickable it stops at the root, and the click goes
        // there.
        View view = shown(root, text);
        while (!view.isClickable() && view.getParent() instanceof View)
            view = (View) view.getParent();
        view.performClick();
        // Running the looper's queue lets whatever the click posted, such as start requests or
        // fragment changes, happen before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the view showing the text with real touch events; fails when it lies outside the window. */
    static void touch(Activity activity, String text) {
        // Unlike tap, no clickable parent is sought. The found view is passed as it is, and the
        // touch is left to the view tree's own dispatch.
        AppFlow.touch(shown(activity.getWindow().getDecorView(), text));
    }

    static View shown(View root, String text) {
        // Takes the first match in depth-first child order. When nothing matches, the failure
        // lists every visible text under root.
        View view = find(root, text);
        if (view == null)
            fail("no view shows " + text + " in " + texts(root));
        return view;
    }

    private static View find(View view, String text) {
        // Pre-order search with early return: when two rows both show "Cola", the first in child
        // order wins. Hidden subtrees are skipped just as in collect.
        if (view.getVisibility() != View.VISIBLE)
            return null;
        if (view instanceof TextView && ((TextView) view).getText().toString().trim().equals(text))
            return view;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null)
                    return found;
            }
        return null;
    }

    static Dialog dialog() {
        // getLatestDialog also returns a dialog that has since been dismissed, so isShowing is
        // checked as well.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == null || !dialog.isShowing())
            fail("no dialog is showing");
        return dialog;
    }

    static List<String> dialogTexts() {
        return texts(dialog().getWindow().getDecorView());
    }

    /** Taps the confirming button of the app's bottom sheet. */
    static void confirmDialog() {
        ((LoadingButton) dialog().findViewById(R.id.positiveButton)).getButton().performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Joins the button's state and its label with a space, so one assertion checks both. A state
     * VALID with label X reads "VALID X".
     */
    static String doneButton(Activity activity) {
        LoadingButton button = activity.findViewById(R.id.doneButton);
        return button.getButtonState() + " " + button.getButton().getText();
    }

    /**
     * The click goes to the inner button that getButton returns, as in confirmDialog, then the
     * looper is idled like after tap.
     */
    static void tapDone(Activity activity) {
        ((LoadingButton) activity.findViewById(R.id.doneButton)).getButton().performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Tapping the name starts the menu screen. awaitText holds until the given item shows, so the
     * caller gets a menu whose items have loaded.
     */
    static RestaurantDetailsActivity openRestaurant(MainActivity main, String name, String item) {
        tap(main, name);
        RestaurantDetailsActivity details = AppFlow.openNext(RestaurantDetailsActivity.class);
        awaitText(details, item);
        return details;
    }

    /** Two colas into the basket through the menu; the menu stores the basket it reloads. */
    static void addTwoColas(MainActivity main) {
        RestaurantDetailsActivity pizza = openRestaurant(main, "Pizza Place", "Cola");
        tap(pizza, "Cola");
        Intent intent = nextStarted();
        AddItemActivity cola = open(intent, AddItemActivity.class);
        // The size line shows only once the item's details have arrived, so taps before it could
        // hit an empty screen.
        awaitText(cola, "330 ml can");
        // The quantity starts at one, so a single + makes the two colas.
        tap(cola, "+");
        tapDone(cola);
        // The item screen finishing is the sign that the add went through.
        await("the colas to be added", cola::isFinishing);
        // The same intent that started the item screen is used, so the menu sees the request it
        // made. RESULT_OK makes it reload and store the basket, which the next wait checks in
        // AppPreferences.
        shadowOf(pizza).receiveResult(intent, Activity.RESULT_OK, null);
        await("the basket", () -> AppPreferences.getInstance().getOrder() != null);
    }
}
