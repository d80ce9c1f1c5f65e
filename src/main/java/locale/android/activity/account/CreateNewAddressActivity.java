/*
 * Collects a delivery address, either typed into the form or picked from place suggestions, and
 * saves it through an address mutation. Text in the search field filters
 * AddressAutocompleteAdapter and expands or collapses the suggestion card. A picked suggestion, or
 * a place_id passed in the intent, is fetched by id and reverse-geocoded, and fillAddressFields
 * copies the result into the postcode, flat number and address line fields. Watchers on those
 * three fields run isFormValid after each edit to set the done button, and the note is edited in
 * AddressNoteActivity under request code 1. When an address is saved, the stored delivery details
 * are updated and the new id is returned as the activity result.
 */
package locale.android.activity.account;

import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.tasks.Task;
import com.google.android.libraries.places.compat.GeoDataClient;
import com.google.android.libraries.places.compat.Place;
import com.google.android.libraries.places.compat.PlaceBufferResponse;
import com.google.android.libraries.places.compat.Places;
import com.google.android.material.textfield.TextInputLayout;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

import locale.android.R;
import locale.android.activity.BaseActivity;
import locale.android.adapter.AddressAutocompleteAdapter;
import locale.android.base.LocaleApplication;
import locale.android.binding.AddressFormBinding;
import locale.android.event.EmptyRecord;
import locale.android.graphql.AddUserAddressMutation;
import locale.android.graphql.GraphqlClient;
import locale.android.model.DeliveryAddress;
import locale.android.util.ApolloErrorCallback;
import locale.android.util.AppPreferences;
import locale.android.util.DialogUtil;
import locale.android.util.ErrorInfo;
import locale.android.util.ErrorMessages;
import locale.android.util.TextInputHelper;
import locale.android.util.ThreadUtil;
import locale.android.widget.LoadingButton;

public class CreateNewAddressActivity extends BaseActivity {
    /**
     * Rectangle passed to the suggestion adapter to bound its queries. LatLngBounds takes the
     * south-west corner first and needs its latitude at or below the north-east one; here -34.04
     * is below -33.68.
     */
    private static final LatLngBounds searchBounds =
            new LatLngBounds(
                    new LatLng(-34.041458, 150.790100),
                    new LatLng(-33.682247, 151.383362));

    private AddressFormBinding binding;
    /**
     * Built with Locale.UK in onCreate and shared by both place handlers for reverse geocoding.
     */
    private Geocoder geocoder;
    private GeoDataClient geoDataClient;
    private AddressAutocompleteAdapter adapter;

    /**
     * Handles the place fetched for the intent's place_id. It takes the first place, asks the
     * geocoder for at most one address at its coordinates and fills the form. It runs inside the
     * task's completion listener, not on a new thread as fillFromPlaceResult does.
     */
    private void handlePlaceResult(Task<PlaceBufferResponse> task) {
        // Get the Place object from the buffer.
        if (task.isSuccessful()) {
            final PlaceBufferResponse places = task.getResult();
            final Place place = places.get(0);

            try {
                final List<Address> locations = geocoder.getFromLocation(
                        place.getLatLng().latitude, place.getLatLng().longitude, 1);

                // An empty geocoder result leaves the fields untouched, but the list is still
                // hidden.
                if (locations.size() > 0) {
                    fillAddressFields(locations.get(0));
                    collapseSuggestions();
                }
                binding.searchResultsRecyclerView.setVisibility(View.GONE);
            } catch (Exception e) {
                e.printStackTrace();
            }
            places.release();
        }
    }

    /**
     * Position -1 means no item, so nothing is fetched.
     */
    private void onPredictionSelected(int position) {
        if (position == -1) {
            return;
        }
        // Request place details for this item
        binding.editText.setText(adapter.getItem(position).getPrimaryText(null));
        // The geocoder call in fillFromPlaceResult runs on a new thread started from the
        // completion listener.
        geoDataClient.getPlaceById(adapter.getItem(position).getPlaceId()).addOnCompleteListener(task -> new Thread(() -> fillFromPlaceResult(task)).start());
    }

    /**
     * The note is never typed here: on gaining focus, the field drops focus at once and opens
     * AddressNoteActivity with the current text under request code 1. onActivityResult then writes
     * the returned note back. Label padding is updated for both focus states, based on whether
     * there is text.
     */
    private void onNoteFocusChanged(View view, boolean hasFocus) {
        boolean hasText = binding.noteEditText.getText() != null && !binding.noteEditText.getText().toString().equals("");
        TextInputHelper.updateLabelPadding(hasFocus, hasText, false, binding.noteEditText, binding.noteTextInputLayout);
        if (hasFocus) {
            binding.noteEditText.clearFocus();
            Intent intent = new Intent(CreateNewAddressActivity.this, AddressNoteActivity.class);
            intent.putExtra("noteText", binding.noteEditText.getText().toString());
            startActivityForResult(intent, 1);
        }
    }

    /**
     * Acts as the clear button for the search field. Lifting a finger within one drawable width of
     * the field's right edge empties it, and returning true consumes that touch. Other touches
     * return false so normal editing continues. performClick runs first for every touch.
     */
    private boolean onClearTouch(View view, MotionEvent event) {
        view.performClick();
        if (event.getAction() == MotionEvent.ACTION_UP && binding.editText.getText().toString().length() > 0) {
            // Index 2 of the compound drawables is the right-hand one, which the listeners set
            // only while the field has text.
            if (binding.editText.getCompoundDrawables()[2] != null) {
                if (event.getRawX() >= binding.editText.getRight() - binding.editText.getCompoundDrawables()[2].getBounds().width()) {
                    binding.editText.setText("");
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * The clear icon shows only while the field is focused and has text. The hint also switches
     * between the focused and unfocused strings.
     */
    private void onAddressFocusChanged(View view, boolean hasFocus) {
        if (hasFocus && binding.editText.getText().toString().length() > 0) {
            binding.editText.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.ic_input_clear), null);
        } else {
            binding.editText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }
        if (hasFocus) {
            binding.editText.setHint(R.string.address_hint);
        } else {
            binding.editText.setHint(R.string.enter_a_new_address);
        }
    }

    /**
     * A VALID button saves. Otherwise each failing field gets its own error, using the same limits
     * as isFormValid, so several errors can show at once. For example, postcode "N" with an empty
     * flat number marks both of those fields, but not an address line of three or more characters.
     */
    private void onSaveClicked(View view) {
        if (binding.doneButton.getButtonState() == LoadingButton.ButtonState.VALID) {
            ThreadUtil.runOnUiThread(() -> saveAddress());
        } else {
            if (binding.postcodeEditText.getText().toString().length() < 2) {
                showFieldError(binding.postcodeTextInputLayout, "Please enter a valid postcode");
            }
            if (binding.flatNumberEditText.getText().toString().length() < 1) {
                showFieldError(binding.flatNumberTextInputLayout, "Please enter a flat number / building name");
            }
            if (binding.addressLineEditText.getText().toString().length() < 3) {
                showFieldError(binding.addressLineTextInputLayout, "Please enter address detail");
            }
        }
    }

    /**
     * Same flow as handlePlaceResult, used for suggestion picks. Only IOException is caught here.
     * It runs off the UI thread, so the geocoder does not block it; the form is filled on the UI
     * thread.
     */
    private void fillFromPlaceResult(Task<PlaceBufferResponse> task) {
        // Get the Place object from the buffer.
        if (task.isSuccessful()) {
            final PlaceBufferResponse places = task.getResult();
            final Place place = places.get(0);

            try {
                final List<Address> locations = geocoder.getFromLocation(
                        place.getLatLng().latitude, place.getLatLng().longitude, 1);

                // Fields and views are touched only inside this UI-thread block. The geocoder list
                // is final, so the lambda can capture it.
                ThreadUtil.runOnUiThread(() -> {
                    if (locations.size() > 0) {
                        fillAddressFields(locations.get(0));
                        collapseSuggestions();
                    }
                    binding.searchResultsRecyclerView.setVisibility(View.GONE);
                });
            } catch (IOException e) {
                e.printStackTrace();
            }
            places.release();
        }
    }

    /**
     * Logs the save, then sends the form as an address mutation and waits in PROGRESS for the
     * outcome. _addressChange is true when the search text does not start with the flat number;
     * search "12 High St" with flat "12" gives false. _source depends only on whether the search
     * field has text.
     */
    private void saveAddress() {
        logEvent("Add New Address",
                new String[]{"_addressChange", "" + !binding.editText.getText().toString().startsWith(binding.flatNumberEditText.getText().toString())},
                new String[]{"_title", "" + (binding.addressNameEditText.getText().length() > 0)},
                new String[]{"_source", (binding.editText.getText().length() > 0 ? "Address Added (Search Result)" : "Address Added (Add Manually)")},
                new String[]{"_postCode", binding.postcodeEditText.getText().toString()});

        // PROGRESS makes onSaveClicked ignore further taps, and only the error path sets VALID
        // again.
        binding.doneButton.setButtonState(LoadingButton.ButtonState.PROGRESS);
        f.a.a.b requestSingle = GraphqlClient.getInstance().getApolloClient();
        AddUserAddressMutation.Builder builder = AddUserAddressMutation.builder();
        builder.addressLine1(binding.addressLineEditText.getText().toString());
        // The second line is sent empty; the flat number and the first address line carry the
        // detail.
        builder.addressLine2("");
        // An empty stored name falls back to the literal "local", so a full name is always sent.
        builder.fullName(AppPreferences.getInstance().getNameSurname().equals("") ? "local" : AppPreferences.getInstance().getNameSurname());
        builder.title(binding.addressNameEditText.getText().toString());
        builder.flatNumber(binding.flatNumberEditText.getText().toString());
        builder.postalCode(binding.postcodeEditText.getText().toString());
        builder.tips(binding.noteEditText.getText().toString());

        requestSingle.b(builder.build()).a(new ApolloErrorCallback<AddUserAddressMutation.Data>() {
            // Maps the code to a title and message through ErrorMessages, shows them in a dialog
            // and sets the button back to VALID so the user can retry.
            private void showAddressError(int errorCode, String errorTitle, String errorDescription) {
                ErrorInfo errorInfo = ErrorMessages.getInstance().getError(errorCode, errorTitle, errorDescription);
                CreateNewAddressActivity.this.hideLoading();
                DialogUtil.showMessageDialog(CreateNewAddressActivity.this, errorInfo.getTitle(), errorInfo.getMessage());
                binding.doneButton.setButtonState(LoadingButton.ButtonState.VALID);
            }

            @Override
            public void onErrorDetails(int errorCode, String errorTitle, String errorDescription) {
                // Error handling is passed to the UI thread because the dialog and the button are
                // touched there.
                ThreadUtil.runOnUiThread(() -> showAddressError(errorCode, errorTitle, errorDescription));
            }

            @Override
            public void onSuccess(AddUserAddressMutation.Data data) {
                // Only a positive id counts as saved. With any other id nothing below runs and no
                // result is set.
                if (data.getAddUserAddress().id() > 0) {
                    DeliveryAddress selectedLocation = AppPreferences.getInstance().getDeliveryDetails();
                    selectedLocation.setAddressId(data.getAddUserAddress().id());
                    selectedLocation.setLatLong(data.getAddUserAddress().lat(), data.getAddUserAddress().lon());
                    selectedLocation.setPostalCode(binding.postcodeEditText.getText().toString());
                    selectedLocation.setAddressTitle(binding.addressNameEditText.getText().toString());
                    // The stored address text joins the flat number and address line with a space,
                    // so "12" and "High Street, Camden" give "12 High Street, Camden".
                    selectedLocation.setAddress(binding.flatNumberEditText.getText().toString() + " " + binding.addressLineEditText.getText().toString());
                    // Coordinates come from the server response, not from the geocoder. They are
                    // stored both on their own and inside the delivery details.
                    AppPreferences.getInstance().setLocationCoordinates(data.getAddUserAddress().lat(), data.getAddUserAddress().lon());
                    AppPreferences.getInstance().setDeliveryDetails(selectedLocation);

                    LocaleApplication.getInstance().getEventStream().a(new EmptyRecord());
                    // The caller reads the new id from the "addressId" extra once this activity
                    // finishes.
                    setResult(RESULT_OK, new Intent().putExtra("addressId", data.getAddUserAddress().id()));
                    finish();
                }
            }
        });
    }

    /**
     * Expands the search card for the suggestion list. The container wraps its content, and the
     * card is pinned to the parent's top (0 is the parent id) with its bottom constraint unset
     * (-1). Then the list is shown.
     */
    public void showSuggestions() {
        FrameLayout.LayoutParams containerLayoutParams = (FrameLayout.LayoutParams) binding.containerParentView.getLayoutParams();
        containerLayoutParams.height = FrameLayout.LayoutParams.WRAP_CONTENT;
        binding.containerParentView.setLayoutParams(containerLayoutParams);
        ConstraintLayout.LayoutParams cardLayoutParams = (ConstraintLayout.LayoutParams) binding.cardView.getLayoutParams();
        cardLayoutParams.topToTop = 0;
        cardLayoutParams.bottomToBottom = -1;
        binding.cardView.setLayoutParams(cardLayoutParams);
        binding.searchResultsRecyclerView.setVisibility(View.VISIBLE);
    }

    /**
     * Copies a geocoded address into the form. The address line joins sub-locality, thoroughfare
     * and sub-admin area and skips null parts, so null, "High Street", "Camden" gives "High
     * Street, Camden". A null sub-admin area leaves a trailing ", ".
     */
    public void fillAddressFields(Address location) {
        binding.postcodeEditText.setText(location.getPostalCode());
        String addressString = "";
        if (location.getSubLocality() != null) {
            addressString += location.getSubLocality() + ", ";
        }
        if (location.getThoroughfare() != null) {
            addressString += location.getThoroughfare() + ", ";
        }
        if (location.getSubAdminArea() != null) {
            addressString += location.getSubAdminArea();
        }
        binding.addressLineEditText.setText(addressString);
        // Setting these texts fires the field watchers, so the done button state follows the
        // filled values.
        binding.flatNumberEditText.setText(location.getSubThoroughfare());
        binding.postcodeEditText.setPadding(0, 0, 0, 0);
        binding.addressLineEditText.setPadding(0, 0, 0, 0);
        binding.flatNumberEditText.setPadding(0, 0, 0, 0);
        // Requests focus for the card. If the card takes it, the search field loses focus and its
        // listener removes the clear icon.
        binding.cardView.requestFocus();
    }

    /**
     * After an edit, each of the three required fields revalidates the whole form and clears its
     * own error. The hint is reset because showFieldError replaced it with the error message.
     */
    public void addTextWatchers() {
        binding.addressLineEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (isFormValid()) {
                    binding.doneButton.setButtonState(LoadingButton.ButtonState.VALID);
                } else {
                    binding.doneButton.setButtonState(LoadingButton.ButtonState.INVALID);
                }
                binding.addressLineTextInputLayout.setErrorEnabled(false);
                binding.addressLineTextInputLayout.setError(null);
                binding.addressLineTextInputLayout.setHint(getString(R.string.address_line_hint));
            }
        });
        binding.flatNumberEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (isFormValid()) {
                    binding.doneButton.setButtonState(LoadingButton.ButtonState.VALID);
                } else {
                    binding.doneButton.setButtonState(LoadingButton.ButtonState.INVALID);
                }
                binding.flatNumberTextInputLayout.setErrorEnabled(false);
                binding.flatNumberTextInputLayout.setError(null);
                binding.flatNumberTextInputLayout.setHint(getString(R.string.flat_number_hint));
            }
        });
        binding.postcodeEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (isFormValid()) {
                    binding.doneButton.setButtonState(LoadingButton.ButtonState.VALID);
                } else {
                    binding.doneButton.setButtonState(LoadingButton.ButtonState.INVALID);
                }
                binding.postcodeTextInputLayout.setErrorEnabled(false);
                binding.postcodeTextInputLayout.setError(null);
                binding.postcodeTextInputLayout.setHint(getString(R.string.postcode_hint));
            }
        });
    }

    /**
     * Sets the same card constraints as showSuggestions but leaves the container height and the
     * list's visibility as they are.
     */
    public void collapseSuggestions() {
        ConstraintLayout.LayoutParams cardLayoutParams = (ConstraintLayout.LayoutParams) binding.cardView.getLayoutParams();
        cardLayoutParams.topToTop = 0;
        cardLayoutParams.bottomToBottom = -1;
        binding.cardView.setLayoutParams(cardLayoutParams);
    }

    /**
     * Limits are at least 2 characters for the postcode, 1 for the flat number and 3 for the
     * address line. "N1", "4" and "Elm" pass, while a two-letter address line fails.
     */
    public boolean isFormValid() {
        return binding.postcodeEditText.getText().toString().length() >= 2 &&
                binding.flatNumberEditText.getText().toString().length() >= 1 &&
                binding.addressLineEditText.getText().toString().length() >= 3;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 comes from the note editor started in onNoteFocusChanged; a cancelled
        // edit keeps the old note.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            String noteText = data.getStringExtra("noteText");
            binding.noteEditText.setText(noteText);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Logged before the layout is set; the source depends only on whether a place_id was
        // passed.
        logEvent("New Address Form", new String[]{"_source", (getIntent().hasExtra("place_id") ? "Select Delivery Location Address Search" : "Add manually")});
        binding = DataBindingUtil.setContentView(this, R.layout.activity_create_new_adress);
        setupToolbar(binding.toolbar, "New Address");
        TextInputHelper.setupFloatingLabel(binding.addressNameEditText, binding.addressNameTextInputLayout);
        TextInputHelper.setupFloatingLabel(binding.postcodeEditText, binding.postcodeTextInputLayout);
        TextInputHelper.setupFloatingLabel(binding.flatNumberEditText, binding.flatNumberTextInputLayout);
        TextInputHelper.setupFloatingLabel(binding.addressLineEditText, binding.addressLineTextInputLayout);

        // Locale.UK sets the language of the geocoder results used by both place handlers.
        geocoder = new Geocoder(this, Locale.UK);
        geoDataClient = Places.getGeoDataClient(this);

        // A manual entry hides the search card, so only the form fields are used.
        if (getIntent().hasExtra("manual_address") && getIntent().getBooleanExtra("manual_address", false)) {
            binding.cardView.setVisibility(View.GONE);
        }
        if (getIntent().hasExtra("place_name")) {
            String placeName = getIntent().getStringExtra("place_name");
            // This prefill runs before the search watcher is attached below, so it starts no
            // filtering and opens no suggestions.
            binding.editText.setText(placeName);
        }
        if (getIntent().hasExtra("place_id")) {
            String placeId = getIntent().getStringExtra("place_id");
            // The details for the given id fill the form through handlePlaceResult once fetched.
            geoDataClient.getPlaceById(placeId).addOnCompleteListener(task -> handlePlaceResult(task));
        }
        // The adapter reports picks by position to onPredictionSelected and queries within
        // searchBounds.
        adapter = new AddressAutocompleteAdapter(this, position -> onPredictionSelected(position), geoDataClient, searchBounds);
        binding.searchResultsRecyclerView.setHasFixedSize(true);
        binding.searchResultsRecyclerView.setNestedScrollingEnabled(false);
        binding.searchResultsRecyclerView.setAdapter(adapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.searchResultsRecyclerView.setLayoutManager(layoutManager);

        binding.noteEditText.setOnFocusChangeListener((view, hasFocus) -> onNoteFocusChanged(view, hasFocus));
        binding.editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every change refilters the suggestions. Three or more characters expand the
                // card, fewer collapse it, and an empty field also hides the list.
                adapter.getFilter().filter(s);
                String addressText = String.valueOf(s);
                if (addressText.length() >= 3) {
                    showSuggestions();
                } else {
                    collapseSuggestions();
                }
                if (addressText == null || addressText.length() == 0) {
                    binding.searchResultsRecyclerView.setVisibility(View.GONE);
                }
                // The clear icon follows whether the field has text, matching the check in
                // onClearTouch.
                if (addressText.length() > 0) {
                    binding.editText.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.ic_input_clear), null);
                } else {
                    binding.editText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        binding.editText.setOnTouchListener((view, event) -> onClearTouch(view, event));
        binding.editText.setOnFocusChangeListener((view, hasFocus) -> onAddressFocusChanged(view, hasFocus));
        binding.doneButton.setOnClickListener(this::onSaveClicked);

        // The three form watchers are added last, once the bindings they read are set up.
        addTextWatchers();
    }

    /**
     * Enables the error and also replaces the hint with the message. On the next edit, the field's
     * watcher clears the error and restores the hint.
     */
    public void showFieldError(TextInputLayout inputLayout, String message) {
        inputLayout.setErrorEnabled(true);
        inputLayout.setError(message);
        inputLayout.setHint(message);
    }
}
