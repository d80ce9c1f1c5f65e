/*
 * Runs end-to-end tasks on the restaurant menu through the Screens and AppFlow helpers. Each test
 * launches MainActivity at a location, opens a restaurant, and taps views by their text. The add
 * screens' done button is read through doneButton as a state word and a label, such as "VALID Next
 * £11.50". Add screens finish with RESULT_OK, which the tests hand back to the details screen with
 * receiveResult, since Robolectric does not deliver results by itself. The basket is read from
 * AppPreferences, and status cases are set up by changing the backend store directly. Phone-size
 * tests send touches and collapse or scroll the app bar first, so the target lies in the window.
 */
package locale.android.activity;

import static locale.android.activity.Screens.await;
import static locale.android.activity.Screens.awaitText;
import static locale.android.activity.Screens.confirmDialog;
import static locale.android.activity.Screens.dialogTexts;
import static locale.android.activity.Screens.doneButton;
import static locale.android.activity.Screens.addTwoColas;
import static locale.android.activity.Screens.launch;
import static locale.android.activity.Screens.nextStarted;
import static locale.android.activity.Screens.open;
import static locale.android.AppFlow.openNext;
import static locale.android.activity.Screens.openRestaurant;
import static locale.android.activity.Screens.tap;
import static locale.android.activity.Screens.tapDone;
import static locale.android.activity.Screens.texts;
import static locale.android.activity.Screens.touch;
import static locale.android.AppFlow.visibleTexts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import locale.android.AppFlow;
import locale.android.R;
import locale.android.activity.account.FavoritesActivity;
import locale.android.util.AppPreferences;
import locale.android.widget.NoteEditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Restaurant details and menu, adding items with options, opening hours, reviews, favourites. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2000dp-hdpi")
public class MenuJobsTest {

    /** From the list to the menu; Margherita (it has a picture) with a larger size, extras, two of it and a note. */
    @Test
    public void guestAddsAnItemWithOptionsNoteAndQuantityFromTheMenu() {
        // The same coordinates as every other test here, so the same restaurants are listed.
        MainActivity main = launch(51.501, -0.12);
        awaitText(main, "Pizza Place");
        tap(main, "Pizza Place");
        RestaurantDetailsActivity details = openNext(RestaurantDetailsActivity.class);
        awaitText(details, "Margherita");

        tap(details, "Margherita");
        // Kept, so the result can be handed back later for this exact request.
        Intent addIntent = nextStarted();
        AddItemWithImageActivity add = open(addIntent, AddItemWithImageActivity.class);
        awaitText(add, "Large");
        awaitText(add, "Vegetarian"); // its type, below the picture
        // Tapping the picture opens an ImageDialog, which is dismissed so the following taps reach
        // the screen again.
        add.findViewById(R.id.restaurantImageView).performClick();
        assertTrue(Screens.dialog() instanceof locale.android.widget.dialog.ImageDialog);
        Screens.dialog().dismiss();
        // the default size is preselected; a single choice moves on to the extras
        tap(add, "Large");
        // £11.50 is the Large price. Choosing the only size completes the page, so the pager turns
        // to page 1, the extras.
        assertEquals("VALID Next £11.50", doneButton(add));
        assertEquals(1, ((androidx.viewpager.widget.ViewPager) add.findViewById(R.id.viewPager)).getCurrentItem());
        tap(add, "Olives");
        // Two taps on the same extra count two of it, shown as "2x", which fills the maximum of
        // two.
        tap(add, "Olives");
        assertTrue(texts(add).contains("2x"));
        // at most two extras: a third is refused
        tap(add, "Mushrooms");
        // 11.50 + 2 × 1.00 for the olives = 13.50; the refused mushrooms add nothing.
        assertEquals("VALID Next £13.50", doneButton(add));
        tap(add, "+");
        // Quantity 2 doubles the line: 2 × 13.50 = 27.00.
        assertEquals("VALID Next £27.00", doneButton(add));

        // Done on the last option page turns to the note page; the label becomes "Add to basket"
        // with the same total.
        tapDone(add);
        assertEquals("VALID Add to basket £27.00", doneButton(add));
        ((NoteEditText) add.findViewById(R.id.noteEditText1)).getEditText().setText("Well done");
        tapDone(add);
        // The screen finishes only after the add completes, so the test waits instead of asserting
        // at once.
        await("the item to be added", add::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(add).getResultCode());

        // Hands RESULT_OK back for the kept intent; the details screen then shows one line at
        // £27.00 in its basket bar.
        shadowOf(details).receiveResult(addIntent, Activity.RESULT_OK, null);
        await("the basket bar", () -> details.findViewById(R.id.currentBasketInfoView).isShown());
        assertTrue(texts(details.findViewById(R.id.currentBasketInfoView)).containsAll(java.util.Arrays.asList("1", "£27.00")));
        // The stored order keeps the note and the quantity of 2, not only the total.
        assertEquals("Well done", AppPreferences.getInstance().getOrder().getItems().get(0).getNote());
        assertEquals(Integer.valueOf(2), AppPreferences.getInstance().getOrder().getItems().get(0).getQuantity());

        // the basket bar leads to checkout
        details.findViewById(R.id.currentBasketInfoView).performClick();
        // Checkout is checked only as the next started intent; its screen is not opened.
        assertEquals(locale.android.activity.checkout.CheckoutActivity.class.getName(), nextStarted().getComponent().getClassName());

        // swiping the basket line away asks first, then removes it
        androidx.recyclerview.widget.RecyclerView menu = details.findViewById(R.id.orderItemsRecyclerView);
        androidx.recyclerview.widget.RecyclerView.ViewHolder line = null;
        // Finds the menu row showing Margherita among the children laid out; the basket line sits
        // in the same list.
        for (int i = 0; i < menu.getChildCount(); i++)
            if (texts(menu.getChildAt(i)).contains("Margherita"))
                line = menu.getChildViewHolder(menu.getChildAt(i));
        try {
            // No swipe gesture is played. Instead, the callback of the adapter's ItemTouchHelper
            // is read from its private mCallback field, and onSwiped is called as a finished left
            // swipe would call it.
            java.lang.reflect.Field callback = androidx.recyclerview.widget.ItemTouchHelper.class.getDeclaredField("mCallback");
            callback.setAccessible(true);
            ((androidx.recyclerview.widget.ItemTouchHelper.Callback) callback.get(
                    ((locale.android.adapter.OrderListAdapter) menu.getAdapter()).getItemTouchHelper()))
                    .onSwiped(line, androidx.recyclerview.widget.ItemTouchHelper.LEFT);
        } catch (ReflectiveOperationException e) {
            // Turns a reflection failure into a test failure rather than a checked exception.
            throw new AssertionError(e);
        }
        // The swipe only asks; nothing is removed until the dialog is answered.
        assertTrue(dialogTexts().contains("Remove item"));
        // button2 is the dialog button after which the wait below sees the basket emptied.
        Screens.dialog().findViewById(R.id.button2).performClick();
        // Removing the only line leaves no order at all, not an empty one, and hides the bar.
        await("the empty basket", () -> AppPreferences.getInstance().getOrder() == null
                && !details.findViewById(R.id.currentBasketInfoView).isShown());
    }

    /** AddItemActivity (no picture): a required option can't be left empty; the counter stops at the quantity still allowed. */
    @Test
    public void addItemKeepsTheOptionMinimumAndTheQuantityLeftForTheItem() {
        MainActivity main = launch(51.501, -0.12);
        awaitText(main, "Curry House");
        RestaurantDetailsActivity curry = openRestaurant(main, "Curry House", "Chicken tikka");
        tap(curry, "Chicken tikka");
        AddItemActivity tikka = openNext(AddItemActivity.class);
        awaitText(tikka, "Mild");
        tap(tikka, "Mild"); // the preselected spice is taken off: one is required
        // With no spice chosen the button is INVALID, and the total stays at the £9.00 base.
        assertEquals("INVALID Total £9.00", doneButton(tikka));
        tapDone(tikka);
        // Done on an unmet page leaves the pager where it was, on page 0.
        assertEquals(0, ((androidx.viewpager.widget.ViewPager) tikka.findViewById(R.id.viewPager)).getCurrentItem());
        tap(tikka, "Hot");
        // Choosing Hot meets the minimum; as a single choice it also turns the pager to page 1.
        assertEquals("VALID Add to basket £9.00", doneButton(tikka));
        assertEquals(1, ((androidx.viewpager.widget.ViewPager) tikka.findViewById(R.id.viewPager)).getCurrentItem());

        // Cola allows five a basket: with two in it, three more at most
        addTwoColas(main);
        tap(openRestaurant(main, "Pizza Place", "Cola"), "Cola");
        AddItemActivity cola = openNext(AddItemActivity.class);
        // Waits for the item's description, so the counter is read after the item has loaded.
        awaitText(cola, "330 ml can");
        // Five taps from 1 would reach 6; the counter stops at 3, the quantity left after the two
        // colas.
        for (int i = 0; i < 5; i++)
            tap(cola, "+");
        assertTrue(texts(cola).contains("3"));
        // 3 × £1.50 = £4.50.
        assertEquals("VALID Add to basket £4.50", doneButton(cola));
    }

    /** AddItemActivity's note page with the required spice taken off: the button keeps the screen, as on an option page. */
    @Test
    public void addItemsNotePageKeepsTheScreenWhileARequiredOptionIsUnmet() {
        MainActivity main = launch(51.501, -0.12);
        awaitText(main, "Curry House");
        RestaurantDetailsActivity curry = openRestaurant(main, "Curry House", "Chicken tikka");
        tap(curry, "Chicken tikka");
        AddItemActivity tikka = openNext(AddItemActivity.class);
        awaitText(tikka, "Mild");
        tap(tikka, "Mild");
        // Turns to the note page through the option rows under the pages, because done would not
        // leave the unmet page.
        tap(tikka.findViewById(R.id.optionsSelectorView), "Note");
        // The tikka has one option page, so the note page is page 1.
        assertEquals(1, ((androidx.viewpager.widget.ViewPager) tikka.findViewById(R.id.viewPager)).getCurrentItem());
        tapDone(tikka);
        assertEquals("INVALID Total £9.00", doneButton(tikka));
        // Still open after done: the unmet minimum blocks the add from the note page as well.
        assertFalse(tikka.isFinishing());
    }

    /** The picture screen's note page with the required size taken off: the button keeps the screen. */
    @Test
    public void pictureScreensNotePageKeepsTheScreenWhileARequiredOptionIsUnmet() {
        AddItemWithImageActivity add = openMargherita();
        // Tapping the preselected Regular takes it off, leaving the required size empty; the tap
        // is limited to the pager so the right row is hit.
        tap(add.findViewById(R.id.viewPager), "Regular");
        tap(add.findViewById(R.id.optionsSelectorView), "Note");
        // Margherita has size, extras and note pages, so the note is page 2.
        assertEquals(2, ((androidx.viewpager.widget.ViewPager) add.findViewById(R.id.viewPager)).getCurrentItem());
        tapDone(add);
        assertEquals("INVALID Total £8.50", doneButton(add));
        assertFalse(add.isFinishing());
    }

    /** The price of an item with options: a REPLACE value replaces the base price, a preselected side is free once, no cap when the maximum is 0. */
    @Test
    public void priceReplacesTheBaseAndChargesADefaultSideFromItsSecond() {
        MainActivity main = launch(51.501, -0.12);
        awaitText(main, "Curry House");
        RestaurantDetailsActivity curry = openRestaurant(main, "Curry House", "Thali");
        tap(curry, "Thali");
        Intent intent = nextStarted();
        AddItemActivity thali = open(intent, AddItemActivity.class);
        awaitText(thali, "Small");
        // Large's REPLACE value stands in place of the base price, so the total is £11.00.
        tap(thali, "Large");
        assertEquals("VALID Add to basket £11.00", doneButton(thali));
        tap(thali, "Naan");
        // One Naan adds £1.50: 11.00 + 1.50 = 12.50.
        assertEquals("VALID Add to basket £12.50", doneButton(thali));
        tap(thali, "Raita");
        tap(thali, "Naan");
        tap(thali, "Naan"); // three at most
        assertEquals("VALID Add to basket £15.00", doneButton(thali));
        tap(thali, "+");
        // Quantity 2 doubles it: 2 × 15.00 = 30.00.
        assertEquals("VALID Add to basket £30.00", doneButton(thali));
        tapDone(thali);
        // The activity finishes once the backend has taken the line.
        await("the thalis to be added", thali::isFinishing);

        // the backend prices the line the same
        shadowOf(curry).receiveResult(intent, Activity.RESULT_OK, null);
        await("the basket", () -> AppPreferences.getInstance().getOrder() != null);
        // The backend's own line total must equal the screen's £30.00 exactly; the tolerance is 0.
        assertEquals(30.0, AppPreferences.getInstance().getOrder().getItems().get(0).getTotalAmount(), 0);
        assertTrue(texts(curry.findViewById(R.id.currentBasketInfoView)).contains("£31.99")); // with £1.99 delivery
    }

    /** A restaurant's status codes: a closed, undriven or on-holiday restaurant shows why instead of the add screen. */
    @Test
    public void unavailableRestaurantsShowTheirStatusInsteadOfAdding() {
        backend.Store store = locale.android.base.TestLocaleApplication.backend().store();
        store.clock = java.time.Clock.fixed(java.time.LocalDate.now(java.time.ZoneOffset.UTC).atTime(12, 0)
                .toInstant(java.time.ZoneOffset.UTC), java.time.ZoneOffset.UTC); // the sushi bar opens only at midnight
        MainActivity main = launch(51.501, -0.12);
        // The restaurants are loaded with the fixed clock already in place.
        awaitText(main, "Sushi Bar");
        RestaurantDetailsActivity sushi = openRestaurant(main, "Sushi Bar", "Salmon roll");
        tap(sushi, "Salmon roll");
        // The dialog gives the next opening as a dd.MM.yyyy date, which is tomorrow at noon UTC.
        String tomorrow = java.time.LocalDate.now(store.clock).plusDays(1)
                .format(java.time.format.DateTimeFormatter.ofPattern("dd.MM.yyyy"));
        assertTrue(dialogTexts().toString(), dialogTexts().containsAll(java.util.Arrays.asList("Restaurant closed",
                "This restaurant is closed now and opens at " + tomorrow + " 00:00.")));
        // No add screen was started; the dialog is shown instead.
        assertEquals(null, shadowOf(sushi).getNextStartedActivity());

        // Each status is changed in the backend store, then checked again through statusDialog,
        // which reopens Pizza Place.
        store.setRestaurant("r-pizza", "driverAvailable", false);
        assertTrue(statusDialog(main).contains("Delivery closed"));
        store.setRestaurant("r-pizza", "vacation", java.util.Map.of("start", "2020-01-01", "end", "2099-01-01"));
        assertTrue(statusDialog(main).contains("On holiday"));
        // The holiday is cleared first, so the next dialog can only come from deliveryEnabled.
        store.setRestaurant("r-pizza", "vacation", null);
        store.setRestaurant("r-pizza", "deliveryEnabled", false);
        assertTrue(statusDialog(main).contains("Restaurant unavailable"));
    }

    /** A basket from one restaurant is cleared, when the user agrees, before adding from another. */
    @Test
    public void addingFromAnotherRestaurantStartsANewOrder() {
        MainActivity main = launch(51.501, -0.12);
        awaitText(main, "Curry House");
        addTwoColas(main);
        RestaurantDetailsActivity curry = openRestaurant(main, "Curry House", "Pilau rice");
        tap(curry, "Pilau rice");
        assertTrue(dialogTexts().containsAll(java.util.Arrays.asList("Start a new order?",
                "Your basket holds items from Pizza Place. Starting a new order clears it.")));
        // Nothing starts before the user agrees.
        assertEquals(null, shadowOf(curry).getNextStartedActivity());
        confirmDialog();
        AddItemActivity rice = openNext(AddItemActivity.class);
        // By the time the add screen opens, confirming has already cleared the old basket.
        assertEquals(null, AppPreferences.getInstance().getOrder());
        awaitText(rice, "Pilau rice");
    }

    /** The info overlay (photos, two reviews, hours), then the full opening hours and all reviews. */
    @Test
    public void infoOverlayLeadsToOpeningHoursAndAllReviews() {
        MainActivity main = launch(51.501, -0.12);
        awaitText(main, "Pizza Place");
        RestaurantDetailsActivity pizza = openRestaurant(main, "Pizza Place", "Margherita");
        // Opens the info overlay, which holds the description, photos, reviews and opening hours.
        pizza.findViewById(R.id.openRestaurantDetails).performClick();
        // other tests' orders add reviews: the newest two show here, the seed's one stays among all reviews
        await("the reviews", () -> ((androidx.recyclerview.widget.RecyclerView) pizza.findViewById(R.id.reviewsRecyclerView))
                .getAdapter().getItemCount() > 0);
        // the opening hours come from their own query
        await("the opening hours", () -> texts(pizza.findViewById(R.id.motionContainer)).contains("Sunday"));
        assertTrue(texts(pizza.findViewById(R.id.motionContainer)).containsAll(java.util.Arrays.asList("Stone-baked pizza since 1999.",
                "Monday", "Sunday")));
        // The overlay's photo list holds three items.
        assertEquals(3, ((androidx.recyclerview.widget.RecyclerView) pizza.findViewById(R.id.instagramRecyclerView)).getAdapter().getItemCount());

        pizza.findViewById(R.id.seeMoreReviewsTextView).performClick();
        ReviewsActivity reviews = openNext(ReviewsActivity.class);
        awaitText(reviews, "Great crust.");
        assertTrue(texts(reviews).containsAll(java.util.Arrays.asList("Ann L.", "Thank you!")));
        // Any count passes; only the heading's form, a number then "Reviews", is fixed.
        assertTrue(texts(reviews).stream().anyMatch(t -> t.matches("\\d+ Reviews")));

        pizza.findViewById(R.id.offlineContainer).performClick();
        OpeningHoursActivity hours = openNext(OpeningHoursActivity.class);
        awaitText(hours, "Sunday");
        java.util.List<String> days = new java.util.ArrayList<>(texts(hours));
        // retainAll keeps only the day names, in screen order, and drops every other text.
        days.retainAll(java.util.Arrays.asList("Monday", "Tuesday", "Wednesday", "Thursday", "Friday", "Saturday", "Sunday"));
        // seven rows from today
        assertEquals(java.time.LocalDate.now().getDayOfWeek().getDisplayName(java.time.format.TextStyle.FULL, java.util.Locale.ENGLISH),
                days.get(0));
        // Seven rows, each day once, starting from the day the first assertion names.
        assertEquals(7, days.size());
    }

    /** Ann's address deleted on another device: the menu stops loading and says why, and its info button still opens. */
    @Test
    public void menuThatCannotLoadSaysWhyAndItsInfoStillOpens() {
        Screens.signIn();
        locale.android.model.DeliveryAddress home = AppPreferences.getInstance().getDeliveryDetails();
        // Points the stored delivery address at id 1, the one the mutation below deletes, so the
        // menu request refers to a removed address.
        home.setAddressId(1);
        AppPreferences.getInstance().setDeliveryDetails(home);
        MainActivity main = launch(51.501, -0.12);
        awaitText(main, "Pizza Place");
        java.util.concurrent.atomic.AtomicBoolean deleted = new java.util.concurrent.atomic.AtomicBoolean();
        // Only success sets the flag; an error leaves it false, and the wait below doesn't end.
        locale.android.graphql.GraphqlClient.getInstance().getApolloClient().b(locale.android.graphql.DeleteUserAddressMutation.builder()
                .setUserAddressId(1).build()).a(new locale.android.util.ApolloCodeCallback<locale.android.graphql.DeleteUserAddressMutation.DeleteUserAddressData>() {
            @Override
            public void onSuccess(locale.android.graphql.DeleteUserAddressMutation.DeleteUserAddressData data) {
                deleted.set(true);
            }

            @Override
            public void onErrorCode(int code) {
            }
        });
        await("the address to be deleted", deleted::get);

        tap(main, "Pizza Place");
        RestaurantDetailsActivity pizza = openNext(RestaurantDetailsActivity.class);
        // The shimmer disappears once loading has stopped, whether the load worked or failed.
        await("the menu to stop loading", () -> !pizza.findViewById(R.id.shimmerContainer).isShown());
        // The backend's reason reaches the user as a dialog, and the failure message lists the
        // dialog's texts.
        assertTrue(dialogTexts().toString(), dialogTexts().contains("This address is not in your address book."));
        Screens.dialog().dismiss();
        pizza.findViewById(R.id.openRestaurantDetails).performClick();
        // The overlay still opens and shows the restaurant and its hours, though the menu failed.
        assertTrue(texts(pizza.findViewById(R.id.motionContainer)).containsAll(java.util.Arrays.asList("Pizza Place", "Opening hours")));
    }

    /** At phone size: the menu's header rows, menu button and allergy footer take real taps. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void menuHeaderAndFooterTakeTapsInAPhoneWindow() {
        MainActivity main = launch(51.501, -0.12);
        awaitText(main, "Pizza Place");
        RestaurantDetailsActivity pizza = openRestaurant(main, "Pizza Place", "Margherita");
        awaitText(pizza, "Delivery by Pizza Place");
        // The menu button opens a dialog listing the menu's sections.
        AppFlow.touch(pizza.findViewById(R.id.selectMenuImageView));
        assertTrue(dialogTexts().contains("Pizzas"));
        Screens.dialog().dismiss();
        touch(pizza, "Delivery by Pizza Place");
        assertTrue(dialogTexts().contains("Your live order status may not be up to date."));
        Screens.dialog().dismiss();
        touch(pizza, "Stone-baked pizza since 1999.");
        // Only the started intent is checked; the opening-hours screen is not opened.
        assertEquals(OpeningHoursActivity.class.getName(), nextStarted().getComponent().getClassName());
        AppFlow.touch(pizza.findViewById(R.id.reviewCountContainer));
        assertEquals(ReviewsActivity.class.getName(), nextStarted().getComponent().getClassName());
        // the list's last row, under the collapsed header
        com.google.android.material.appbar.AppBarLayout header = pizza.findViewById(R.id.appBarLayout);
        androidx.recyclerview.widget.RecyclerView menu = pizza.findViewById(R.id.orderItemsRecyclerView);
        // Collapsed without animation, then scrolled to the last row, so the allergy footer lies
        // inside the window once idle has run the layout.
        header.setExpanded(false, false);
        menu.scrollToPosition(menu.getAdapter().getItemCount() - 1);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        touch(pizza, "Allergies and dietary requirements");
        assertTrue(dialogTexts().contains("Allergy and Dietary\nRequirements"));
        Screens.dialog().dismiss();
        // Expanding again brings back the header that holds the Info button.
        header.setExpanded(true, false);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        touch(pizza, "Info");
        await("the info overlay", () -> texts(pizza.findViewById(R.id.motionContainer)).contains("See all reviews"));
    }

    /** Favourite toggle on the menu, then the favourites screen's edit and delete. */
    @Test
    public void favouritesAreAddedOnTheMenuAndDeletedOnTheirScreen() {
        Screens.signIn();
        MainActivity main = launch(51.501, -0.12);
        awaitText(main, "Curry House");
        RestaurantDetailsActivity curry = openRestaurant(main, "Curry House", "Pilau rice");
        curry.findViewById(R.id.eventFavoriteButton).performClick();
        // The toggle is confirmed by the resource the button's drawable was made from,
        // ic_favorited.
        await("the favourite", () -> shadowOf(((android.widget.ImageView) curry.findViewById(R.id.eventFavoriteButton)).getDrawable())
                .getCreatedFromResId() == R.drawable.ic_favorited);

        FavoritesActivity favorites = open(new Intent(main, FavoritesActivity.class), FavoritesActivity.class);
        awaitText(favorites, "Curry House");
        assertTrue(texts(favorites).contains("Pizza Place"));
        tap(favorites, "Edit");
        tap(favorites, "Curry House");
        ((locale.android.widget.LoadingButton) favorites.findViewById(R.id.removeSelectedItemsButton)).getButton().performClick();
        // The selected restaurant goes and the other stays, so only the selection was deleted.
        await("the list without it", () -> !texts(favorites).contains("Curry House") && texts(favorites).contains("Pizza Place"));
        // The screen shows Edit again after the delete.
        assertTrue(texts(favorites).contains("Edit"));
    }

    /** At phone size: the picture screen's option page, counter and add button lie in the window and take real taps. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void pictureScreenAddsAnItemInAPhoneWindow() {
        AddItemWithImageActivity add = openMargherita();
        // The option page, its choices and the counter are all visible in a phone window without
        // scrolling.
        assertTrue(visibleTexts(add.getWindow().getDecorView()).containsAll(java.util.Arrays.asList("Size", "Regular", "Large", "+")));
        touch(add, "Large");
        // the pager turns to the extras by a scroll that moves as the window draws, which Robolectric doesn't: one frame
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        // computeScroll moves the pager's scroller to where the idled second puts it, so Olives is
        // on screen.
        add.findViewById(R.id.viewPager).computeScroll();
        touch(add, "Olives");
        touch(add, "Olives");
        assertTrue(visibleTexts(add.getWindow().getDecorView()).contains("2x"));
        // shown picks the trash icon that is on screen; other views with the same id may exist but
        // not be shown.
        AppFlow.touch(shown(add.getWindow().getDecorView(), R.id.imageViewTrash));
        // After the trash tap no "2x" remains.
        assertFalse(visibleTexts(add.getWindow().getDecorView()).contains("2x"));
        // the option rows, under the pages, turn them
        android.view.View options = add.findViewById(R.id.optionsSelectorView);
        ((com.google.android.material.appbar.AppBarLayout) add.findViewById(R.id.appBarLayout)).setExpanded(false, false);
        // The option rows lie under the pages, so they are scrolled into the window before being
        // touched.
        AppFlow.scrollTo(options);
        androidx.viewpager.widget.ViewPager pages = add.findViewById(R.id.viewPager);
        AppFlow.touch(options.findViewById(R.id.linearLayout1));
        assertEquals(0, pages.getCurrentItem());
        AppFlow.touch(options.findViewById(R.id.linearLayout2));
        // linearLayout1 turns to page 0 and linearLayout2 to page 1.
        assertEquals(1, pages.getCurrentItem());
        ((com.google.android.material.appbar.AppBarLayout) add.findViewById(R.id.appBarLayout)).setExpanded(true, false);
        // Expanding and idling bring the counter and done button back before they are touched.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        touch(add, "+");
        // Two of £12.50: Large at £11.50 plus the one olive at £1.00 left after the trash.
        touch(add, "Next £25.00");
        assertEquals("VALID Add to basket £25.00", doneButton(add));
        touch(add, "Add to basket £25.00");
        await("the item to be added", add::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(add).getResultCode());
    }

    /** At phone size: the picture screen's note page is named and its field says what it asks for. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void pictureScreensNotePageSaysWhatItAsksForInAPhoneWindow() {
        AddItemWithImageActivity add = openMargherita();
        ((com.google.android.material.appbar.AppBarLayout) add.findViewById(R.id.appBarLayout)).setExpanded(false, false);
        android.view.View noteRow = add.findViewById(R.id.optionsSelectorView).findViewById(R.id.linearLayout3);
        AppFlow.scrollTo(noteRow);
        AppFlow.touch(noteRow);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        add.findViewById(R.id.viewPager).computeScroll();
        NoteEditText note = add.findViewById(R.id.noteEditText1);
        AppFlow.scrollTo(note);
        // The page's title is a sibling of the note field, found through their shared parent.
        assertEquals("Note", ((android.widget.TextView) ((android.view.View) note.getParent()).findViewById(R.id.textView1)).getText().toString());
        assertEquals("Note for the restaurant", String.valueOf(note.getEditText().getHint()));
        AppFlow.touch(note.getEditText());
        // A touch on the inner field must give it focus, so the keyboard can target it.
        assertTrue(note.getEditText().hasFocus());
    }

    /** The picture screen of the Margherita, opened from the menu, its options loaded. */
    private static AddItemWithImageActivity openMargherita() {
        // Opens Pizza Place and waits until the sizes are shown, so callers start on a loaded
        // first page.
        MainActivity main = launch(51.501, -0.12);
        awaitText(main, "Pizza Place");
        RestaurantDetailsActivity pizza = openRestaurant(main, "Pizza Place", "Margherita");
        touch(pizza, "Margherita");
        AddItemWithImageActivity add = openNext(AddItemWithImageActivity.class);
        awaitText(add, "Large");
        return add;
    }

    /** At phone size: with the basket bar shown, swiping the menu brings its last item into the window above the bar. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void menuWithABasketScrollsToItsLastItemInAPhoneWindow() {
        MainActivity main = launch(51.501, -0.12);
        awaitText(main, "Pizza Place");
        addTwoColas(main);
        RestaurantDetailsActivity pizza = openRestaurant(main, "Pizza Place", "Cola");
        android.view.View bar = pizza.findViewById(R.id.currentBasketInfoView);
        // The bar appears only once the basket holds the two colas.
        await("the basket bar", bar::isShown);
        androidx.recyclerview.widget.RecyclerView menu = pizza.findViewById(R.id.orderItemsRecyclerView);
        // Up to five swipes, stopping as soon as the list can't scroll further down.
        for (int i = 0; i < 5 && menu.canScrollVertically(1); i++) {
            long now = android.os.SystemClock.uptimeMillis();
            // Each swipe starts in the middle of the window, 85% of the way down, near the bar.
            float x = bar.getRootView().getWidth() / 2f, y = bar.getRootView().getHeight() * 0.85f;
            // Eleven events 20 ms apart: DOWN at step 0, MOVE at steps 1 to 9, and UP at step 10.
            // Each event is 60 px higher than the last, so the finger travels 600 px up in 200 ms.
            for (int step = 0; step <= 10; step++)
                bar.getRootView().dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + step * 20,
                        step == 0 ? android.view.MotionEvent.ACTION_DOWN : step == 10 ? android.view.MotionEvent.ACTION_UP
                                : android.view.MotionEvent.ACTION_MOVE, x, y - step * 60, 0));
            // Idling runs the scroll and layout the drag started before the next swipe or the
            // check.
            shadowOf(android.os.Looper.getMainLooper()).idle();
        }
        assertTrue(visibleTexts(bar.getRootView()).containsAll(java.util.Arrays.asList("Cola", "330 ml can", "£1.50", "View basket")));
        // The adapter's last position, laid out once the list has scrolled to its end.
        android.view.View last = menu.getLayoutManager().findViewByPosition(menu.getAdapter().getItemCount() - 1);
        int[] row = new int[2], barAt = new int[2];
        last.getLocationInWindow(row);
        bar.getLocationInWindow(barAt);
        // Index 1 is the y position: the row's bottom must not pass the bar's top, so the bar
        // covers no part of it.
        assertTrue(row[1] + last.getHeight() <= barAt[1]);
    }

    /**
     * Depth-first search for the first view with this id that is shown, meaning it and its
     * ancestors are visible and attached; it returns null if there is none.
     */
    private static android.view.View shown(android.view.View view, int id) {
        if (view.getId() == id && view.isShown())
            return view;
        if (view instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                android.view.View found = shown(((android.view.ViewGroup) view).getChildAt(i), id);
                if (found != null)
                    return found;
            }
        return null;
    }

    /**
     * Opens Pizza Place's menu and taps Garlic bread; an unavailable restaurant answers with a
     * dialog, whose texts are returned.
     */
    private static java.util.List<String> statusDialog(MainActivity main) {
        tap(openRestaurant(main, "Pizza Place", "Garlic bread"), "Garlic bread");
        return dialogTexts();
    }
}
