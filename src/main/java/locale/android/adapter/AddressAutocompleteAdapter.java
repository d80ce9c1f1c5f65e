/*
 * Fills a list with place predictions for a typed address, limited to Great Britain and the bounds
 * passed in, through Android's Filter mechanism. The Filter runs performFiltering on a worker
 * thread, where fetchPredictions submits the query to the GeoDataClient and blocks for the Task's
 * result. publishResults then runs on the UI thread and passes a non-empty result to setItems.
 * convertResultToString supplies the full text for a chosen prediction. Each row shows a
 * prediction's primary and secondary text and reports taps to the PositionListener as an adapter
 * position.
 */
package locale.android.adapter;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.gms.common.data.DataBufferUtils;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.tasks.RuntimeExecutionException;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.libraries.places.compat.AutocompleteFilter;
import com.google.android.libraries.places.compat.AutocompletePrediction;
import com.google.android.libraries.places.compat.AutocompletePredictionBufferResponse;
import com.google.android.libraries.places.compat.GeoDataClient;

import java.util.ArrayList;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import locale.android.R;
import locale.android.base.holder.BaseAdapter;
import locale.android.base.holder.ListItemViewHolder;
import locale.android.base.holder.PositionListener;
import locale.android.util.DebugLog;

public class AddressAutocompleteAdapter extends BaseAdapter<AutocompletePrediction, PositionListener, AddressAutocompleteAdapter.AddressPredictionViewHolder> implements Filterable {
    /**
     * The list last handed to setItems by publishResults; it is replaced only when a query returns
     * at least one prediction.
     */
    private ArrayList<AutocompletePrediction> predictions;
    private GeoDataClient geoDataClient;
    private LatLngBounds bounds;
    /**
     * Built once in the constructor and reused by every query, so every lookup is restricted to
     * country "GB".
     */
    private AutocompleteFilter autocompleteFilter;

    /**
     * Every query uses these bounds together with a filter on country "GB".
     */
    public AddressAutocompleteAdapter(Context context, PositionListener listener, GeoDataClient geoDataClient, LatLngBounds bounds) {
        super(context, listener);
        this.geoDataClient = geoDataClient;
        this.bounds = bounds;
        autocompleteFilter = new AutocompleteFilter.Builder()
                .setCountry("GB")
                .build();
    }

    /**
     * Returns the frozen predictions, or null when the Task reports a failure through
     * RuntimeExecutionException. A timeout or interrupt during the wait is only printed, and the
     * result is still read afterwards. It must not run on the main thread, because Tasks.await
     * blocks.
     */
    private ArrayList<AutocompletePrediction> fetchPredictions(@NonNull CharSequence query) {
        Log.i("AddressAutocomplete", "Starting autocomplete query for: " + query);


        // Submit the query to the autocomplete API and retrieve a Task that will
        // contain the results when the query completes.
        Task<AutocompletePredictionBufferResponse> results = geoDataClient.getAutocompletePredictions(query.toString(), bounds, autocompleteFilter);


        // This method should have been called off the main UI thread. Block and wait for at most
        // 60s for a result from the API.
        try {
            Tasks.await(results, 60, TimeUnit.SECONDS);
        } catch (ExecutionException | InterruptedException | TimeoutException e) {
            e.printStackTrace();
        }
        try {
            AutocompletePredictionBufferResponse res = results.getResult();
            Log.i("AddressAutocomplete", "Query completed. Received " + res.getCount()
                    + " predictions.");
            // freezeAndClose copies each prediction out of the buffer into a plain list and
            // releases the buffer, so the list stays readable after the buffer is closed.
            return DataBufferUtils.freezeAndClose(res);
        } catch (RuntimeExecutionException e) {
            Log.e("AddressAutocomplete", "Error getting autocomplete prediction API call", e);
        }
        // performFiltering treats this null as an empty result with count 0.
        return null;
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            public CharSequence convertResultToString(Object resultValue) {
                // null asks for the full text with no style spans, so the text view gets plain
                // text when the user picks a suggestion.
                CharSequence str = null;
                if (resultValue instanceof AutocompletePrediction) {
                    str = ((AutocompletePrediction) resultValue).getFullText(null);
                } else {
                    return super.convertResultToString(resultValue);
                }
                return str;
            }

            @Override
            protected FilterResults performFiltering(CharSequence constraint) {

                // A null constraint or one shorter than three characters skips the API call. For
                // example, "Ab" gives an empty list with count 0, while "Abb" sends a query.
                FilterResults filterResults = new FilterResults();
                ArrayList<AutocompletePrediction> filterData = new ArrayList<>();

                // Only query once at least three characters are given.
                if (constraint != null && constraint.length() >= 3) {
                    // Query the autocomplete API for the (constraint) search string.
                    filterData = fetchPredictions(constraint);
                }


                filterResults.values = filterData;
                // filterData is null when fetchPredictions failed, so the count has to be guarded
                // here.
                if (filterData != null) {
                    filterResults.count = filterData.size();
                } else {
                    filterResults.count = 0;
                }

                return filterResults;
            }

            @SuppressWarnings("unchecked")
            @Override
            protected void publishResults(CharSequence contraint, FilterResults results) {
                // Only a non-empty result replaces the rows. An empty or failed result just calls
                // notifyDataSetChanged, so the earlier predictions stay on screen; for example,
                // they remain after the text is cut back to two characters.
                if (results != null && results.count > 0) {
                    DebugLog.log("setItems(mResultList)");
                    predictions = (ArrayList<AutocompletePrediction>) results.values;
                    setItems(predictions);
                } else {
                    notifyDataSetChanged();
                }
            }
        };

    }

    @NonNull
    @Override
    public AddressPredictionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every view type gets the same row layout and holder, because this adapter has a single
        // kind of row.
        return new AddressPredictionViewHolder(inflate(R.layout.item_adress_selection,parent),getListener());
    }

    public class AddressPredictionViewHolder extends ListItemViewHolder<AutocompletePrediction, PositionListener> {
        private TextView primaryText;
        private TextView secondaryText;

        public AddressPredictionViewHolder(View itemView, PositionListener listener) {
            super(itemView, listener);
            primaryText = itemView.findViewById(R.id.adressTextView);
            secondaryText = itemView.findViewById(R.id.adressCountryTextView);
            // Without a listener the rows are never made clickable, so onItemClicked cannot run
            // with a null listener.
            if (getListener() != null) {
                itemView.setOnClickListener(this::onItemClicked);
            }
        }

        private void onItemClicked(View view) {
            // Reports the holder's current adapter position rather than the prediction, so the
            // receiver must look up the row through the adapter.
            getListener().onPositionSelected(getAdapterPosition());
        }

        @Override
        public void bind(AutocompletePrediction item) {
            // Passing null for the style returns plain text, without highlighted matching spans.
            primaryText.setText(item.getPrimaryText(null));
            secondaryText.setText(item.getSecondaryText(null));

        }
    }
}
