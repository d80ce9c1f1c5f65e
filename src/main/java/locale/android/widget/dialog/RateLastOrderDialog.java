/*
 * Asks the user to rate their most recent past order. It shows the restaurant name, the order time
 * in local form and a list of the order's items, plus a positive loading button and a close icon
 * that report to an ActionListener. Callers chain the setters before show(). onCreate reads
 * orderSource and orderDate without null checks, so both must be set. The dialog is
 * non-cancelable, so only the two buttons close it.
 */
package locale.android.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import locale.android.R;
import locale.android.adapter.RateOrderAdapter;
import locale.android.graphql.FirstPastOrderForRatingQuery;
import locale.android.widget.LoadingButton;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

public class RateLastOrderDialog extends Dialog {

    ActionListener listener;

    private LoadingButton positiveButton;
    private ImageView cancelButton;
    private RecyclerView itemList;
    private TextView restaurantNameView;
    private TextView orderDateView;

    /**
     * Query result whose order fragment supplies the item rows; onCreate reads it once.
     */
    private FirstPastOrderForRatingQuery.PastOrder orderSource;
    private String positiveText;
    /**
     * Timestamp string taken to be UTC. onCreate shadows this field with a local DateTime of the
     * same name, hence this.orderDate there.
     */
    private String orderDate;
    private String restaurantName;

    private boolean dismissOnPositive = true;
    private boolean showPositive = true;

    public RateLastOrderDialog(Context context) {
        super(context);
    }

    public RateLastOrderDialog setListener(ActionListener listener) {
        this.listener = listener;
        return this;
    }

    public RateLastOrderDialog setOrderDate(String orderDate) {
        this.orderDate = orderDate;
        return this;
    }

    public RateLastOrderDialog setOrderSource(FirstPastOrderForRatingQuery.PastOrder orderSource) {
        this.orderSource = orderSource;
        return this;
    }

    public RateLastOrderDialog setPositiveText(String positiveText) {
        this.positiveText = positiveText;
        return this;
    }

    public RateLastOrderDialog setRestaurantName(String restaurantName) {
        this.restaurantName = restaurantName;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_rate_last_order);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        setCancelable(false);
        positiveButton = (LoadingButton) findViewById(R.id.positiveButton);
        itemList = (RecyclerView) findViewById(R.id.recyclerView);
        cancelButton = (ImageView) findViewById(R.id.cancelButton);
        TextView titleView = (TextView) findViewById(R.id.titleTextView);
        restaurantNameView = (TextView) findViewById(R.id.restaurantNameTextView);
        // Found without a cast, relying on the generic return type of findViewById.
        orderDateView = findViewById(R.id.orderDateTextView);

        positiveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // onConfirm runs before dismiss. dismissOnPositive keeps its initial true in this
                // class, so the dialog always closes after either tap.
                if (listener != null) {
                    listener.onConfirm();
                }
                if (dismissOnPositive) {
                    dismiss();
                }
            }
        });
        // Set after lookup, so it overrides the text size from the layout.
        positiveButton.setTextSize(18);

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.cancel();
                }
                if (dismissOnPositive) {
                    dismiss();
                }
            }
        });

        positiveButton.setText(positiveText);
        if(!showPositive) {
            positiveButton.setVisibility(View.GONE);
        }

        // The adapter's item-click callback does nothing, so item clicks are ignored by this
        // dialog.
        var itemListAdapter = new RateOrderAdapter(getContext(), position -> {});
        itemListAdapter.setItems(orderSource.getFragments().getOrderFragment().getItems());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        itemList.setLayoutManager(linearLayoutManager);
        itemList.setAdapter(itemListAdapter);
        restaurantNameView.setText(restaurantName);
        // Parsed as UTC and shown in the device zone as abbreviated month, day, four-digit year
        // and 24-hour time. A string that Joda cannot parse throws here and aborts onCreate.
        DateTime orderDate = new DateTime(this.orderDate, DateTimeZone.UTC).withZone(DateTimeZone.getDefault());
        orderDateView.setText(orderDate.toString("MMM d, yyyy HH:mm"));
    }

    public interface ActionListener {
        void onConfirm();
        void cancel();
    }
}
