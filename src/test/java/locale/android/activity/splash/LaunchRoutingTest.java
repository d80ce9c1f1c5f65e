/*
 * Drives SplashActivity under Robolectric and checks which screen it starts next, depending on the
 * stored device id, the location permission, saved coordinates and the backend store's service-up
 * flag and version. Each launch builds the splash screen and reads the target class of the next
 * intent the application shadow recorded. The store setting is shared backend state, so the @After
 * hook puts it back to the up, version-1 setting the other tests expect.
 */
package locale.android.activity.splash;

import static locale.android.AppFlow.app;
import static locale.android.AppFlow.nextStarted;
import static locale.android.AppFlow.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;

import locale.android.AppFlow;
import locale.android.activity.MainActivity;
import locale.android.activity.ServiceDownActivity;
import locale.android.base.TestLocaleApplication;
import locale.android.util.AppPreferences;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The launcher's routing through AppLauncher against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LaunchRoutingTest {

    @After
    public void serviceBackUp() {
        // serviceDownAndForcedUpdateHaveTheirScreens ends with the store at (true, 99); without
        // this reset a later launch would route to UpdateActivity.
        TestLocaleApplication.backend().store().configure(true, 1);
    }

    private static String launch() {
        // setup() runs create, start and resume, so the routing decision and its startActivity
        // call happen inside this call.
        Robolectric.buildActivity(SplashActivity.class).setup();
        return nextStarted().getComponent().getClassName();
    }

    @Test
    public void newDeviceIsRegisteredThenWithoutLocationAsksForPermissionOrAnAddress() {
        // A fresh install has no device id and no permission: the launch registers the device (the
        // id is stored as a side effect) and then asks for location.
        assertEquals(LocationPermissionActivity.class.getName(), launch());
        assertNotNull(AppPreferences.getInstance().getDeviceId());

        // The grant is made on the application shadow; with no saved coordinates, the second
        // launch skips the permission screen and asks for a delivery address.
        shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        assertEquals(SelectDeliveryLocationActivity.class.getName(), launch());
    }

    @Test
    public void unknownDeviceIsRegisteredAgainAndAKnownLocationOpensMain() {
        // A device id the backend does not recognise, together with saved coordinates, so only
        // registration stands between the launch and the main screen.
        AppPreferences.getInstance().setDeviceId("forgotten-device");
        AppPreferences.getInstance().setLocationCoordinates(51.501, -0.12);

        assertEquals(MainActivity.class.getName(), launch());
        // The stored id changed, which shows the launcher registered the device again instead of
        // keeping the rejected one.
        assertNotEquals("forgotten-device", AppPreferences.getInstance().getDeviceId());
        // the config's search distance is what the restaurant lists send as collectionDistance
        assertEquals(10.0, AppPreferences.getInstance().getDeliveryDetails().getMaxDistance(), 0);
    }

    @Test
    public void serviceDownAndForcedUpdateHaveTheirScreens() {
        // configure(false, 1) marks the service down; the launcher must pass the down screen its
        // title as the TITLE extra.
        TestLocaleApplication.backend().store().configure(false, 1);
        Robolectric.buildActivity(SplashActivity.class).setup();
        Intent down = nextStarted();
        assertEquals(ServiceDownActivity.class.getName(), down.getComponent().getClassName());
        assertEquals("We'll be right back", down.getStringExtra("TITLE"));

        // Service up again but with version 99, which here sends the launcher to the forced-update
        // screen instead.
        TestLocaleApplication.backend().store().configure(true, 99);
        Robolectric.buildActivity(SplashActivity.class).setup();
        Intent update = nextStarted();
        assertEquals(UpdateActivity.class.getName(), update.getComponent().getClassName());
        // open(update) builds the update screen from the started intent so that its rendered texts
        // can be searched.
        assertTrue(AppFlow.visibleTexts(open(update).getWindow().getDecorView()).contains("Update available"));
    }
}
