/*
 * Robolectric tests that drive the address screens from end to end through the app's GraphQL
 * client: the address list, both create forms, the note editor, the edit form, the map picker and
 * delivery details. Before every test, signUp registers a brand-new user and stores its device id
 * and token in AppPreferences, so calls from the screens and from send run as that user. Helpers
 * seed addresses over the backend with send, build activities with Robolectric, and hand started
 * intents and results between screens by hand. Answers arrive on other threads, so the tests poll
 * with AppFlow.await instead of asserting right away. DeviceGeocoder is installed as a shadow, and
 * its answer (millRoad by default) feeds every geocoded form and title.
 */
package locale.android.activity.account;

import static locale.android.AppFlow.await;
import static locale.android.AppFlow.visibleTexts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.util.reflector.Reflector.reflector;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.location.Address;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.TextView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.apollographql.apollo.ApolloClient;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicReference;

import locale.android.base.AppCalls;
import locale.android.AppFlow;
import locale.android.DeviceGeocoder;
import locale.android.R;
import locale.android.activity.DeliveryDetailsActivity;
import locale.android.activity.splash.SelectDeliveryLocationActivity;
import locale.android.adapter.AddressSelectionAdapter;
import locale.android.adapter.AddressSelectionAdapter2;
import locale.android.base.TestLocaleApplication;
import locale.android.binding.AddressEditBinding;
import locale.android.binding.AddressFormBinding;
import locale.android.binding.AddressFormBinding2;
import locale.android.graphql.AddItemToBasketMutation;
import locale.android.graphql.AddUserAddressMutation;
import locale.android.graphql.BasketQuery;
import locale.android.graphql.DeviceIdQuery;
import locale.android.graphql.GraphqlClient;
import locale.android.graphql.RegisterMutation;
import locale.android.graphql.UpdateUserAddressMutation;
import locale.android.graphql.UserAddressesQuery;
import locale.android.graphql.UserQuery;
import locale.android.model.DeliveryAddress;
import locale.android.util.ApolloCodeCallback;
import locale.android.util.AppPreferences;
import locale.android.widget.LoadingButton;
import locale.android.widget.NoteEditText;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

/** The address book through its screens, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {DeviceGeocoder.class, AddressJobsTest.WorkerFilter.class})
public class AddressJobsTest {
    /**
     * Robolectric's own Filter shadow filters on the calling thread; the autocomplete adapter waits
     * for its query there, which Play services' Tasks forbids on the main thread. This one runs the
     * framework's Filter, which filters on its worker thread and publishes on the caller's, as a
     * device does.
     */
    @Implements(Filter.class)
    public static class WorkerFilter {
        /**
         * Robolectric injects the Filter instance being shadowed, so each call can be forwarded to
         * that same object.
         */
        @RealObject
        private Filter real;

        /**
         * Replaces the default shadow's same-thread filtering. The listener is called later on the
         * caller's looper, so tests must await suggestions rather than read them right after
         * typing.
         */
        @Implementation
        protected void filter(CharSequence constraint, Filter.FilterListener listener) {
            // The reflector's @Direct method runs the framework body. Calling real.filter would
            // re-enter this shadow and recurse forever.
            reflector(FilterReflector.class, real).filter(constraint, listener);
        }

        @ForType(Filter.class)
        interface FilterReflector {
            @Direct
            void filter(CharSequence constraint, Filter.FilterListener listener);
        }
    }

    // Order matters. The backend is started first so the queries below have a server, and the
    // geocoder is primed so any screen that geocodes gets millRoad unless a test replaces the
    // answer. The device id is stored before registering, and the token stored last makes later
    // calls run as the new user.
    @Before
    public void signUp() throws Exception {
        TestLocaleApplication.backend();
        DeviceGeocoder.answer(List.of(millRoad()));
        AppPreferences preferences = AppPreferences.getInstance();
        preferences.setDeviceId(this.<DeviceIdQuery.Data>send(DeviceIdQuery.builder().build()).getDeviceId());
        String unique = String.valueOf(System.nanoTime());
        preferences.setToken(this.<RegisterMutation.Data>send(RegisterMutation.builder().firstname("Cy").lastname("Dunn")
                .mobileNumber("+447" + unique.substring(unique.length() - 9)).email("cy" + unique + "@example.com")
                .password("secret9").build()).register().token());
    }

    // Two seeded addresses give three rows: the add-address header at position 0, then Home and
    // Work. Swiping Work opens a confirmation. Cancel must keep the row, and confirm removes it on
    // the server.
    @Test
    public void addressListDeletesASwipedAddressOnceConfirmed() throws Exception {
        int home = addAddress("Home", "LC1 1AA");
        addAddress("Work", "LC1 2BB");
        AddressListActivity list = openList(3);
        RecyclerView rows = list.findViewById(R.id.addressRecyclerView);
        assertTrue(visibleTexts(list.getWindow().getDecorView()).contains("Your addresses"));
        // The header row gives two texts. Each address row gives its title and its address line,
        // which is "High Street" for every address addAddress seeds.
        assertEquals(List.of("Add a new address", "Search for it or enter it by hand", "Home", "High Street", "Work", "High Street"), visibleTexts(rows));

        // Reads ItemTouchHelper's private mCallback, so onSwiped can be called directly instead of
        // faking a drag. Position 2 is the Work row.
        ItemTouchHelper.Callback swipe = ReflectionHelpers.getField(((AddressSelectionAdapter2) rows.getAdapter()).getItemTouchHelper(), "mCallback");
        swipe.onSwiped(rows.findViewHolderForAdapterPosition(2), ItemTouchHelper.LEFT);
        // click idles the main looper, so the dialog's handler has run before the count is
        // checked.
        click(ShadowDialog.getLatestDialog(), R.id.cancelButton);
        assertEquals(3, rows.getAdapter().getItemCount());
        swipe.onSwiped(rows.findViewHolderForAdapterPosition(2), ItemTouchHelper.LEFT);
        click(ShadowDialog.getLatestDialog(), R.id.positiveButton);
        // The delete goes to the server first, so the row count only drops after the answer is
        // applied.
        await("two rows", () -> rows.getAdapter().getItemCount() == 2);
        assertEquals(List.of("Add a new address", "Search for it or enter it by hand", "Home", "High Street"), visibleTexts(rows));
        // Asks the server, not the adapter, so a row that vanished only on screen would fail here.
        assertEquals(List.of(home), addressIds());
    }

    // Home is both the basket's address and the saved delivery address. Deleting it first asks for
    // confirmation, then shows an "Address in use" sheet offering to clear the basket. Clearing
    // makes Work the delivery address. Deleting that last address finishes the list and starts the
    // location picker, with delivery details reset.
    @Test
    public void theBasketsAddressIsDeletedAfterClearingTheBasketAndTheLastOneLeavesForTheLocationPicker() throws Exception {
        int home = addAddress("Home", "LC1 1AA");
        int work = addAddress("Work", "LC1 2BB");
        // The basket item's userAddressId ties the basket to Home, which is what makes the
        // clear-basket sheet appear.
        send(AddItemToBasketMutation.builder().setDelivery(true).setForceBasket(true).setItemId(1003).setQuantity(1)
                .setOptions("[]").setNote("").setUserAddressId(home).build());
        // Making Home the delivery address forces the list to choose a replacement when Home is
        // deleted.
        DeliveryAddress details = new DeliveryAddress();
        details.setAddressId(home);
        AppPreferences.getInstance().setDeliveryDetails(details);
        AddressListActivity list = openList(3);
        RecyclerView rows = list.findViewById(R.id.addressRecyclerView);

        rows.findViewHolderForAdapterPosition(1).itemView.performLongClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        click(confirm, R.id.positiveButton);
        // The clear-basket sheet only appears after the server answers, so the test waits for a
        // dialog other than the confirmation.
        await("the clear-basket sheet", () -> ShadowDialog.getLatestDialog() != confirm);
        Dialog clear = ShadowDialog.getLatestDialog();
        assertEquals(list.getString(R.string.clear_basket), ((LoadingButton) clear.findViewById(R.id.positiveButton)).getButton().getText().toString());
        assertEquals("Address in use", ((TextView) clear.findViewById(R.id.titleTextView)).getText().toString());
        click(clear, R.id.positiveButton);
        await("two rows", () -> rows.getAdapter().getItemCount() == 2);
        assertEquals(List.of(work), addressIds());
        // Work, the only address left, replaces Home in the stored delivery details, postcode
        // included.
        assertEquals(work, AppPreferences.getInstance().getDeliveryDetails().getAddressId());
        assertEquals("LC1 2BB", AppPreferences.getInstance().getDeliveryDetails().getPostalCode());

        // After Home's removal, row 1 is Work, the last address.
        rows.findViewHolderForAdapterPosition(1).itemView.performLongClick();
        click(ShadowDialog.getLatestDialog(), R.id.positiveButton);
        // The list finishes itself once no address remains and location permission was never
        // granted in this test.
        await("the location picker", () -> list.isFinishing());
        assertEquals(SelectDeliveryLocationActivity.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
        assertEquals(List.of(), addressIds());
        // Address id 0 with a null postcode is what the stored delivery details hold once no saved
        // address backs them.
        assertEquals(0, AppPreferences.getInstance().getDeliveryDetails().getAddressId());
        assertEquals(null, AppPreferences.getInstance().getDeliveryDetails().getPostalCode());
    }

    // Cancelling the sheet must leave Home listed exactly once, on screen and on the server.
    @Test
    public void cancellingTheClearBasketSheetKeepsTheBasketsAddressListedOnce() throws Exception {
        // The basket is tied to Home, so deleting it leads to the clear-basket sheet.
        int home = addAddress("Home", "LC1 1AA");
        send(AddItemToBasketMutation.builder().setDelivery(true).setForceBasket(true).setItemId(1003).setQuantity(1)
                .setOptions("[]").setNote("").setUserAddressId(home).build());
        AddressListActivity list = openList(2);
        RecyclerView rows = list.findViewById(R.id.addressRecyclerView);

        rows.findViewHolderForAdapterPosition(1).itemView.performLongClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        click(confirm, R.id.positiveButton);
        await("the clear-basket sheet", () -> ShadowDialog.getLatestDialog() != confirm);
        click(ShadowDialog.getLatestDialog(), R.id.cancelButton);
        assertEquals(List.of("Add a new address", "Search for it or enter it by hand", "Home", "High Street"), visibleTexts(rows));
        assertEquals(List.of(home), addressIds());
    }

    // The title is cleared on the server, not through the UI. The pause and resume make the list
    // reload, and a row without a title then shows only its address line.
    @Test
    public void anAddressWhoseNameIsClearedShowsOnlyItsAddressLineOnReturnToTheList() throws Exception {
        int home = addAddress("Home", "LC1 1AA");
        // Built without openList, because the test needs the controller to pause and resume the
        // activity later.
        ActivityController<AddressListActivity> shown = Robolectric.buildActivity(AddressListActivity.class).setup();
        RecyclerView rows = shown.get().findViewById(R.id.addressRecyclerView);
        await("the named row", () -> visibleTexts(rows).contains("Home"));

        // Every other field is sent again unchanged, so only the title differs from what
        // addAddress stored.
        send(UpdateUserAddressMutation.builder().userAddressId(home).title("").fullName("Cy Dunn").addressLine1("High Street")
                .addressLine2("").flatNumber("2").postalCode("LC1 1AA").tips("").build());
        shown.pause().resume();
        await("the unnamed row", () -> !visibleTexts(rows).contains("Home"));
        assertEquals(List.of("Add a new address", "Search for it or enter it by hand", "High Street"), visibleTexts(rows));
    }

    // With fine location granted and GPS at 51.51, -0.13, deleting the last address keeps the list
    // open. The started address service geocodes the device point, and the delivery details become
    // that unsaved location.
    @Test
    public void withLocationPermissionTheLastDeletedAddressGivesWayToTheDeviceLocation() throws Exception {
        int home = addAddress("Home", "LC1 1AA");
        DeliveryAddress details = new DeliveryAddress();
        details.setAddressId(home);
        AppPreferences.getInstance().setDeliveryDetails(details);
        allowLocationAt(51.51, -0.13);
        AddressListActivity list = openList(2);
        RecyclerView rows = list.findViewById(R.id.addressRecyclerView);

        rows.findViewHolderForAdapterPosition(1).itemView.performLongClick();
        click(ShadowDialog.getLatestDialog(), R.id.positiveButton);
        // the system runs the IntentService
        await("the address service", AppFlow::runStartedService);
        // Address id 0 marks delivery details that come from the device location rather than a
        // saved address.
        await("the device location", () -> AppPreferences.getInstance().getDeliveryDetails().getAddressId() == 0);
        // The title is millRoad's sub-locality, thoroughfare and "Lowtown", joined with commas.
        // Both its locality and its sub-admin area hold "Lowtown".
        assertEquals("Riverside, Mill Road, Lowtown", AppPreferences.getInstance().getDeliveryDetails().getAddressTitle());
        assertEquals("LC1 1AA", AppPreferences.getInstance().getDeliveryDetails().getPostalCode());
        // The stored latitude is the device's 51.51, not the geocoded address's 51.501.
        assertEquals(51.51, AppPreferences.getInstance().getLocationLatitude(), 1e-5);
        assertFalse(list.isFinishing());
        assertEquals(List.of(), addressIds());
    }

    // With no addresses the list shows only the header. Tapping it opens the search form. Typing
    // "Mill" gets one autocomplete suggestion, and picking it fills the form from millRoad. The
    // note is edited in its own screen, and saving makes the new address the delivery address,
    // preselected in delivery details and used by the basket.
    @Test
    public void anAddressFromTheFormWithAutocompleteAndNoteBecomesTheDeliveryAddressTheBasketUses() throws Exception {
        AddressListActivity list = openList(1);
        RecyclerView rows = list.findViewById(R.id.addressRecyclerView);
        assertEquals(List.of("Add a new address", "Search for it or enter it by hand"), visibleTexts(rows));
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Robolectric records started intents but does not launch them, so each following screen
        // is built from the recorded intent.
        Intent started = shadowOf(list).getNextStartedActivity();
        CreateNewAddressActivity form = Robolectric.buildActivity(CreateNewAddressActivity.class, started).setup().get();

        // Typing starts the adapter's Filter, which runs on the worker thread because of
        // WorkerFilter.
        this.<EditText>view(form, R.id.editText).setText("Mill");
        RecyclerView suggestions = form.findViewById(R.id.searchResultsRecyclerView);

        // The count can change before layout has made a view holder, so the test waits for both
        // before reading the row.
        await("a suggestion", () -> suggestions.getAdapter().getItemCount() == 1 && suggestions.findViewHolderForAdapterPosition(0) != null);
        assertEquals(List.of("12 Mill Road", "Lowtown LC1 1AA"), visibleTexts(suggestions));
        suggestions.findViewHolderForAdapterPosition(0).itemView.performClick();
        await("the filled form", () -> text(form, R.id.postcodeEditText).equals("LC1 1AA"));
        // "12" is millRoad's sub-thoroughfare. The address line repeats the comma-joined title
        // seen after geocoding.
        assertEquals("12", text(form, R.id.flatNumberEditText));
        assertEquals("Riverside, Mill Road, Lowtown", text(form, R.id.addressLineEditText));
        // The binding is read by reflection because the test needs fields that have no id lookup
        // here.
        AddressFormBinding fields = ReflectionHelpers.getField(form, "binding");
        fields.addressNameEditText.setText("Home");

        // Focusing the note field starts AddressNoteActivity for a result, instead of editing in
        // place.
        this.<EditText>view(form, R.id.noteEditText).requestFocus();
        ShadowActivity.IntentForResult forNote = shadowOf(form).getNextStartedActivityForResult();
        AddressNoteActivity note = Robolectric.buildActivity(AddressNoteActivity.class, forNote.intent).setup().get();
        NoteEditText noteText = note.findViewById(R.id.noteEditText);
        // "Ring twice. " is 12 characters, plus 200, which makes 212. NoteEditText keeps only the
        // first 140.
        noteText.getEditText().setText("Ring twice. " + "x".repeat(200));
        assertEquals(140, noteText.getText().length());
        noteText.getEditText().setText("Ring twice");
        note.findViewById(R.id.doneButton).performClick();
        assertTrue(note.isFinishing());
        // Robolectric does not pass results between activities, so the note screen's result intent
        // is delivered to the form by hand.
        shadowOf(form).receiveResult(forNote.intent, Activity.RESULT_OK, shadowOf(note).getResultIntent());
        assertEquals("Ring twice", text(form, R.id.noteEditText));

        this.<LoadingButton>view(form, R.id.doneButton).getButton().performClick();
        await("the saved address", () -> form.isFinishing());
        int id = shadowOf(form).getResultIntent().getIntExtra("addressId", 0);
        DeliveryAddress details = AppPreferences.getInstance().getDeliveryDetails();
        assertEquals(id, details.getAddressId());
        assertEquals("Home", details.getAddressTitle());
        // The stored address is the flat number, a space, then the address line.
        assertEquals("12 Riverside, Mill Road, Lowtown", details.getAddress());
        assertEquals("LC1 1AA", details.getPostalCode());
        // The latitude is millRoad's point, taken from the chosen suggestion.
        assertEquals(51.501, details.getLatitude(), 1e-9);
        // The note is saved on the server as the address's tips.
        assertEquals("Ring twice", this.<UserQuery.Data>send(UserQuery.builder().build()).getUser().getAddresses().get(0).getTips());

        // Delivery details loads its own list: a first row, then the saved address at position 1.
        DeliveryDetailsActivity deliveryDetails = Robolectric.buildActivity(DeliveryDetailsActivity.class).setup().get();
        AddressSelectionAdapter listed = ReflectionHelpers.getField(deliveryDetails, "addressAdapter");
        await("the delivery details' rows", () -> listed.getItemCount() == 2);
        assertEquals(id, listed.getItem(1).getAddress().getId());
        // selectedPosition 1 means the new address is preselected, because it matches the stored
        // delivery details.
        assertEquals(1, (int) ReflectionHelpers.getField(listed, "selectedPosition"));

        // the basket delivers to it
        send(AddItemToBasketMutation.builder().setDelivery(true).setForceBasket(true).setItemId(1003).setQuantity(1)
                .setOptions("[]").setNote("").setUserAddressId(details.getAddressId()).build());
        // The basket reports the saved title, so the server links the basket to the new address.
        assertEquals("Home", this.<BasketQuery.Data>send(BasketQuery.newBuilder().build()).getBasket().getFragments()
                .getBasketFragment().getAddress().getTitle());
    }

    // Opened with an existing note. A real tap on Save must finish the screen and return the text
    // under the same "noteText" key.
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void theAddressNoteShowsItsFieldAndSaveButtonInTheWindow() {
        AddressNoteActivity note = Robolectric.buildActivity(AddressNoteActivity.class, new Intent().putExtra("noteText", "Ring twice")).setup().get();
        assertTrue(visibleTexts(note.getWindow().getDecorView()).containsAll(List.of("Ring twice", "Save")));
        // AppFlow.touch sends a tap through the window, so the button must actually be on screen
        // to receive it.
        AppFlow.touch(this.<LoadingButton>view(note, R.id.doneButton).getButton());
        assertTrue(note.isFinishing());
        assertEquals("Ring twice", shadowOf(note).getResultIntent().getStringExtra("noteText"));
    }

    /** At phone size: every line of the address list and the delivery details reads, and the map picker's toolbar is on top. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void theAddressScreensShowEveryLineAndTheMapsToolbarOnTop() throws Exception {
        // One address gives the list two rows.
        addAddress("Home", "LC1 1AA");
        AddressListActivity list = openList(2);
        assertEquals(List.of(), AppFlow.emptyTexts(list.getWindow().getDecorView()));

        SelectAddressFromMapActivity pin = pinAtTheDevice();
        // The toolbar's top at 0 means it sits at the very top of the window, with nothing above
        // it.
        assertEquals(0, AppFlow.top(pin.findViewById(R.id.toolbar)));
        assertEquals(List.of(), AppFlow.emptyTexts(pin.getWindow().getDecorView()));
        // "Add manually" opens NewCreateNewAddressActivity for a result, not the older form.
        AppFlow.touch(pin.findViewById(R.id.addManuallyTextView));
        assertEquals(NewCreateNewAddressActivity.class.getName(), shadowOf(pin).getNextStartedActivityForResult().intent.getComponent().getClassName());

        DeliveryDetailsActivity details = Robolectric.buildActivity(DeliveryDetailsActivity.class).setup().get();
        // Delivery details starts the address service. Running it geocodes the simulated device
        // point into the current-location row.
        await("the address service", AppFlow::runStartedService);
        await("the current location's row", () -> visibleTexts(details.findViewById(R.id.searchResultsRecyclerView)).contains("Riverside, Mill Road, Lowtown"));
        assertEquals(List.of(), AppFlow.emptyTexts(details.getWindow().getDecorView()));
        List<String> shown = visibleTexts(details.getWindow().getDecorView());
        // The text right after the delivery-or-collection question is "Delivery".
        assertEquals("Delivery", shown.get(shown.indexOf("Delivery or collection?") + 1));
    }

    /** At phone size: each map's current-location button takes a real tap and brings the map back to the device. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void theMapsCurrentLocationButtonsMoveBackToTheDeviceInAPhoneWindow() {
        // pinAtTheDevice puts the device at 51.501, -0.12, and the form is also opened at that
        // point.
        SelectAddressFromMapActivity pin = pinAtTheDevice();
        NewCreateNewAddressActivity form = Robolectric.buildActivity(NewCreateNewAddressActivity.class,
                new Intent().putExtra("location", new LatLng(51.501, -0.12))).setup().get();
        await("the filled form", () -> text(form, R.id.postcodeEditText).equals("LC1 1AA"));
        assertTrue(visibleTexts(form.findViewById(R.id.currentLocationButton)).contains("Current location"));
        // Each map is moved to 51.6, -0.3 first, so only the button's action can bring the camera
        // back to 51.501.
        for (Activity screen : new Activity[] {pin, form}) {
            GoogleMap map = ReflectionHelpers.getField(screen, "map");
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(51.6, -0.3), 15));
            View button = screen.findViewById(R.id.currentLocationButton);
            // The button is scrolled into view first, so the tap that follows reaches it.
            AppFlow.scrollTo(button);
            AppFlow.touch(button);
            await("the device's point", () -> Math.abs(map.getCameraPosition().target.latitude - 51.501) < 1e-6);
        }
    }

    // Tapping the pin's address opens the new form for a result, carrying the pin's point. The
    // form fills from millRoad, an icon is picked, and saving stores it. The picker then finishes
    // with RESULT_OK once it gets the form's result.
    @Test
    public void anAddressFromTheMapPinKeepsItsIconAndClosesThePicker() throws Exception {
        SelectAddressFromMapActivity pin = pinAtTheDevice();
        assertTrue(visibleTexts(pin.getWindow().getDecorView()).contains("Add manually"));

        pin.findViewById(R.id.addressTextView).performClick();
        ShadowActivity.IntentForResult forForm = shadowOf(pin).getNextStartedActivityForResult();
        // The form gets the pin's LatLng under "location", which here is the simulated device
        // point.
        assertEquals(51.501, forForm.intent.<LatLng>getParcelableExtra("location").latitude, 1e-9);
        NewCreateNewAddressActivity form = Robolectric.buildActivity(NewCreateNewAddressActivity.class, forForm.intent).setup().get();
        AddressEditBinding fields = ReflectionHelpers.getField(form, "binding");
        await("the filled form", () -> fields.postcodeEditText.getText().toString().equals("LC1 1AA"));
        assertEquals("12", fields.flatNumberEditText.getText().toString());
        assertEquals("Riverside, Mill Road, Lowtown", fields.addressLineEditText.getText().toString());

        fields.iconButton.performClick();
        assertEquals(View.VISIBLE, fields.iconsContainerOpened.getVisibility());
        fields.iconsRecyclerView.findViewHolderForAdapterPosition(3).itemView.performClick();
        // Choosing an icon hides the chooser as INVISIBLE, not GONE.
        assertEquals(View.INVISIBLE, fields.iconsContainerOpened.getVisibility());
        fields.addressNameEditText.setText("Gym");
        fields.doneButton.getButton().performClick();
        await("the saved address", () -> form.isFinishing());
        int id = shadowOf(form).getResultIntent().getIntExtra("addressId", 0);
        // The new address is the only one, so it is at index 0.
        UserAddressesQuery.Address2 saved = this.<UserAddressesQuery.Data>send(UserAddressesQuery.builder().build()).getUser().getAddresses().get(0);
        assertEquals(id, saved.getId());
        assertEquals(Integer.valueOf(4), saved.addressIconId());
        assertEquals("Gym", AppPreferences.getInstance().getDeliveryDetails().getAddressTitle());
        assertEquals(id, AppPreferences.getInstance().getDeliveryDetails().getAddressId());

        // The result is delivered by hand, and the picker then finishes and passes RESULT_OK on to
        // its own caller.
        shadowOf(pin).receiveResult(forForm.intent, Activity.RESULT_OK, shadowOf(form).getResultIntent());
        assertTrue(pin.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(pin).getResultCode());
    }

    // Tapping the Home row opens EditAddressActivity with "address_id". The form is prefilled from
    // the server. After the title, postcode and note change, the saved latitude follows the new
    // postcode.
    @Test
    public void editingAnAddressFromTheListSavesTheFormWithTheNewPostcodesPoint() throws Exception {
        int home = addAddress("Home", "LC1 1AA");
        AddressListActivity list = openList(2);
        RecyclerView rows = list.findViewById(R.id.addressRecyclerView);
        rows.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent started = shadowOf(list).getNextStartedActivity();
        assertEquals(home, started.getIntExtra("address_id", 0));
        EditAddressActivity edit = Robolectric.buildActivity(EditAddressActivity.class, started).setup().get();
        AddressFormBinding2 fields = ReflectionHelpers.getField(edit, "binding");
        await("the prefilled form", () -> fields.addressNameEditText.getText().toString().equals("Home"));
        assertEquals("2 High Street", fields.searchEditText.getText().toString());
        assertEquals("LC1 1AA", fields.postcodeEditText.getText().toString());
        // "Blue door" is the tips that addAddress gives every seeded address.
        assertEquals("Blue door", fields.noteEditText.getText().toString());
        // The suggestion list stays hidden until the search text is edited.
        assertEquals(View.GONE, fields.searchResultsRecyclerView.getVisibility());

        fields.addressNameEditText.setText("Office");
        fields.postcodeEditText.setText("LC2 3CC");
        fields.noteEditText.setText("");
        fields.doneButton.getButton().performClick();
        await("the saved address", () -> edit.isFinishing());
        UserAddressesQuery.Address2 saved = this.<UserAddressesQuery.Data>send(UserAddressesQuery.builder().build()).getUser().getAddresses().get(0);
        assertEquals("Office", saved.getTitle());
        assertEquals("LC2 3CC", saved.getPostalCode());
        // The latitude comes from the new postcode, not from the address's old point.
        assertEquals(51.53, saved.getLat(), 1e-9);
        assertEquals("High Street", saved.getAddressLine1());
    }

    // The server refuses the unknown postcode. The button shows progress during the call and
    // returns to VALID after it, a toast is shown, the form stays open, and the stored postcode is
    // unchanged.
    @Test
    public void anEditTheServerRefusesLeavesTheFormOpenToTryAgain() throws Exception {
        int home = addAddress("Home", "LC1 1AA");
        EditAddressActivity edit = Robolectric.buildActivity(EditAddressActivity.class, new Intent().putExtra("address_id", home)).setup().get();
        AddressFormBinding2 fields = ReflectionHelpers.getField(edit, "binding");
        await("the prefilled form", () -> fields.addressNameEditText.getText().toString().equals("Home"));

        fields.postcodeEditText.setText("ZZ9 9ZZ");
        fields.doneButton.getButton().performClick();
        // The state is checked right after the click, because the switch to PROGRESS happens
        // synchronously.
        assertEquals(LoadingButton.ButtonState.PROGRESS, fields.doneButton.getButtonState());
        await("the refusal", () -> fields.doneButton.getButtonState() == LoadingButton.ButtonState.VALID);
        assertEquals("Could not save the address", ShadowToast.getTextOfLatestToast());
        assertFalse(edit.isFinishing());
        assertEquals("LC1 1AA", this.<UserAddressesQuery.Data>send(UserAddressesQuery.builder().build()).getUser().getAddresses().get(0).getPostalCode());
    }

    // The suggestion is found with millRoad still answering. The geocoder is then emptied, so
    // picking the suggestion resolves to nothing.
    @Test
    public void aSuggestionTheGeocoderCannotPlaceLeavesTheEditFormAsItWas() throws Exception {
        int home = addAddress("Home", "LC1 1AA");
        EditAddressActivity edit = Robolectric.buildActivity(EditAddressActivity.class, new Intent().putExtra("address_id", home)).setup().get();
        AddressFormBinding2 fields = ReflectionHelpers.getField(edit, "binding");
        await("the prefilled form", () -> fields.addressNameEditText.getText().toString().equals("Home"));

        fields.searchEditText.setText("Mill");
        RecyclerView suggestions = fields.searchResultsRecyclerView;
        await("a suggestion", () -> suggestions.getAdapter().getItemCount() == 1 && suggestions.findViewHolderForAdapterPosition(0) != null);
        // the geocoding service has no address for the suggestion's point
        DeviceGeocoder.answer(List.of());
        suggestions.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Nothing shows that the empty answer has been handled, so the test waits a fixed half
        // second and then checks that the fields are unchanged.
        long end = System.currentTimeMillis() + 500;
        await("half a second", () -> System.currentTimeMillis() >= end);
        assertEquals("LC1 1AA", fields.postcodeEditText.getText().toString());
        assertEquals("High Street", fields.addressLineEditText.getText().toString());
        assertFalse(edit.isFinishing());
    }

    // The manual form hides the search card. With postcode "L", address line "Mi" and no flat
    // number, the button stays INVALID, and a click shows all three errors. A two-character
    // postcode, a three-character line and a flat number make it VALID. The server then refuses
    // the unknown postcode with a dialog, and nothing is saved.
    @Test
    public void theFormNamesEachShortFieldAndAnUnknownPostcodeIsRefused() throws Exception {
        CreateNewAddressActivity form = Robolectric.buildActivity(CreateNewAddressActivity.class,
                new Intent().putExtra("manual_address", true)).setup().get();
        AddressFormBinding fields = ReflectionHelpers.getField(form, "binding");
        assertEquals(View.GONE, fields.cardView.getVisibility());
        fields.postcodeEditText.setText("L");
        fields.addressLineEditText.setText("Mi");
        assertEquals(LoadingButton.ButtonState.INVALID, fields.doneButton.getButtonState());
        fields.doneButton.getButton().performClick();
        assertEquals("Please enter a valid postcode", fields.postcodeTextInputLayout.getError());
        assertEquals("Please enter a flat number / building name", fields.flatNumberTextInputLayout.getError());
        assertEquals("Please enter address detail", fields.addressLineTextInputLayout.getError());

        fields.flatNumberEditText.setText("1");
        // Filling the flat number clears only its own error. The postcode error stays until the
        // postcode changes.
        assertEquals(null, fields.flatNumberTextInputLayout.getError());
        assertEquals("Please enter a valid postcode", fields.postcodeTextInputLayout.getError());
        assertEquals(LoadingButton.ButtonState.INVALID, fields.doneButton.getButtonState());

        fields.postcodeEditText.setText("LC");
        fields.addressLineEditText.setText("Mil");
        assertEquals(LoadingButton.ButtonState.VALID, fields.doneButton.getButtonState());
        Dialog before = ShadowDialog.getLatestDialog();
        fields.doneButton.getButton().performClick();
        // The refusal is a new dialog, so the test waits until the latest dialog is no longer the
        // one from before the click.
        await("the refusal", () -> ShadowDialog.getLatestDialog() != before);
        assertEquals("Unknown postcode", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.titleTextView)).getText().toString());
        // After the refusal, the button returns to VALID so the user can try again.
        assertEquals(LoadingButton.ButtonState.VALID, fields.doneButton.getButtonState());
        assertFalse(form.isFinishing());
        assertEquals(List.of(), addressIds());
    }

    /** Opens the list and waits for both its loads (on create and on resume) to be shown. */
    private static AddressListActivity openList(int rows) {
        // setup() runs create, start and resume, which starts both loads.
        AddressListActivity list = Robolectric.buildActivity(AddressListActivity.class).setup().get();
        // The ApolloClient is read from the wrapper's "client" field. No active calls means both
        // loads have answered.
        ApolloClient apollo = ReflectionHelpers.getField(GraphqlClient.getInstance().getApolloClient(), "client");
        await("the list's loads", () -> apollo.activeCallsCount() == 0);
        // The answers post their work to the main looper, so it is idled before the adapter is
        // counted.
        shadowOf(Looper.getMainLooper()).idle();
        // The row count is the number of addresses plus the header row.
        assertEquals(rows, ((RecyclerView) list.findViewById(R.id.addressRecyclerView)).getAdapter().getItemCount());
        return list;
    }

    // The geocoder answer installed before each test. Its fields supply the flat number, postcode,
    // point and comma-joined title that the tests expect.
    private static Address millRoad() {
        Address address = new Address(Locale.UK);
        address.setAddressLine(0, "12 Mill Road");
        address.setSubThoroughfare("12");
        address.setThoroughfare("Mill Road");
        address.setSubLocality("Riverside");
        address.setSubAdminArea("Lowtown");
        address.setLocality("Lowtown");
        address.setPostalCode("LC1 1AA");
        address.setLatitude(51.501);
        address.setLongitude(-0.12);
        return address;
    }

    @SuppressWarnings("unchecked")
    private static <V extends View> V view(Activity activity, int id) {
        // Unchecked cast: a wrong V type fails with ClassCastException where the value is used,
        // not here.
        return (V) activity.findViewById(id);
    }

    private static String text(Activity activity, int id) {
        // Works for any TextView, including EditText, since only getText is read.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private int addAddress(String title, String postcode) throws InterruptedException {
        return this.<AddUserAddressMutation.Data>send(AddUserAddressMutation.builder().addressIconID(1).addressLine1("High Street")
                .addressLine2("").flatNumber("2").postalCode(postcode).tips("Blue door").title(title).fullName("Cy Dunn").build())
                .getAddUserAddress().id();
    }

    private List<Integer> addressIds() throws InterruptedException {
        // Read from the server, in the order it returns the addresses.
        List<Integer> ids = new ArrayList<>();
        for (UserAddressesQuery.Address2 a : this.<UserAddressesQuery.Data>send(UserAddressesQuery.builder().build()).getUser().getAddresses())
            ids.add(a.getId());
        return ids;
    }

    /** Location allowed, and the device's GPS at the point. */
    private static void allowLocationAt(double latitude, double longitude) {
        // Grants fine location to the application, then sets a GPS fix stamped with the current
        // time as the simulated location.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(latitude);
        here.setLongitude(longitude);
        here.setTime(System.currentTimeMillis());
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager.class)).simulateLocation(here);
    }

    /** The map picker, opened with location allowed and the device at the seed's first area, its pin's address shown. */
    private SelectAddressFromMapActivity pinAtTheDevice() {
        // This is millRoad's point, so the pin geocodes to millRoad.
        allowLocationAt(51.501, -0.12);
        SelectAddressFromMapActivity pin = Robolectric.buildActivity(SelectAddressFromMapActivity.class).setup().get();
        // The pin's text is the flat number, a space, then the comma-joined address line.
        await("the pin's address", () -> text(pin, R.id.addressTextView).equals("12 Riverside, Mill Road, Lowtown"));
        return pin;
    }

    private static void click(Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
        // Idling runs the click handler's posted work before the caller looks for the next dialog
        // or state.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Sends with the app's client and ApolloCodeCallback; fails on an error code. */
    private <T> T send(Object operation) throws InterruptedException {
        // AppCalls.enqueue returns a reference that receives either the data or an Integer error
        // code. Null means no answer yet.
        AtomicReference<Object> result = AppCalls.enqueue(operation);
        // Polls every 10 ms and fails with "no answer" after 10 seconds. A reference that stays
        // null fails the same way.
        for (long end = System.currentTimeMillis() + 10_000; result.get() == null; Thread.sleep(10))
            assertTrue("no answer", System.currentTimeMillis() < end);
        // An Integer is an error code from the call and fails the test, naming the operation's
        // class.
        if (result.get() instanceof Integer)
            throw new AssertionError(operation.getClass().getSimpleName() + " failed with " + result.get());
        // Unchecked cast to the caller's type. A wrong T fails only where the result is used.
        @SuppressWarnings("unchecked") T data = (T) result.get();
        return data;
    }
}
