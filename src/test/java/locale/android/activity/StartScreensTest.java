/*
 * Robolectric tests for the screens between launch and the main shell. SplashActivity goes to
 * NoConnectionActivity without a network, to ServiceDownActivity when the backend store is
 * configured down, and otherwise to LocationPermissionActivity. That screen leads either to the
 * address picker or, after the address service geocodes the location, to MainActivity. Each test
 * builds its screens itself, drives them by clicks or by calling callbacks such as
 * onRequestPermissionsResult directly, and checks the next started intent. The backend store is
 * shared by all tests, so the After method restores its configuration whatever a test changed.
 */
package locale.android.activity;

import static locale.android.AppFlow.app;
import static locale.android.AppFlow.nextStarted;
import static locale.android.AppFlow.openNext;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import java.util.List;

import locale.android.AppFlow;
import locale.android.DeviceGeocoder;
import locale.android.R;
import locale.android.activity.splash.LocationPermissionActivity;
import locale.android.activity.splash.SelectDeliveryLocationActivity;
import locale.android.activity.splash.SplashActivity;
import locale.android.base.TestLocaleApplication;
import locale.android.util.AppPreferences;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** The screens the start opens before the main shell, and their ways on. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = DeviceGeocoder.class)
public class StartScreensTest {

    /**
     * Runs even when a test fails, so the down state from
     * serviceDownShowsTheBackendsMessageAndRetryStartsAgain never reaches later tests.
     */
    @After
    public void serviceBackUp() {
        TestLocaleApplication.backend().store().configure(true, 1);
    }

    @Test
    public void offlineStartWaitsOnNoConnectionUntilRetryFindsTheNetwork() {
        ConnectivityManager connectivity = (ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE);
        // The current network info is saved so the second retry can get it back.
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(null);
        Robolectric.buildActivity(SplashActivity.class).setup();
        NoConnectionActivity screen = openNext(NoConnectionActivity.class);

        screen.findViewById(R.id.retryButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The looper is idled first, so a start the retry had posted would already be recorded.
        // None means the offline retry stays put.
        assertNull(shadowOf(app()).getNextStartedActivity());

        shadowOf(connectivity).setActiveNetworkInfo(network);
        screen.findViewById(R.id.retryButton).performClick();
        assertEquals(LocationPermissionActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void serviceDownShowsTheBackendsMessageAndRetryStartsAgain() {
        // With the store configured down, the splash opens ServiceDownActivity, which shows the
        // message the backend supplies.
        TestLocaleApplication.backend().store().configure(false, 1);
        Robolectric.buildActivity(SplashActivity.class).setup();
        ServiceDownActivity screen = openNext(ServiceDownActivity.class);
        assertTrue(AppFlow.visibleTexts(screen.getWindow().getDecorView()).contains("Locale is having a short break for maintenance."));

        TestLocaleApplication.backend().store().configure(true, 1);
        screen.findViewById(R.id.retryButton).performClick();
        assertEquals(LocationPermissionActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void allowedLocationIsGeocodedIntoTheDeliveryDetailsAndDeniedAsksForAnAddress() {
        // The location and the geocoder answer are in place before either screen is built, so the
        // allowed branch has an address to store.
        Screens.deviceAtHighStreet();
        String[] permission = {Manifest.permission.ACCESS_FINE_LOCATION};

        LocationPermissionActivity denied = Robolectric.buildActivity(LocationPermissionActivity.class).setup().get();
        denied.findViewById(R.id.continueButton).performClick();
        // The result is handed in directly because no system permission dialog answers here. A
        // denial leads to the address picker.
        denied.onRequestPermissionsResult(1, permission, new int[] {PackageManager.PERMISSION_DENIED});
        assertEquals(SelectDeliveryLocationActivity.class.getName(), nextStarted().getComponent().getClassName());

        LocationPermissionActivity allowed = Robolectric.buildActivity(LocationPermissionActivity.class).setup().get();
        allowed.findViewById(R.id.continueButton).performClick();
        // The grant is also recorded in the shadow application, so later permission checks agree
        // with the result handed in.
        shadowOf(app()).grantPermissions(permission);
        allowed.onRequestPermissionsResult(1, permission, new int[] {PackageManager.PERMISSION_GRANTED});
        // Geocoding runs in a started service. await repeats AppFlow.runStartedService until it
        // reports that a service ran.
        AppFlow.await("the address service", AppFlow::runStartedService);
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        // The geocoder's single address becomes the delivery details: the postal code as given,
        // and the title from thoroughfare and sub-admin area joined by a comma. The latitude is
        // taken from the location within 1e-4.
        assertEquals("LC1 1AA", AppPreferences.getInstance().getDeliveryDetails().getPostalCode());
        assertEquals("High Street, Lowtown", AppPreferences.getInstance().getDeliveryDetails().getAddressTitle());
        assertEquals(51.501, AppPreferences.getInstance().getLocationLatitude(), 1e-4);
    }

    @Test
    public void aFixAfterTheUserKeptLocationOffLeavesThemOnTheAddressPicker() {
        // Location services are off while the permission is granted, so Continue asks the user to
        // turn location on rather than for the permission.
        LocationManager locations = (LocationManager) app().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locations).setLocationEnabled(false);
        shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        ActivityController<LocationPermissionActivity> shown = Robolectric.buildActivity(LocationPermissionActivity.class).setup();
        shown.get().findViewById(R.id.continueButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // the user turns down the enable-location dialog
        shown.get().onActivityResult(1, Activity.RESULT_CANCELED, null);
        assertEquals(SelectDeliveryLocationActivity.class.getName(), nextStarted().getComponent().getClassName());
        // The screen is taken down before the location arrives, so the late location below reaches
        // no live permission screen.
        shown.pause().stop().destroy();

        shadowOf(locations).setLocationEnabled(true);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(51.501);
        fix.setLongitude(-0.12);
        fix.setTime(System.currentTimeMillis());
        shadowOf(locations).simulateLocation(fix);
        shadowOf(Looper.getMainLooper()).idle();
        // False means no service was started: the late location does not start the address flow
        // over the picker.
        assertFalse("the address service started", AppFlow.runStartedService());
    }

    /** At phone size: the permission screen says what it asks before Continue asks it. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void theLocationPermissionScreenSaysWhatItAsks() {
        LocationPermissionActivity screen = Robolectric.buildActivity(LocationPermissionActivity.class).setup().get();
        // emptyTexts lists text views that show nothing, and none is allowed.
        assertEquals(List.of(), AppFlow.emptyTexts(screen.getWindow().getDecorView()));
        assertTrue(AppFlow.visibleTexts(screen.getWindow().getDecorView()).contains(screen.getString(R.string.allow_location_to_see_restaurants_near_you)));
        // A real touch, so the button must lie inside the 360x640 dp window. The only permission
        // requested must be fine location.
        AppFlow.touch(screen.findViewById(R.id.continueButton));
        assertEquals(List.of(Manifest.permission.ACCESS_FINE_LOCATION), List.of(shadowOf(screen).getLastRequestedPermission().requestedPermissions));
    }

    @Test
    public void firstMainScreenShowsOnboardingOnceAndSkipClosesIt() {
        // Coordinates are set but onboarding is not marked done, so MainActivity opens onboarding
        // and marks the user onboarded as it does so.
        AppPreferences.getInstance().setLocationCoordinates(51.501, -0.12);
        Robolectric.buildActivity(MainActivity.class).setup();
        OnboardingActivity onboarding = openNext(OnboardingActivity.class);
        assertTrue(AppPreferences.getInstance().isOnboarded());

        onboarding.findViewById(R.id.skipButton).performClick();
        assertTrue(onboarding.isFinishing());
        // A second main screen must not open onboarding again. No start at all also passes.
        Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(app()).getNextStartedActivity();
        assertTrue(next == null || !next.getComponent().getClassName().equals(OnboardingActivity.class.getName()));
    }
}
