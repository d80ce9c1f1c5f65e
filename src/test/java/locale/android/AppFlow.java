/*
 * Test helpers that drive the app under Robolectric from the test thread. await is the core loop:
 * it advances the main looper in 50 ms steps and sleeps briefly so answers from other threads can
 * land, and nextStarted, openNext and sentBy build on it. visibleTexts and emptyTexts walk the
 * view tree. touch, unusableControls and hit work in window coordinates, finding what a tap at a
 * view's centre would reach.
 */
package locale.android;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.IntentService;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;

/**
 * Drives the app as a device would: idles the main looper while backend answers arrive on OkHttp's
 * threads, opens the activities the app starts, runs the services it starts, and reads a screen's
 * visible texts.
 */
public final class AppFlow {
    private AppFlow() {
    }

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Idles the main looper (its clock moves on too) until the condition holds, or fails after 10 s. */
    public static void await(String what, BooleanSupplier condition) {
        // The 10 s limit is wall time: each round adds 50 ms to the looper's clock and sleeps 10
        // ms, so quick rounds move the app's clock faster than the wall clock.
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.getAsBoolean())
                return;
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // The interrupt flag is restored and the loop goes on until the deadline.
                Thread.currentThread().interrupt();
            }
        }
        fail("timed out waiting for " + what);
    }

    /** The next activity the app starts (it may start it from a backend callback). */
    public static Intent nextStarted() {
        Intent[] next = new Intent[1];
        // A one-slot array carries the intent out of the lambda, which can't assign a local;
        // getNextStartedActivity also takes the intent off the queue, so each one is returned only
        // once.
        await("an activity to start", () -> (next[0] = shadowOf(app()).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Creates, starts and resumes the activity the intent names. */
    @SuppressWarnings("unchecked")
    public static Activity open(Intent intent) {
        try {
            // An intent with no component fails here with NullPointerException, so only intents
            // naming one of the app's classes can be passed.
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            // setup creates, starts, resumes and makes the activity visible, so its window is
            // attached when it returns.
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Opens the next activity the app starts, checking that it is the one expected. */
    public static <T extends Activity> T openNext(Class<T> expected) {
        Intent intent = nextStarted();
        if (!intent.getComponent().getClassName().equals(expected.getName()))
            fail("expected " + expected.getSimpleName() + " but the app started " + intent.getComponent().getClassName());
        return expected.cast(open(intent));
    }

    /** Runs the next IntentService of the app that was started, as the system would, on this thread. */
    public static boolean runStartedService() {
        Intent intent;
        // Intents with no component, or for a class other than an IntentService, are taken off the
        // queue and dropped. The first IntentService found is created, handles its intent and is
        // destroyed, and true returns at once, leaving later services queued for the next call.
        while ((intent = shadowOf(app()).getNextStartedService()) != null) {
            try {
                Class<?> type = intent.getComponent() == null ? null : Class.forName(intent.getComponent().getClassName());
                if (type != null && IntentService.class.isAssignableFrom(type)) {
                    Robolectric.buildIntentService(type.asSubclass(IntentService.class), intent).create().handleIntent().destroy();
                    return true;
                }
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
        }
        return false;
    }

    /** The texts of the TextViews (buttons included) shown on the screen, in view tree order. */
    public static List<String> visibleTexts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // A view that is not VISIBLE hides its whole subtree, so the walk stops there.
        if (view.getVisibility() != View.VISIBLE)
            return;
        // getGlobalVisibleRect is false for a view wholly clipped or off screen, so text scrolled
        // out of sight is not counted; whitespace-only texts are skipped.
        if (view instanceof TextView && view.getGlobalVisibleRect(new Rect())) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0)
                texts.add(text.toString().trim());
        }
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                collect(((ViewGroup) view).getChildAt(i), texts);
    }

    private static final List<Integer> TOOLBAR_SLOTS = List.of(R.id.toolbarButtonCancel, R.id.toolbarTitleBottom,
            R.id.toolbarCheckoutStep, R.id.reviewCountTextView);

    /**
     * The id names (or classes) of the TextViews shown with no text, fields and the toolbar's slots aside (a screen
     * that doesn't use them leaves them empty): words a screen has lost.
     */
    public static List<String> emptyTexts(View view) {
        List<String> empty = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE)
            return empty;
        // Unlike visibleTexts, this doesn't check that the view is on screen, only that it and its
        // ancestors are VISIBLE.
        if (view instanceof TextView && !(view instanceof android.widget.EditText) && !TOOLBAR_SLOTS.contains(view.getId())
                && ((TextView) view).getText().toString().trim().isEmpty())
            empty.add(view.getId() == View.NO_ID ? view.getClass().getSimpleName() : view.getResources().getResourceEntryName(view.getId()));
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                empty.addAll(emptyTexts(((ViewGroup) view).getChildAt(i)));
        return empty;
    }

    /**
     * Taps the view as a finger would: touch down and up at its centre, through its window, so a
     * disabled view takes no click. Fails when that point lies outside the window.
     */
    public static void touch(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        View root = view.getRootView();
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        // A view of zero width, or one whose centre lies outside the root's bounds, fails the test
        // rather than being tapped.
        if (!view.isShown() || view.getWidth() == 0 || x < 0 || y < 0 || x >= root.getWidth() || y >= root.getHeight())
            fail(view + " is not shown inside the " + root.getWidth() + "x" + root.getHeight() + " window");
        long now = SystemClock.uptimeMillis();
        // Both events go to the root, so the tap takes the same dispatch path as a finger and
        // reaches whatever takes touches at that point, which need not be this view.
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        // Idling runs the click handlers, and whatever they post, before touch returns.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The controls the code listens on within the view that a user can't use: each one shown on the window's page
     * (other pages of a pager aside), scrolled to as a user would, must have a size, lie inside the window and be
     * the view, or hold the view, that a touch at its centre reaches.
     */
    public static List<String> unusableControls(View screen) {
        List<View> controls = new ArrayList<>();
        listened(screen, controls);
        List<String> unusable = new ArrayList<>();
        for (View control : controls) {
            // a header that scrolled away comes back as the user scrolls up
            for (View at = control; at.getParent() instanceof View; at = (View) at.getParent())
                if (at instanceof com.google.android.material.appbar.AppBarLayout)
                    ((com.google.android.material.appbar.AppBarLayout) at).setExpanded(true, false);
            // Scrolling first brings controls below the fold into view, so only those no scroll
            // can reach are reported off the window.
            scrollTo(control);
            int[] at = new int[2];
            control.getLocationInWindow(at);
            // For example, a 100 by 40 px control at window position (20, 600) is tested at its
            // centre, (70, 620).
            float x = at[0] + control.getWidth() / 2f, y = at[1] + control.getHeight() / 2f;
            View window = control.getRootView();
            String name = control.getId() == View.NO_ID ? control.getClass().getSimpleName() + " " + visibleTexts(control)
                    : control.getResources().getResourceEntryName(control.getId());
            if (control.getWidth() == 0 || control.getHeight() == 0)
                unusable.add(name + " is 0 px");
            else if (x < 0 || y < 0 || x >= window.getWidth() || y >= window.getHeight() || !control.getGlobalVisibleRect(new Rect()))
                unusable.add(name + " is off the window");
            else if (!holds(control, hit(window, x, y)))
                unusable.add(name + " is covered");
        }
        return unusable;
    }

    private static void listened(View view, List<View> controls) {
        // Within a ViewPager, only the child whose left edge equals the pager's scrollX is the
        // page on show; other pages and their controls are skipped.
        if (!view.isShown() || view.getParent() instanceof androidx.viewpager.widget.ViewPager
                && view.getLeft() != ((View) view.getParent()).getScrollX())
            return;
        // Only views with an OnClickListener count, so a control that reacts through a touch
        // listener alone is not listed.
        if (view.hasOnClickListeners())
            controls.add(view);
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                listened(((ViewGroup) view).getChildAt(i), controls);
    }

    /** The view a touch at the point goes to: the top clickable one under it, children by their drawing order and elevation. */
    private static View hit(View view, float x, float y) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // A hidden view, or a point outside its rectangle in the window, gives null, so the search
        // moves on to the siblings below.
        if (!view.isShown() || x < at[0] || y < at[1] || x >= at[0] + view.getWidth() || y >= at[1] + view.getHeight())
            return null;
        if (view instanceof ViewGroup) {
            List<View> children = new ArrayList<>();
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                children.add(((ViewGroup) view).getChildAt(i));
            // The sort is stable, so children of equal Z keep their index order; walking from the
            // end tries the highest Z first and, among equals, the last child, which draws on top.
            children.sort(java.util.Comparator.comparingDouble(View::getZ));
            for (int i = children.size() - 1; i >= 0; i--) {
                View hit = hit(children.get(i), x, y);
                if (hit != null)
                    return hit;
            }
        }
        // A view with no clickable child under the point takes the touch itself only if it is
        // clickable or long-clickable; otherwise null lets the parent try.
        return view.isClickable() || view.isLongClickable() ? view : null;
    }

    private static boolean holds(View ancestor, View view) {
        // Walks up from view through its parents; true when view is the ancestor itself, false
        // when view is null.
        for (View at = view; at != null; at = at.getParent() instanceof View ? (View) at.getParent() : null)
            if (at == ancestor)
                return true;
        return false;
    }

    /** The view's top edge in its window. */
    public static int top(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return at[1];
    }

    /** Scrolls the view's pages as a user would until the view lies in the window. */
    public static void scrollTo(View view) {
        // With immediate true, scrolling ancestors jump without animation, and idling lets the
        // layout and scroll posts settle.
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The names of the operations the backend stand-in received while the action ran and in the half second after it. */
    public static List<String> sentBy(Runnable action) {
        List<String> log = locale.android.base.TestLocaleApplication.backend().store().operations;
        // Only the entries added after this size are returned, so earlier operations don't count.
        int before = log.size();
        action.run();
        long end = System.currentTimeMillis() + 500;
        // await waits out the half second while still idling the looper, so callbacks the action
        // set off can send further requests.
        await("half a second", () -> System.currentTimeMillis() >= end);
        // The copy is taken while holding the list's monitor; subList alone would be a view over a
        // list the server may still append to.
        synchronized (log) {
            return new ArrayList<>(log.subList(before, log.size()));
        }
    }
}
