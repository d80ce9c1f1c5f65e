/*
 * Lets the user edit a saved address. When launched with an "address_id" extra, it loads the
 * user's addresses and fills the form from the matching one. The done button sends an
 * UpdateUserAddressMutation and closes the screen on success. A search field feeds an autocomplete
 * adapter bounded by SYDNEY_BOUNDS; picking a suggestion resolves the place through the
 * GeoDataClient, reverse-geocodes its coordinates on a background thread and fills the form via
 * fillAddressFields. showResults and hideResults stretch or collapse the results card, driven by
 * the search field's text watcher, and watchers on three fields keep the done button's state in
 * line with isFormValid.
 */
package locale.android.activity.account;

import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.libraries.places.compat.GeoDataClient;
import com.google.android.libraries.places.compat.Place;
import com.google.android.libraries.places.compat.PlaceBufferResponse;
import com.google.android.libraries.places.compat.Places;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

import locale.android.R;
import locale.android.activity.BaseActivity;
import locale.android.adapter.AddressAutocompleteAdapter;
import locale.android.base.holder.PositionListener;
import locale.android.binding.AddressFormBinding2;
import locale.android.graphql.GraphqlClient;
import locale.android.graphql.UpdateUserAddressMutation;
import locale.android.graphql.UserQuery;
import locale.android.util.ApolloCodeCallback;
import locale.android.util.AppPreferences;
import locale.android.util.TextInputHelper;
import locale.android.util.ThreadUtil;
import locale.android.widget.LoadingButton;

public class EditAddressActivity extends BaseActivity {

    /**
     * Created with Locale.UK in onCreate, so reverse-geocoded address parts come back in that
     * locale; its lookups block, so it is only called from a background thread.
     */
    Geocoder geocoder;
    /**
     * Shared by the autocomplete adapter for its predictions and by the selection handler to
     * resolve a chosen prediction's place id into a Place.
     */
    GeoDataClient geoDataClient;

    /**
     * South-west and north-east corners, in that order, handed to the autocomplete adapter as its
     * search bounds.
     */
    private static final LatLngBounds SYDNEY_BOUNDS = new LatLngBounds(
            new LatLng(-34.041458, 150.790100), new LatLng(-33.682247, 151.383362));

    /**
     * Read from the "address_id" extra and sent as userAddressId on save; it stays 0 when the
     * activity is started without that extra.
     */
    int addressId;
    AddressFormBinding2 binding;
    AddressAutocompleteAdapter adapter;
    /**
     * Set on the UI thread to the first reverse-geocoded result of the most recently picked
     * suggestion.
     */
    private Address selectedAddress;

    /**
     * Handles every touch on the search field. It clears the field only when a finger lifts over
     * the right-hand drawable while the field has text, and returns true to consume that event;
     * otherwise it returns false so the EditText keeps its normal touch handling.
     */
    private boolean onClearTouch(View view, MotionEvent motionEvent) {

        // Runs for every event, before any check, so the view's click action fires on each touch
        // and not only on a clear tap.
        view.performClick();

        // RIGHT = 2
        if (motionEvent.getAction() == MotionEvent.ACTION_UP &&
                binding.searchEditText.getText().toString().length() >0) {

            // The right-hand slot is null whenever the text watcher or focus listener has removed
            // the clear icon, and then the hit test is skipped.
            if(binding.searchEditText.getCompoundDrawables()[2] != null) {
                // A tap counts as hitting the icon when its raw x lies within the icon's width of
                // the field's right edge; with a 48 px icon and a right edge of 1000, any x from
                // 952 up clears the field.
                if (motionEvent.getRawX() >= binding.searchEditText.getRight() - binding.searchEditText.getCompoundDrawables()[2].getBounds().width()) {
                    // Clearing fires the text watcher with empty text, which collapses the
                    // results, hides the list and removes the clear icon.
                    binding.searchEditText.setText("");
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Debug helper that logs each address component under a tag named after its getter; appending
     * "" makes a missing component log as the text null.
     */
    public static void logAddress(Address address) {


        Log.d("getAdminArea()", address.getAdminArea() + "");
        Log.d("getCountryCode()", address.getCountryCode() + "");
        Log.d("getCountryName()", address.getCountryName() + "");
        Log.d("getFeatureName()", address.getFeatureName() + "");
        Log.d("getLocality()", address.getLocality() + "");
        Log.d("getPostalCode()", address.getPostalCode() + "");
        Log.d("getPremises()", address.getPremises() + "");
        Log.d("getSubAdminArea()", address.getSubAdminArea() + "");
        Log.d("getSubLocality()", address.getSubLocality() + "");
        Log.d("getSubThoroughfare()", address.getSubThoroughfare() + "");
        Log.d("getThoroughfare()", address.getThoroughfare() + "");
    }

    /**
     * Collapses the results card. It keeps the card's top tied to the parent (PARENT_ID is 0) and
     * unsets the bottom constraint (-1 is ConstraintLayout's UNSET), so the card no longer
     * stretches to the parent's bottom.
     */
    public void hideResults() {

        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams)binding.cardView2
                .getLayoutParams();

        params.topToTop = 0;
        params.bottomToBottom = -1;
        // Setting the params back on the view is what makes the layout apply the changed
        // constraints.
        binding.cardView2.setLayoutParams(params);
    }

    /**
     * Gates the done button: the postcode needs at least 2 characters, the flat number at least 1
     * and the address line at least 3, while the name and note are never checked. For example
     * postcode "AB", flat "4" and line "Elm" pass, but line "Rd" fails.
     */
    public boolean isFormValid() {

        if(binding.postcodeEditText.getText().toString().length() < 2) {
            return false;
        }

        if(binding.flatNumberEditText.getText().toString().length() < 1) {
            return false;
        }

        if(binding.addressLineEditText.getText().toString().length() < 3) {
            return false;
        }
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // The binding has to exist before any of the setup below touches its views.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_edit_address);
        setupToolbar(binding.toolbar, "Edit Address");

        geocoder = new Geocoder(this, Locale.UK);

        geoDataClient = Places.getGeoDataClient(this);


        // Floating labels are wired for all five form fields before any text is loaded.
        TextInputHelper.setupFloatingLabel(binding.addressNameEditText,
                binding.addressNameLayout);
        TextInputHelper.setupFloatingLabel(binding.postcodeEditText,
                binding.postcodeLayout);
        TextInputHelper.setupFloatingLabel(binding.flatNumberEditText,
                binding.flatNumberLayout);
        TextInputHelper.setupFloatingLabel(binding.addressLineEditText,
                binding.addressLineLayout);
        TextInputHelper.setupFloatingLabel(binding.noteEditText,
                binding.noteLayout);

        // Only editing an existing address preloads the form; without the extra the form starts
        // empty and addressId stays 0.
        if(getIntent().hasExtra("address_id")) {

            addressId = getIntent().getIntExtra("address_id", 0);

            // The whole user record is requested, and the wanted address is picked out on the
            // client by comparing ids.
            GraphqlClient.getInstance().getApolloClient()
                    .d(UserQuery.builder().build())
                    .a(new ApolloCodeCallback<UserQuery.Data>() {
                        @Override
                        public void onSuccess(UserQuery.Data data) {

                            ThreadUtil.runOnUiThread(() -> {

                                // Every address is checked: if none has addressId the fields stay
                                // empty, and if several matched the last one would win.
                                for (UserQuery.Address2 address : data.getUser().getAddresses()) {

                                    if (address.getId() == addressId) {
                                        binding.addressNameEditText.setText(address.getTitle());
                                        binding.addressLineEditText.setText(address.getAddressLine1());
                                        binding.flatNumberEditText.setText(address.getFlatNumber());
                                        binding.postcodeEditText.setText(address.getPostalCode());
                                        binding.noteEditText.setText(address.getTips());
                                        // Setting the search text fires its watcher, which filters
                                        // the adapter, opens the results card for 3 or more
                                        // characters and adds the clear icon. The three calls
                                        // after this undo that, so they must stay after setText.
                                        binding.searchEditText.setText(
                                                address.getFlatNumber() + " " + address.getAddressLine1());

                                        hideResults();
                                        binding.searchResultsRecyclerView.setVisibility(View.GONE);
                                        binding.searchEditText.setCompoundDrawablesWithIntrinsicBounds(null,
                                                null, null, null);
                                    }
                                }

                                // Labels are set up again for every field once the loaded values
                                // are in place, even when no address matched.
                                TextInputHelper.setupFloatingLabel(binding.addressNameEditText,
                                        binding.addressNameLayout);
                                TextInputHelper.setupFloatingLabel(binding.postcodeEditText,
                                        binding.postcodeLayout);
                                TextInputHelper.setupFloatingLabel(binding.flatNumberEditText,
                                        binding.flatNumberLayout);
                                TextInputHelper.setupFloatingLabel(binding.addressLineEditText,
                                        binding.addressLineLayout);
                                TextInputHelper.setupFloatingLabel(binding.noteEditText,
                                        binding.noteLayout);
                            });
                        }
                        // A failed load leaves the form as it is and shows no message.
                        @Override
                        public void onErrorCode(int errorCode) {

                        }
                    });
        }

        // Built after geoDataClient because the adapter receives that client, together with
        // SYDNEY_BOUNDS, to fetch its predictions.
        adapter = new AddressAutocompleteAdapter(this, new PositionListener() {
            @Override
            public void onPositionSelected(int position) {

                // Shows the plain primary text of the picked prediction (a null style means no
                // styling); this also re-runs the text watcher and its filtering.
                binding.searchEditText.setText(adapter.getItem(position).getPrimaryText(null));

                // Resolves the prediction's place id into a full Place to get its coordinates; if
                // the task fails, nothing happens and the form stays as it is.
                geoDataClient.getPlaceById(adapter.getItem(position).getPlaceId())
                        .addOnCompleteListener(new OnCompleteListener<PlaceBufferResponse>() {
                            @Override
                            public void onComplete(Task<PlaceBufferResponse> task) {

                                if (task.isSuccessful()) {

                                    PlaceBufferResponse places = task.getResult();

                                    // Only the first place in the response is used.
                                    final Place address = (Place) places.get(0);
                                    final LatLng latLng = address.getLatLng();
                                    // Only the coordinates are needed below, so the place buffer
                                    // is released before geocoding starts.
                                    places.release();

                                    // getFromLocation blocks on I/O, so it runs on a new thread,
                                    // and the view changes are posted back to the UI thread.
                                    new Thread(() -> {
                                    try {
                                        List<Address> addressList =
                                                geocoder.getFromLocation(latLng.latitude,
                                                        latLng.longitude, 1);
                                        // With no match, the form and the open results list are
                                        // left untouched.
                                        if (addressList == null || addressList.isEmpty()) {
                                            return;
                                        }
                                        ThreadUtil.runOnUiThread(() -> {
                                        // The field and the form both take the single result,
                                        // since maxResults is 1.
                                        selectedAddress = addressList.get(0);
                                        fillAddressFields(addressList.get(0));

                                        // fillAddressFields sets the search text, and its watcher
                                        // reopens the results, so hiding has to come after that
                                        // call.
                                        hideResults();
                                        binding.searchResultsRecyclerView.setVisibility(View.GONE);
                                        });

                                    } catch (IOException e) {
                                        // A geocoder I/O failure is only printed, and the user
                                        // sees no change.
                                        e.printStackTrace();
                                    }
                                    }).start();
                                }
                            }
                        });
            }
        }, geoDataClient, SYDNEY_BOUNDS);

        binding.searchResultsRecyclerView.setHasFixedSize(true);

        binding.searchResultsRecyclerView.setAdapter(adapter);

        LinearLayoutManager manager =
                new LinearLayoutManager(this);
        binding.searchResultsRecyclerView.setLayoutManager(manager);

        // Drives the search UI from the typed text. Every change refilters the adapter; 3 or more
        // characters open the results card and fewer collapse it; empty text also hides the list;
        // the clear icon shows whenever there is text. For example, typing "12 " opens the
        // results, but deleting back to "12" only collapses the card, and the list stays visible
        // until the field is empty.
        binding.searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {}
            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

                adapter.getFilter().filter(charSequence);
                String str = String.valueOf(charSequence);

                if (str.length() >= 3)
                    showResults();
                else
                    hideResults();

                if (str == null || str.length() == 0) {
                    binding.searchResultsRecyclerView.setVisibility(View.GONE);
                }

                if(str.length()>0) {
                    binding.searchEditText.setCompoundDrawablesWithIntrinsicBounds(null, null,
                            getResources().getDrawable(R.drawable.ic_input_clear), null);
                } else {
                    binding.searchEditText.setCompoundDrawablesWithIntrinsicBounds(null, null,
                            null, null);
                }
            }
            @Override
            public void afterTextChanged(Editable editable) {}
        });

        // Routes touches through onClearTouch so that a tap on the clear icon empties the field.
        binding.searchEditText.setOnTouchListener((view, motionEvent) ->
                onClearTouch(view, motionEvent));

        // On gaining focus, the clear icon returns only if there is text, and the hint switches to
        // address_hint. Losing focus always drops the icon and restores the enter_a_new_address
        // hint.
        binding.searchEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {

                if(b && binding.searchEditText.getText().toString().length()>0) {
                    binding.searchEditText.setCompoundDrawablesWithIntrinsicBounds(null, null,
                            getResources().getDrawable(R.drawable.ic_input_clear), null);
                } else {
                    binding.searchEditText.setCompoundDrawablesWithIntrinsicBounds(null, null,
                            null, null);
                }

                if(b)
                    binding.searchEditText.setHint(R.string.address_hint);
                else
                    binding.searchEditText.setHint(R.string.enter_a_new_address);
            }
        });


        // Nothing is sent unless AppPreferences reports a token; otherwise the button shows
        // progress and all form fields go out in one UpdateUserAddressMutation.
        binding.doneButton.getButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                ThreadUtil.runOnUiThread(() -> {
                    if(AppPreferences.getInstance().hasToken()) {

                        // The progress state lasts until the mutation answers: success closes the
                        // screen, and an error code restores VALID and shows a toast.
                        binding.doneButton.setButtonState(LoadingButton.ButtonState.PROGRESS);

                        f.a.a.b requestSingle = GraphqlClient.getInstance().getApolloClient();

                        UpdateUserAddressMutation.Builder builder = UpdateUserAddressMutation.builder();

                        builder.addressLine1(binding.addressLineEditText.getText().toString());
                        // addressLine2 is always sent empty, and fullName comes from the stored
                        // name rather than from the form.
                        builder.addressLine2("");
                        builder.fullName(AppPreferences.getInstance().getNameSurname());
                        builder.title(binding.addressNameEditText.getText().toString());
                        builder.flatNumber(binding.flatNumberEditText.getText().toString());
                        builder.postalCode(binding.postcodeEditText.getText().toString());
                        builder.tips(binding.noteEditText.getText().toString());
                        // Without an "address_id" extra this sends 0.
                        builder.userAddressId(addressId);

                        requestSingle.b(builder.build())
                                .a(new ApolloCodeCallback<UpdateUserAddressMutation.Data>() {
                                    @Override
                                    public void onSuccess(UpdateUserAddressMutation.Data data) {

                                        ThreadUtil.runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                finish();
                                            }
                                        });
                                    }

                                    @Override
                                    public void onErrorCode(int errorCode) {
                                        ThreadUtil.runOnUiThread(() -> {
                                            binding.doneButton.setButtonState(LoadingButton.ButtonState.VALID);
                                            Toast.makeText(EditAddressActivity.this,
                                                    "Could not save the address", Toast.LENGTH_SHORT).show();
                                        });
                                    }
                                });
                    }
                });
            }
        });

        // Until one of the watched fields changes, the done button keeps whatever state it starts
        // with.
        addFieldWatchers();

    }

    /**
     * Expands the results card by tying its bottom, as well as its top, to the parent (PARENT_ID
     * is 0), then makes the list visible.
     */
    public void showResults() {

        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams)binding.cardView2
                .getLayoutParams();

        params.topToTop = 0;
        params.bottomToBottom = 0;
        binding.cardView2.setLayoutParams(params);

        binding.searchResultsRecyclerView.setVisibility(View.VISIBLE);
    }

    /**
     * Copies a geocoded address into the form. The address line joins sub-locality, thoroughfare
     * and sub-admin area and skips nulls: thoroughfare "Elm Road" and sub-admin area "Town" give
     * "Elm Road, Town", but with no sub-admin area the ", " after the thoroughfare remains. The
     * sub-thoroughfare goes into the flat number field and also leads the search text.
     */
    public void fillAddressFields(Address address) {

        binding.postcodeEditText.setText(address.getPostalCode());

        String addr = "";

        if (address.getSubLocality() != null) {
            addr += address.getSubLocality() + ", ";
        }

        if (address.getThoroughfare() != null) {
            addr += address.getThoroughfare() + ", ";
        }

        if (address.getSubAdminArea() != null) {
            addr += address.getSubAdminArea();
        }

        binding.searchEditText.setText(address.getSubThoroughfare() + " " + addr);
        binding.addressLineEditText.setText(addr);
        binding.flatNumberEditText.setText(address.getSubThoroughfare());

        binding.postcodeEditText.setPadding(0,0,0,0);
        binding.addressLineEditText.setPadding(0,0,0,0);
        binding.flatNumberEditText.setPadding(0,0,0,0);

        // If the card takes focus, the search field loses it, and its focus listener drops the
        // clear icon and restores the default hint.
        binding.cardView2.requestFocus();
    }

    /**
     * Adds the same watcher to each of the three fields that isFormValid checks, so the whole form
     * is re-evaluated after every edit; edits to the name or note never change the button state.
     */
    public void addFieldWatchers() {

        binding.addressLineEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if(isFormValid())
                    binding.doneButton.setButtonState(LoadingButton.ButtonState.VALID);
                else
                    binding.doneButton.setButtonState(LoadingButton.ButtonState.INVALID);
            }
        });

        binding.flatNumberEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if(isFormValid())
                    binding.doneButton.setButtonState(LoadingButton.ButtonState.VALID);
                else
                    binding.doneButton.setButtonState(LoadingButton.ButtonState.INVALID);
            }
        });

        binding.postcodeEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if(isFormValid())
                    binding.doneButton.setButtonState(LoadingButton.ButtonState.VALID);
                else
                    binding.doneButton.setButtonState(LoadingButton.ButtonState.INVALID);
            }
        });
    }
}
