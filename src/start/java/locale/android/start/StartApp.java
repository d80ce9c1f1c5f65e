/*
 * Runs the app from SplashActivity under Robolectric as one test, after placing the device at the
 * seed's first area through the shadow LocationManager and DeviceGeocoder. A loop then idles the
 * main looper, runs any IntentService the app starts and opens each activity it starts. actAsUser
 * answers the screens that wait for a user. The loop ends after three quiet seconds, and the last
 * screen still open is written to target/start as its visible texts and, with native graphics, as
 * a PNG.
 */
package locale.android.start;

import static locale.android.AppFlow.app;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.location.Address;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import locale.android.AppFlow;
import locale.android.DeviceGeocoder;
import locale.android.R;
import locale.android.activity.OnboardingActivity;
import locale.android.activity.splash.LocationPermissionActivity;
import locale.android.activity.splash.SplashActivity;
import locale.android.base.TestLocaleApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The start: runs the app from its launcher in Robolectric against the backend stand-in (started by
 * TestLocaleApplication), follows the screens it opens until it settles, prints the screen it
 * lands on with its visible texts, and saves target/start/screen.png where Robolectric's native
 * graphics run (the -Pstart profile picks them on x86_64).
 *
 * The machine plays the device and its user: the device stands at the backend seed's first area
 * (GPS fix, and the Geocoder answers with that area's postcode), the user allows location on the
 * permission screen and skips the introduction.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = DeviceGeocoder.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        // Reads only the first entry of the seed's areas array; if lat, lon, postalCode or
        // city.name is missing, the Gson getters throw before the app starts.
        JsonObject area = new Gson().fromJson(new InputStreamReader(
                TestLocaleApplication.class.getResourceAsStream("/backend/seed.json"), StandardCharsets.UTF_8),
                JsonObject.class).getAsJsonArray("areas").get(0).getAsJsonObject();
        deviceAt(area.get("lat").getAsDouble(), area.get("lon").getAsDouble(), area.get("postalCode").getAsString(),
                area.getAsJsonObject("city").get("name").getAsString());

        List<Activity> screens = new ArrayList<>();
        screens.add(Robolectric.buildActivity(SplashActivity.class).setup().get());
        System.out.println("screen: " + SplashActivity.class.getSimpleName());
        // Quiet time is wall time, and each round that opens a screen or runs a service resets it,
        // so the loop ends only after 3000 ms in which the app starts nothing more.
        long quietSince = System.currentTimeMillis();
        while (System.currentTimeMillis() - quietSince < 3000) {
            // Each round moves the looper's clock by 100 ms, so delayed posts come due while
            // little wall time passes.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (AppFlow.runStartedService()) {
                quietSince = System.currentTimeMillis();
                // A service may start the next activity, so the loop goes straight back to idling
                // before it looks for one.
                continue;
            }
            Intent next = shadowOf(app()).getNextStartedActivity();
            // An intent with no component names no class of the app to build, so it is only
            // printed and never opened.
            if (next != null && next.getComponent() == null) {
                System.out.println("outside the app: " + next);
            } else if (next != null) {
                Activity opened = AppFlow.open(next);
                screens.add(opened);
                System.out.println("screen: " + opened.getClass().getSimpleName());
                actAsUser(opened);
                quietSince = System.currentTimeMillis();
            }
            // The real sleep gives answers arriving on other threads time to land between rounds.
            Thread.sleep(20);
        }
        Activity top = null;
        // Screens are kept in the order they were opened, so the last one not finishing is the one
        // on top; top stays null when every screen has finished.
        for (Activity screen : screens)
            if (!screen.isFinishing())
                top = screen;
        print(top);
    }

    private static void deviceAt(double lat, double lon, String postalCode, String city) {
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(lat);
        fix.setLongitude(lon);
        fix.setTime(System.currentTimeMillis());
        LocationManager locationManager = (LocationManager) app().getSystemService(Context.LOCATION_SERVICE);
        // The GPS provider is enabled and given a last known location, so a request for that
        // provider's last location returns the seed's coordinates with the current time.
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(locationManager).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);

        Address address = new Address(Locale.UK);
        address.setAddressLine(0, "1 High Street, " + city + " " + postalCode);
        address.setThoroughfare("High Street");
        address.setLocality(city);
        address.setSubAdminArea(city);
        address.setPostalCode(postalCode);
        address.setLatitude(lat);
        address.setLongitude(lon);
        // The one-address list goes to DeviceGeocoder, the shadow named in @Config, for it to
        // answer geocoding with.
        DeviceGeocoder.answer(Collections.singletonList(address));
    }

    /** What a user does on the screens that wait for one. */
    private static void actAsUser(Activity activity) {
        // Idling first lets the newly opened screen run its posted setup before its buttons are
        // pressed.
        shadowOf(Looper.getMainLooper()).idle();
        if (activity instanceof LocationPermissionActivity) {
            activity.findViewById(R.id.continueButton).performClick();
            // Robolectric shows no permission dialog, so the grant is set on the shadow and the
            // result callback is delivered by hand, with the granted result the system would
            // report.
            shadowOf(activity).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
            activity.onRequestPermissionsResult(1, new String[] {Manifest.permission.ACCESS_FINE_LOCATION},
                    new int[] {PackageManager.PERMISSION_GRANTED});
        } else if (activity instanceof OnboardingActivity) {
            activity.findViewById(R.id.skipButton).performClick();
        }
    }

    private static void print(Activity activity) throws Exception {
        File dir = new File("target/start");
        // The result of mkdirs is ignored; if the directory can't be made, the file writes below
        // throw.
        dir.mkdirs();
        StringBuilder out = new StringBuilder();
        if (activity == null) {
            out.append("The app left no screen open.\n");
        } else {
            out.append("Landed on ").append(activity.getClass().getName()).append('\n');
            View decor = activity.getWindow().getDecorView();
            List<String> texts = AppFlow.visibleTexts(decor);
            for (String text : texts)
                out.append("  ").append(text.replace('\n', ' ')).append('\n');
            // Drawing needs Robolectric's native graphics mode; in any other mode only the text
            // report is written.
            if ("NATIVE".equals(System.getProperty("robolectric.graphicsMode"))) {
                // The bitmap takes the decor view's laid-out pixel size, about 720 by 1280 px
                // under the @Config qualifiers, since xhdpi is two pixels per dp.
                Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
                decor.draw(new Canvas(bitmap));
                File png = new File(dir, "screen.png");
                try (FileOutputStream stream = new FileOutputStream(png)) {
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
                }
                out.append("Saved ").append(png.getPath()).append('\n');
            } else {
                out.append("No PNG: Robolectric's native graphics are not available on this machine (")
                        .append(System.getProperty("os.arch")).append(").\n");
            }
        }
        // screen.txt is written in every case, including when no screen was left open.
        Files.write(new File(dir, "screen.txt").toPath(), out.toString().getBytes(StandardCharsets.UTF_8));
        System.out.print(out);
    }
}
