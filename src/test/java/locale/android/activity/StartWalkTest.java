/*
 * A walk from the launcher through the permission screen, onboarding, every bottom tab, sign-in, a
 * restaurant's menu with its info panel, an item with an image and the add-to-basket flow. Every
 * control is reached with real touch events on a 360x740 dp screen. After each screen settles,
 * usable asserts that AppFlow.unusableControls finds nothing, so any control that cannot show or
 * take a touch fails the walk. frames steps the main looper and draws so tab pages finish sliding
 * before they are checked, and touchText scrolls a text into view before touching it.
 */
package locale.android.activity;

import static locale.android.AppFlow.app;
import static locale.android.AppFlow.openNext;
import static locale.android.AppFlow.touch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import java.time.Duration;
import java.util.List;

import locale.android.AppFlow;
import locale.android.DeviceGeocoder;
import locale.android.R;
import locale.android.activity.account.SignInActivity;
import locale.android.activity.splash.LocationPermissionActivity;
import locale.android.activity.splash.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The way in from the launcher, by touch on a 360x740 dp phone: every control on each screen shows and takes a touch. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp-xhdpi", shadows = DeviceGeocoder.class)
public class StartWalkTest {

    @Test
    public void eachControlOnTheWayInFromTheLauncherShowsAndTakesATouch() {
        Screens.deviceAtHighStreet();
        Robolectric.buildActivity(SplashActivity.class).setup();
        // The permission has not been granted yet, so the splash routes to the permission screen
        // rather than the main one.
        LocationPermissionActivity permission = openNext(LocationPermissionActivity.class);
        usable(permission.getWindow().getDecorView());
        touch(permission.findViewById(R.id.continueButton));
        shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // The result is handed in directly, and the grant recorded just before keeps later
        // permission checks in step with it.
        permission.onRequestPermissionsResult(1, new String[] {Manifest.permission.ACCESS_FINE_LOCATION},
                new int[] {PackageManager.PERMISSION_GRANTED});
        AppFlow.await("the address service", AppFlow::runStartedService);
        // MainActivity is started first and then starts onboarding over itself, so the two are
        // opened in this order.
        MainActivity main = openNext(MainActivity.class);
        OnboardingActivity onboarding = openNext(OnboardingActivity.class);
        usable(onboarding.getWindow().getDecorView());
        touch(onboarding.findViewById(R.id.skipButton));
        assertTrue(onboarding.isFinishing());

        // The restaurant list loads behind onboarding. Waiting for a known name makes sure the
        // list is there before its controls are checked.
        Screens.awaitText(main, "Pizza Place");
        usable(main.getWindow().getDecorView());
        touch(main.findViewById(R.id.bellView));
        // The bell's dialog is checked and then dismissed so it does not cover the tabs touched
        // next.
        usable(Screens.dialog().getWindow().getDecorView());
        Screens.dialog().dismiss();
        // The account tab comes last, so its sign-in link is the page showing when it is touched
        // after the loop.
        for (int tab : new int[] {R.id.navigation_search, R.id.navigation_rewards, R.id.navigation_orders, R.id.navigation_account}) {
            touch(main.findViewById(tab));
            frames(main.getWindow().getDecorView());
            usable(main.getWindow().getDecorView());
        }
        touchText(main, "Already have an account? Sign in");
        usable(openNext(SignInActivity.class).getWindow().getDecorView());

        touch(main.findViewById(R.id.navigation_restaurants));
        frames(main.getWindow().getDecorView());
        touchText(main, "Pizza Place");
        RestaurantDetailsActivity menu = openNext(RestaurantDetailsActivity.class);
        Screens.awaitText(menu, "Margherita");
        touch(menu.findViewById(R.id.openRestaurantDetails));
        // The info panel is the container's first child. Touching its border line must hide it,
        // and the menu beneath is then checked again.
        View info = ((ViewGroup) menu.findViewById(R.id.motionContainer)).getChildAt(0);
        Screens.awaitText(menu, "Stone-baked pizza since 1999.");
        usable(info);
        touch(info.findViewById(R.id.borderLineView));
        assertEquals(View.GONE, info.getVisibility());
        usable(menu.getWindow().getDecorView());
        touchText(menu, "Margherita");
        Activity item = openNext(AddItemWithImageActivity.class);
        Screens.awaitText(item, "Tomato, mozzarella, basil");
        usable(item.getWindow().getDecorView());
        // Only finished: the menu gets no result for this item, so the basket stays empty until
        // the cola.
        item.finish();

        // with a basket, its bar at the foot leaves every row of the menu to be touched
        touchText(menu, "Cola");
        // Kept so the same intent carries the result back to the menu.
        Intent colaIntent = AppFlow.nextStarted();
        Activity cola = AppFlow.open(colaIntent);
        Screens.awaitText(cola, "330 ml can");
        usable(cola.getWindow().getDecorView());
        touch(cola.findViewById(R.id.doneButton));
        AppFlow.await("the cola to be added", cola::isFinishing);
        shadowOf(menu).receiveResult(colaIntent, Activity.RESULT_OK, null);
        AppFlow.await("the basket bar", () -> menu.findViewById(R.id.currentBasketInfoView).isShown());
        usable(menu.getWindow().getDecorView());
    }

    /** A second of frames drawn, as on a device, so that the tab's page slides in. */
    private static void frames(View screen) {
        // 60 frames of 16 ms, about 960 ms, each followed by a draw onto an off-screen bitmap of
        // the screen's size. The screen must already be laid out, because createBitmap rejects a
        // zero width or height.
        Canvas canvas = new Canvas(Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888));
        for (int frame = 0; frame < 60; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            screen.draw(canvas);
        }
    }

    /** Scrolls to the text as a user would, then touches it. */
    private static void touchText(Activity screen, String text) {
        // shown fails, listing the visible texts, when nothing shows the text.
        View view = Screens.shown(screen.getWindow().getDecorView(), text);
        AppFlow.scrollTo(view);
        touch(view);
    }

    private static void usable(View screen) {
        // Compared with an empty list so that a failure prints which controls could not be used.
        assertEquals(List.of(), AppFlow.unusableControls(screen));
    }
}
