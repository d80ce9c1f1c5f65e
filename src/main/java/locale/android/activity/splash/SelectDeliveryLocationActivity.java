/*
 * Lets the user search for an address, turns the tapped prediction into coordinates, then asks
 * AddressService for the address text and postcode before saving them as the delivery details.
 * Typing filters the autocomplete adapter. A tap goes to onPredictionSelected, whose asynchronous
 * place lookup ends in onPlaceResult, and that enables the done button. onDoneClicked starts the
 * service with a ResultReceiver, whose onReceiveResult writes the address and coordinates to
 * AppPreferences, posts an event and opens MainActivity. selectedName and selectedLocation carry
 * the user's choice between these steps.
 */
package locale.android.activity.splash;

import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.gms.tasks.Task;
import com.google.android.libraries.places.compat.GeoDataClient;
import com.google.android.libraries.places.compat.PlaceBufferResponse;
import com.google.android.libraries.places.compat.Places;

import locale.android.R;
import locale.android.activity.BaseActivity;
import locale.android.activity.MainActivity;
import locale.android.adapter.AddressAutocompleteAdapter;
import locale.android.base.AddressService;
import locale.android.base.LocaleApplication;
import locale.android.binding.SearchBinding3;
import locale.android.event.EmptyRecord;
import locale.android.model.DeliveryAddress;
import locale.android.util.AppPreferences;
import locale.android.widget.LoadingButton;

/**
 * Picks the delivery location by address search when the device location is not known. The chosen
 * place becomes the delivery details (address id 0) and the app goes on to the main screen.
 */
public class SelectDeliveryLocationActivity extends BaseActivity {
    private SearchBinding3 binding;
    private GeoDataClient geoDataClient;
    private AddressAutocompleteAdapter adapter;
    /**
     * Coordinates of the resolved place. It stays null until a place lookup succeeds, and
     * onDoneClicked checks for that before it starts the service.
     */
    private Location selectedLocation;
    /**
     * Primary text of the last tapped prediction. It is set before the place lookup finishes, then
     * used as the search text and as the fallback address.
     */
    private String selectedName;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logEvent("Select Delivery Location");
        binding = DataBindingUtil.setContentView(this, R.layout.activity_select_delivery_location);
        setupToolbar(binding.toolbar, "Delivery Location");
        geoDataClient = Places.getGeoDataClient(this);

        // The adapter reports taps by position only, so the item must be read back from the
        // adapter by that position.
        adapter = new AddressAutocompleteAdapter(this, position -> onPredictionSelected(position), geoDataClient, null);
        binding.searchResultsRecyclerView.setAdapter(adapter);
        binding.searchResultsRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.editText.setHint(R.string.address_hint);
        binding.editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every edit refilters, but the list shows only from three characters: for "Lo" it
                // stays hidden while the filter still runs.
                adapter.getFilter().filter(s);
                binding.searchResultsRecyclerView.setVisibility(s.length() >= 3 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        binding.doneButton.setText(getString(R.string.ok));
        // The button starts INVALID, so done does nothing until onPlaceResult marks it VALID.
        binding.doneButton.setButtonState(LoadingButton.ButtonState.INVALID);
        binding.doneButton.getButton().setOnClickListener(this::onDoneClicked);
    }

    private void onPredictionSelected(int position) {
        // A position of -1 is treated as no selection and returns before any item is read.
        if (position == -1) {
            return;
        }
        selectedName = adapter.getItem(position).getPrimaryText(null).toString();
        // The result arrives later on the completion listener, which is why the name was stored in
        // a field first.
        geoDataClient.getPlaceById(adapter.getItem(position).getPlaceId()).addOnCompleteListener(task -> onPlaceResult(task));
    }

    private void onPlaceResult(Task<PlaceBufferResponse> task) {
        // A failed lookup changes nothing, so the button and any earlier selectedLocation stay as
        // they were.
        if (task.isSuccessful()) {
            PlaceBufferResponse places = task.getResult();
            selectedLocation = new Location("places");
            selectedLocation.setLatitude(places.get(0).getLatLng().latitude);
            selectedLocation.setLongitude(places.get(0).getLatLng().longitude);
            // The buffer is released only after latitude and longitude have been copied out of it,
            // so places must not be read past this point.
            places.release();
            binding.editText.setText(selectedName);
            // This must come after setText, whose text watcher runs at once and would show the
            // list again for a name of three or more characters.
            binding.searchResultsRecyclerView.setVisibility(View.GONE);
            binding.doneButton.setButtonState(LoadingButton.ButtonState.VALID);
        }
    }

    /**
     * The postcode of the chosen place comes from the address service.
     */
    private void onDoneClicked(View view) {
        // Ignores taps before a place has resolved and while a request is running, because the
        // state is PROGRESS by then.
        if (selectedLocation == null || binding.doneButton.getButtonState() != LoadingButton.ButtonState.VALID)
            return;
        binding.doneButton.setButtonState(LoadingButton.ButtonState.PROGRESS);
        Intent intent = new Intent(this, AddressService.class);
        // The Handler is created on the click's main thread, so onReceiveResult runs there and may
        // touch views.
        intent.putExtra("locale.android.RECEIVER", new ResultReceiver(new Handler()));
        intent.putExtra("locale.android.LOCATION_DATA_EXTRA", selectedLocation);
        startService(intent);
    }

    /**
     * This inner class reads selectedLocation and selectedName when the result arrives, not when
     * the service starts.
     */
    private class ResultReceiver extends android.os.ResultReceiver {

        ResultReceiver(Handler handler) {
            super(handler);
        }

        @Override
        protected void onReceiveResult(int resultCode, Bundle resultData) {
            // With result code 1 the service's text is used. Any other code falls back to the
            // tapped prediction's name.
            String addressText = resultCode == 1 ? resultData.getString("locale.android.RESULT_DATA_KEY") : selectedName;

            DeliveryAddress deliveryAddress = AppPreferences.getInstance().getDeliveryDetails();
            // The stored details are edited and written back below, with the id reset to 0 for
            // every place chosen here.
            deliveryAddress.setAddressId(0);
            deliveryAddress.setAddressTitle(addressText);
            deliveryAddress.setAddress(addressText);
            // The postcode is read for every result code, and Bundle.getString gives null when the
            // key is absent.
            deliveryAddress.setPostalCode(resultData.getString("locale.android.POSTAL_CODE_DATA_EXTRA"));
            deliveryAddress.setLatLong(selectedLocation.getLatitude(), selectedLocation.getLongitude());
            AppPreferences.getInstance().setLocationCoordinates(selectedLocation.getLatitude(), selectedLocation.getLongitude());
            AppPreferences.getInstance().setDeliveryDetails(deliveryAddress);
            // The event is posted only after the details are saved, so listeners read the new
            // address.
            LocaleApplication.getInstance().getEventStream().post(new EmptyRecord());

            Intent intent = new Intent(SelectDeliveryLocationActivity.this, MainActivity.class);
            // CLEAR_TOP closes activities above an existing MainActivity instead of stacking
            // another one.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
        }
    }
}
