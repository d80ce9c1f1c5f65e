/*
 * Lists the user's saved addresses behind a leading placeholder row used to add one, and deletes
 * addresses after a confirmation sheet. The list is fetched by GraphQL in onCreate and again in
 * onResume, and each callback hands its results to the UI thread. Deleting the stored delivery
 * address moves the delivery details to another row; when the server answers
 * CLEAR_BASKET_REQUIRED, a sheet offers to clear the basket and then retries the delete. Once no
 * saved address is left, the device location is sent to AddressService and its reply, through
 * ResultReceiver, becomes the delivery address; without location permission the user is sent to
 * pick a location instead.
 */
package locale.android.activity.account;

import android.Manifest;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import locale.android.R;
import locale.android.activity.BaseActivity;
import locale.android.activity.splash.SelectDeliveryLocationActivity;
import locale.android.adapter.AddressSelectionAdapter2;
import locale.android.base.AddressService;
import locale.android.base.LocaleApplication;
import locale.android.binding.AddressBinding;
import locale.android.event.EmptyModel;
import locale.android.event.EmptyRecord;
import locale.android.graphql.ClearBasketMutation;
import locale.android.graphql.DeleteUserAddressMutation;
import locale.android.graphql.GraphqlClient;
import locale.android.graphql.UserAddressesQuery;
import locale.android.model.AddressRow;
import locale.android.model.DeliveryAddress;
import locale.android.util.ApolloErrorCallback;
import locale.android.util.AppPreferences;
import locale.android.util.DialogUtil;
import locale.android.util.ErrorCodes;
import locale.android.util.ErrorInfo;
import locale.android.util.ErrorMessages;
import locale.android.util.EventCodes;
import locale.android.util.ThreadUtil;
import locale.android.widget.dialog.CustomModalBottomSheet;
import locale.android.widget.dialog.DescriptionContent;

public class AddressListActivity extends BaseActivity
{
    private AddressBinding binding;
    private AddressSelectionAdapter2 addressAdapter;
    /**
     * Passed to AddressService in the start intent. It is built on a Handler created in onCreate,
     * so onReceiveResult runs on the main thread.
     */
    private ResultReceiver locationReceiver;

    /**
     * The update callback and getLastLocation can both deliver a location. getAndSet lets only the
     * first of them start the service for this activity instance, and the flag is never reset.
     */
    private final AtomicBoolean serviceStarted = new AtomicBoolean(false);


    /**
     * Handles only a ResolvableApiException, by launching the system's settings resolution with
     * request code 1. Any other exception, and a failed launch, are dropped.
     */
    private void handleResolvableException(Exception e)
    {
        if (e instanceof ResolvableApiException)
        {
            ResolvableApiException resolvable = (ResolvableApiException) e;

            try
            {
                resolvable.startResolutionForResult(AddressListActivity.this, 1);
            }
            catch (IntentSender.SendIntentException sendEx)
            {
                //Ignore the error.
            }
        }
    }


    /**
     * Receives the getLastLocation result. A known fix starts the service at once. A null result
     * leads to a location settings check, and a resolvable failure of that check asks the user to
     * fix the settings; the update request may still deliver a fix meanwhile.
     */
    private void onLocationResolved(LocationRequest locationRequest, Location location)
    {
        if (location != null)
        {
            startAddressService(location);
        }
        else
        {
            LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder();
            builder.addLocationRequest(locationRequest);
            LocationServices.getSettingsClient(AddressListActivity.this)
                    .checkLocationSettings(builder.build())
                    .addOnFailureListener(e -> handleResolvableException(e));
        }
    }


    /**
     * Asks for updates every 10 s (fastest 5 s) at balanced accuracy and, in parallel, reads the
     * last known location. The callback removes itself on its first result, so at most one update
     * is used. Without fine location permission nothing happens.
     */
    private void requestLocationUpdates()
    {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED)
        {
            LocationRequest locationRequest = new LocationRequest();
            locationRequest.setInterval(10000);
            locationRequest.setFastestInterval(5000);
            locationRequest.setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY);

            FusedLocationProviderClient fusedLocationClient = new FusedLocationProviderClient(this);

            fusedLocationClient.requestLocationUpdates(locationRequest, new LocationCallback()
            {
                @Override
                public void onLocationResult(LocationResult locationResult)
                {
                    fusedLocationClient.removeLocationUpdates(this);

                    if (locationResult != null)
                    {
                        startAddressService(locationResult.getLastLocation());
                    }
                }
            }, null);

            // The listener is bound to this activity, so the Task API drops it once the activity
            // stops.
            fusedLocationClient.getLastLocation().addOnSuccessListener(this, location -> onLocationResolved(locationRequest, location));
        }
    }


    /**
     * Stores -1, -1 as coordinates and sets the no-back flag before opening
     * SelectDeliveryLocationActivity. FLAG_ACTIVITY_CLEAR_TOP removes activities above an existing
     * instance of it, and this activity then finishes.
     */
    private void fallbackToSelectLocation()
    {
        //Without location permission, clear the stored location and let the user select one.
        AppPreferences.getInstance().setDeliveryDetails(null);
        AppPreferences.getInstance().setLocationCoordinates(-1, -1);
        AppPreferences.getInstance().setNoBackForLocationPermission();

        Intent categories = new Intent(AddressListActivity.this, SelectDeliveryLocationActivity.class);
        categories.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(categories);
        finish();
    }


    /**
     * Hands AddressService both the receiver that gets its reply and the location. Later calls for
     * the same activity do nothing.
     */
    private void startAddressService(Location location)
    {
        if (!serviceStarted.getAndSet(true))
        {
            Intent intent = new Intent(this, AddressService.class);
            intent.putExtra("locale.android.RECEIVER", locationReceiver);
            intent.putExtra("locale.android.LOCATION_DATA_EXTRA", location);
            startService(intent);
        }
    }


    /**
     * CLEAR_BASKET_REQUIRED from a failed delete (pos not -1) gets a sheet whose confirm clears
     * the basket and then retries deleting row. Every other case gets a plain message dialog,
     * including all query and clear-basket failures, which pass -1.
     */
    private void showResultMessage(int operationCode, int pos, AddressRow row, String message, String description)
    {
        ErrorInfo errorInfo = ErrorMessages.getInstance().getError(operationCode, message, description);

        if (operationCode == EventCodes.CLEAR_BASKET_REQUIRED && pos != -1)
        {
            DescriptionContent content = new DescriptionContent();
            content.setDescription(errorInfo.getMessage());
            CustomModalBottomSheet bottomSheetDialog = new CustomModalBottomSheet(this, content);
            bottomSheetDialog.setTitleText(errorInfo.getTitle());
            bottomSheetDialog.setPositiveText(getString(R.string.clear_basket));
            bottomSheetDialog.setNegativeText(getString(R.string.cancel));
            bottomSheetDialog.setActionListener(new CustomModalBottomSheet.ActionListener()
            {
                @Override
                public void onConfirm()
                {
                    confirmClearBasket(pos, row);
                }

                @Override
                public void cancel()
                {
                    // The row was never removed, so a rebind is enough to show it again.
                    addressAdapter.notifyDataSetChanged();
                }
            });
            bottomSheetDialog.show();
        }
        else
        {
            getActivityContext();
            DialogUtil.showMessageDialog(AddressListActivity.this, errorInfo.getTitle(), errorInfo.getMessage());
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_address_list);
        setupToolbar(binding.toolbar, getString(R.string.your_addresses));

        // new Handler() binds to the current thread's looper, which in onCreate is the main one,
        // so results from AddressService arrive there.
        locationReceiver = new ResultReceiver(new Handler());

        addressAdapter = new AddressSelectionAdapter2(AddressListActivity.this, new AddressSelectionAdapter2.AddressSelectionListener()
        {
            @Override
            public void onPositionSelected(int pos)
            {
                // Position 0 is the placeholder that onSuccess always puts first and it opens the
                // create screen. Any other position edits that row's address by its id.
                if (pos == 0)
                {
                    // new
                    Intent intent = new Intent(AddressListActivity.this, CreateNewAddressActivity.class);
                    startActivity(intent);
                }
                else
                {
                    // edit
                    Intent intent = new Intent(AddressListActivity.this, EditAddressActivity.class);
                    intent.putExtra("address_id", addressAdapter.getItem(pos).getAddress().getId());
                    startActivity(intent);
                }
            }

            @Override
            public void onAddressSelected(AddressRow row)
            {
                // Taken before the sheet opens and carried into removeAddress, and from there into
                // showResultMessage on failure. indexOf gives -1 if the row is no longer listed,
                // which also rules out the clear-basket sheet.
                int pos = addressAdapter.getItems().indexOf(row);

                ErrorInfo errorInfo = ErrorMessages.getInstance().getDialog(ErrorCodes.DELETE_ADDRESS);
                DescriptionContent content = new DescriptionContent();
                content.setDescription(errorInfo.getMessage());
                CustomModalBottomSheet bottomSheetDialog = new CustomModalBottomSheet(AddressListActivity.this, content);
                bottomSheetDialog.setTitleText(errorInfo.getTitle());
                bottomSheetDialog.setNegativeText(getString(R.string.cancel));
                bottomSheetDialog.setPositiveText(getString(R.string.delete));
                bottomSheetDialog.setActionListener(new CustomModalBottomSheet.ActionListener()
                {
                    @Override
                    public void onConfirm()
                    {
                        removeAddress(row, pos);
                    }

                    @Override
                    public void cancel()
                    {
                        // Same rebind as the cancel of the clear-basket sheet.
                        addressAdapter.notifyDataSetChanged();
                    }
                });
                bottomSheetDialog.show();
            }
        });
        binding.addressRecyclerView.setAdapter(addressAdapter);
        binding.addressRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        addressAdapter.getItemTouchHelper().attachToRecyclerView(binding.addressRecyclerView);

        // Failures here pass pos -1, so showResultMessage always shows a plain dialog for them.
        GraphqlClient.getInstance().getApolloClient().query(UserAddressesQuery.builder().build()).enqueue(new ApolloErrorCallback<UserAddressesQuery.Data>()
        {
            @Override
            public void onErrorDetails(final int code, final String message, final String description)
            {
                ThreadUtil.runOnUiThread(() ->
                {
                    showFailure(code, message, description);
                });
            }

            private void showFailure(final int code, final String message, final String description)
            {
                showResultMessage(code, -1, null, message, description);
            }


            private void updateAddresses(final ArrayList<AddressRow> addresses)
            {
                addressAdapter.setItems(addresses);
            }


            @Override
            public void onSuccess(final UserAddressesQuery.Data data)
            {
                final ArrayList<AddressRow> addresses = new ArrayList<>();

                // The placeholder is always first. With two saved addresses A and B the list is
                // [placeholder, A, B], and A and B sit at positions 1 and 2.
                AddressRow row = new AddressRow();
                addresses.add(row);

                for (UserAddressesQuery.Address2 address : data.getUser().getAddresses())
                {
                    row = new AddressRow(address);
                    addresses.add(row);
                }

                // The list is built on the callback's thread and handed to the adapter only on the
                // UI thread.
                ThreadUtil.runOnUiThread(() ->
                {
                    updateAddresses(addresses);
                });
            }
        });
    }


    @Override
    protected void onResume()
    {
        super.onResume();

        // Repeats the onCreate query every time the activity resumes, for example after returning
        // from the create or edit screen, so changes made there appear in the list.
        GraphqlClient.getInstance().getApolloClient().query(UserAddressesQuery.builder().build()).enqueue(new ApolloErrorCallback<UserAddressesQuery.Data>()
        {
            @Override
            public void onErrorDetails(final int code, final String message, final String description)
            {
                ThreadUtil.runOnUiThread(() ->
                {
                    showFailure(code, message, description);
                });
            }

            private void showFailure(final int code, final String message, final String description)
            {
                showResultMessage(code, -1, null, message, description);
            }


            private void updateAddresses(final ArrayList<AddressRow> addresses)
            {
                addressAdapter.setItems(addresses);
            }


            @Override
            public void onSuccess(final UserAddressesQuery.Data data)
            {
                final ArrayList<AddressRow> addresses = new ArrayList<>();

                AddressRow row = new AddressRow();
                addresses.add(row);

                for (UserAddressesQuery.Address2 address : data.getUser().getAddresses())
                {
                    row = new AddressRow(address);
                    addresses.add(row);
                }

                ThreadUtil.runOnUiThread(() ->
                {
                    updateAddresses(addresses);
                });
            }
        });
    }


    public void startLocationFlow()
    {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED)
        {
            requestLocationUpdates();
        }
        else
        {
            fallbackToSelectLocation();
        }
    }


    /**
     * Deletes by the row's address id on the server; the local row is removed only after the
     * server confirms. pos matters only for the clear-basket retry when the delete fails.
     */
    public void removeAddress(AddressRow row, int pos)
    {
        f.a.a.b apolloClient = GraphqlClient.getInstance().getApolloClient();

        DeleteUserAddressMutation.DeleteUserAddressBuilder builder = DeleteUserAddressMutation.builder();
        builder.setUserAddressId(row.getAddress().getId());

        apolloClient.mutate(builder.build()).enqueue(new ApolloErrorCallback<DeleteUserAddressMutation.DeleteUserAddressData>()
        {
            @Override
            public void onSuccess(final DeleteUserAddressMutation.DeleteUserAddressData data)
            {
                ThreadUtil.runOnUiThread(() ->
                {
                    //If the deleted address is the selected delivery address, switch to another saved one
                    DeliveryAddress address = AppPreferences.getInstance().getDeliveryDetails();

                    // Takes the first other row of item type 0 in list order. If no row matches,
                    // the stored delivery details stay unchanged. Address lines are joined with
                    // one space, so "1 High St" and "Flat 2" give "1 High St Flat 2".
                    if (address.getAddressId() == row.getAddress().getId())
                    {
                        for (AddressRow a : addressAdapter.getItems())
                        {
                            if (a.getItemType() == 0 && a.getAddress().getId() != row.getAddress().getId())
                            {
                                address.setAddressId(a.getAddress().getId());
                                address.setLatLong(a.getAddress().getLat(), a.getAddress().getLon());
                                address.setPostalCode(a.getAddress().getPostalCode());
                                address.setAddressTitle(a.getAddress().getTitle());
                                address.setAddress(a.getAddress().getAddressLine1() + " " + a.getAddress().getAddressLine2());

                                AppPreferences.getInstance().setLocationCoordinates(a.getAddress().getLat(), a.getAddress().getLon());
                                AppPreferences.getInstance().setDeliveryDetails(address);
                                // Posts EmptyRecord on the app event stream after saving, as
                                // ResultReceiver also does after changing the delivery address.
                                LocaleApplication.getInstance().getEventStream().post(new EmptyRecord());
                                break;
                            }
                        }
                    }

                    // Comes after the preference update, so the loop above still saw the deleted
                    // row and skipped it by id.
                    addressAdapter.removeItem(row);

                    // With the placeholder always first, a count of 1 leaves no saved address, so
                    // the delivery location is taken from the device.
                    if (addressAdapter.getItemCount() == 1)
                    {
                        startLocationFlow();
                    }
                });
            }

            @Override
            public void onErrorDetails(final int code, final String message, final String description)
            {
                ThreadUtil.runOnUiThread(() ->
                {
                    showFailure(code, message, description);
                });
            }


            private void showFailure(final int code, final String message, final String description)
            {
                // Passes the real pos and row; this is the only failure path that can open the
                // clear-basket sheet.
                showResultMessage(code, pos, row, message, description);
            }
        });
    }


    /**
     * Clears the basket on the server. On success it wipes the stored order, posts EmptyModel and
     * retries removeAddress with the same row and pos. On failure a plain dialog is shown and the
     * address stays.
     */
    private void confirmClearBasket(int pos, AddressRow row)
    {
        f.a.a.b apolloClient = GraphqlClient.getInstance().getApolloClient();

        ClearBasketMutation.Builder builder = ClearBasketMutation.builder();
        apolloClient.mutate(builder.build()).enqueue(new ApolloErrorCallback<ClearBasketMutation.ClearBasketData>()
        {
            @Override
            public void onSuccess(final ClearBasketMutation.ClearBasketData data)
            {
                ThreadUtil.runOnUiThread(() ->
                {
                    //Clear the local state.
                    AppPreferences.getInstance().setOrder(null);
                    LocaleApplication.getInstance().getEventStream().post(new EmptyModel());
                    removeAddress(row, pos);
                });
            }

            @Override
            public void onErrorDetails(final int code, final String message, final String description)
            {
                ThreadUtil.runOnUiThread(() ->
                {
                    showFailure(code, message, description);
                });
            }


            private void showFailure(final int code, final String message, final String description)
            {
                showResultMessage(code, -1, null,message, description);
            }
        });
    }

    /**
     * Gets AddressService's reply on the Handler given in onCreate and turns it into the stored
     * delivery address.
     */
    public class ResultReceiver extends android.os.ResultReceiver
    {
        ResultReceiver(Handler handler)
        {
            super(handler);
        }


        @Override
        protected void onReceiveResult(int resultCode, Bundle resultData)
        {
            // The location comes back in the reply bundle and must be present, because its
            // coordinates are stored below.
            Location location = resultData.getParcelable("locale.android.LOCATION_DATA_EXTRA");
            String address = getString(R.string.current_location);

            // Only result code 1 supplies an address string under RESULT_DATA_KEY; any other code
            // keeps the current-location label from resources.
            if (resultCode == 1)
            {
                address = resultData.getString("locale.android.RESULT_DATA_KEY");
            }

            DeliveryAddress deliveryAddress = AppPreferences.getInstance().getDeliveryDetails();
            // The id is set to 0, and the title and the address line both get the same text. The
            // postal code comes from its own extra and is null when that extra is absent.
            deliveryAddress.setAddressId(0);
            deliveryAddress.setAddressTitle(address);
            deliveryAddress.setAddress(address);
            deliveryAddress.setPostalCode(resultData.getString("locale.android.POSTAL_CODE_DATA_EXTRA"));

            AppPreferences.getInstance().setDeliveryDetails(deliveryAddress);
            AppPreferences.getInstance().setLocationCoordinates(location.getLatitude(), location.getLongitude());

            LocaleApplication.getInstance().getEventStream().post(new EmptyRecord());
        }
    }
}
