package locale.android.activity;

import static locale.android.activity.Screens.await;
import static locale.android.activity.Screens.awaitText;
import static locale.android.activity.Screens.confirmDialog;
import static locale.android.activity.Screens.dialogTexts;
import static locale.android.activity.Screens.doneButton;
import static locale.android.activity.Screens.launch;
import static locale.android.activity.Screens.nextStarted;
import static locale.android.activity.Screens.open;
import static locale.android.activity.Screens.openNext;
import static locale.android.activity.Screens.tap;
import static locale.android.activity.Screens.tapDone;
import static locale.android.activity.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import locale.android.R;
import locale.android.util.AppPreferences;
import locale.android.widget.NoteEditText;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Jobs 18-22: restaurant details and menu, adding items with options, opening hours, reviews, favourites. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2000dp-hdpi")
public class MenuJobsTest {

    @Before
    public void freshInstall() {
        Screens.freshInstall();
    }

    /** From the list to the menu; Margherita (it has a picture) with a larger size, extras, two of it and a note. */
    @Test
    public void guestAddsAnItemWithOptionsNoteAndQuantityFromTheMenu() {
        MainActivity main = launch(51.501, -0.12);
        awaitText(main, "Pizza Place");
        tap(main, "Pizza Place");
        RestaurantDetailsActivity details = openNext(RestaurantDetailsActivity.class);
        awaitText(details, "Margherita");

        tap(details, "Margherita");
        Intent addIntent = nextStarted();
        AddItemWithImageActivity add = open(addIntent, AddItemWithImageActivity.class);
        awaitText(add, "Large");
        // the default size is preselected; a single choice moves on to the extras
        tap(add, "Large");
        assertEquals("VALID Next £11.50", doneButton(add));
        assertEquals(1, ((androidx.viewpager.widget.ViewPager) add.findViewById(R.id.viewPager)).getCurrentItem());
        tap(add, "Olives");
        tap(add, "Olives");
        assertTrue(texts(add).contains("2x"));
        // at most two extras: a third is refused
        tap(add, "Mushrooms");
        assertEquals("VALID Next £13.50", doneButton(add));
        tap(add, "+");
        assertEquals("VALID Next £27.00", doneButton(add));

        tapDone(add);
        assertEquals("VALID Add to basket £27.00", doneButton(add));
        ((NoteEditText) add.findViewById(R.id.noteEditText1)).getEditText().setText("Well done");
        tapDone(add);
        await("the item to be added", add::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(add).getResultCode());

        shadowOf(details).receiveResult(addIntent, Activity.RESULT_OK, null);
        await("the basket bar", () -> details.findViewById(R.id.currentBasketInfoView).isShown());
        assertTrue(texts(details.findViewById(R.id.currentBasketInfoView)).containsAll(java.util.Arrays.asList("1", "£27.00")));
        assertEquals("Well done", AppPreferences.getInstance().getOrder().getItems().get(0).getNote());
        assertEquals(Integer.valueOf(2), AppPreferences.getInstance().getOrder().getItems().get(0).getQuantity());
    }
}
