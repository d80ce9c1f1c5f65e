/*
 * Lets the user edit one basket item's quantity, options and notes, then saves the change to the
 * server or removes the item. onCreate calls loadItem, which fetches the restaurant item over
 * GraphQL. On success, populateItem runs on the UI thread, merges the item with the matching
 * basket entry held in AppPreferences, builds mEditItem, and attaches every listener. Counter,
 * option and notes listeners all write into the shared mEditItem and refresh the save button. Save
 * sends an update mutation; choosing remove from the zero-quantity prompt sends a remove mutation.
 * Either path returns RESULT_OK and finishes only when the server reports a true status.
 */
package locale.android.activity.checkout;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import locale.android.base.holder.BaseAdapter;
import locale.android.base.holder.ListItemViewHolder;
import locale.android.base.holder.PositionListener;

import java.util.HashMap;
import java.util.Iterator;

import locale.android.R;
import locale.android.activity.BaseActivity;
import locale.android.itemdecoration.SpacingItemDecoration;
import locale.android.binding.CartBinding;
import locale.android.binding.ItemCheckoutEditOptionBinding;
import locale.android.binding.RemoveItemDialogBinding;
import locale.android.graphql.GraphqlClient;
import locale.android.graphql.RemoveItemFromBasketMutation;
import locale.android.graphql.RestaurantItemQuery;
import locale.android.graphql.UpdateBasketItemMutation;
import locale.android.api.promo.BasketFragment;
import locale.android.api.promo.BasketFragment.BasketItem;
import locale.android.model.OptionValues;
import locale.android.model.OrderItemSelection;
import locale.android.util.ApolloErrorCallback;
import locale.android.util.AppPreferences;
import locale.android.util.DensityUtil;
import locale.android.util.DialogUtil;
import locale.android.util.ErrorCodes;
import locale.android.util.ErrorInfo;
import locale.android.util.ErrorMessages;
import locale.android.util.PriceFormat;
import locale.android.util.ThreadUtil;
import locale.android.widget.ItemCounterView;
import locale.android.widget.LoadingButton;

/**
 * Reads three intent extras: "basketItemId" (int, default 0) to find the basket entry, and
 * "restaurantId" plus "restaurantItemId" to query the item.
 */
public class CheckoutEditItemActivity extends BaseActivity
{
    /**
     * Set by quantity and option changes and never reset; it is only reported in the "Edit Item"
     * analytics event on save.
     */
    private boolean mChanged = false;
    private Toolbar mToolbar;
    private CartBinding mBinding;
    /**
     * Stays null until populateItem runs; the handlers that read it are attached only there, so
     * they never fire before it is set.
     */
    private OrderItemSelection mEditItem;

    /**
     * Quantity at load time, sent by removeBasketItem so the remove mutation covers the full
     * stored quantity even though the counter has dropped to zero.
     */
    private int mOriginalQuantity;

    /**
     * Compares against the stored count before updating it, so the event can report the direction;
     * for example, going from 2 to 3 logs "increased".
     */
    private void onQuantityChanged(int quantity)
    {
        if (mEditItem.totalCount != quantity) {
            // Zero is never stored: going from 1 to 0 opens the prompt, marks a change and logs
            // "decreased", but totalCount stays 1.
            if (quantity == 0)
                showConfirmDialog();

            mChanged = true;
            logEvent("Edit Item Quantity Change", new String[][] {{ "_changed",
                    mEditItem.totalCount < quantity ? "increased" : "decreased" }});
        }

        // Keeping the last positive count means the price on the save button still reflects a real
        // quantity while the remove prompt is open.
        if (quantity != 0)
            mEditItem.setTotalCount(quantity);

        updateSaveButton();
    }

    private void onSaveClick(View v)
    {
        // Taps are ignored unless updateSaveButton marked the button VALID, meaning there are no
        // options or all required options are selected.
        if (mBinding.loadingButton.getButtonState() == LoadingButton.ButtonState.VALID) {
            logEvent("Edit Item", new String[][] {{ "_changed", mChanged + "" }});
            updateBasketItem();
        }
    }

    private void toggleNotesVisibility(View v)
    {
        // The bottom layout's current visibility is the only toggle state; the arrow points down
        // while the notes are open and right while closed.
        boolean isActive = mBinding.toolbarLayout.bottomLayout.getVisibility() == View.VISIBLE;
        mBinding.toolbarLayout.bottomLayout.setVisibility(isActive ? View.GONE : View.VISIBLE);
        mBinding.toolbarLayout.imageView.setImageResource(isActive ?
                R.drawable.ic_arrow_option_right : R.drawable.ic_arrow_option_down);
    }

    private void onNotesChanged(int id, Object value)
    {
        String notes = mBinding.toolbarLayout.noteEditText.getText();
        // The preview hides when the notes are only whitespace, yet the raw text, spaces included,
        // is still stored in mEditItem and later sent on save.
        mBinding.toolbarLayout.secondTextView.setVisibility(notes.trim().length() > 0 ? View.VISIBLE : View.GONE);
        mBinding.toolbarLayout.secondTextView.setText("(" + notes + ")");
        mEditItem.setNotes(notes);
    }

    /**
     * Choosing to keep the item puts the counter back to 1 instead of leaving it at zero, then
     * closes the prompt.
     */
    private void onConfirmReset(BottomSheetDialog bottomSheetDialog, View v)
    {
        mBinding.itemCounterView.setValue(1);
        bottomSheetDialog.dismiss();
    }

    private void onConfirmRemove(BottomSheetDialog bottomSheetDialog, View v)
    {
        removeBasketItem();
        bottomSheetDialog.dismiss();
    }

    /**
     * The selection passed in comes from the option row's view; a null value set for the option id
     * means the option should be dropped from mEditItem rather than stored empty.
     */
    private void onOptionChanged(OrderItemSelection item, int optionId)
    {
        OptionValues optionValues = item.getValues(optionId);
        if (optionValues == null)
            mEditItem.removeValues(optionId);
        else
            mEditItem.setValues(optionId, optionValues);

        updateSaveButton();
    }

    private void removeBasketItem()
    {
        // The empty-state view covers the screen while the remove mutation runs.
        mBinding.emptyStateView.setVisibility(View.VISIBLE);

        f.a.a.b client = GraphqlClient.getInstance().getApolloClient();
        RemoveItemFromBasketMutation.RemoveItemFromBasketBuilder builder = RemoveItemFromBasketMutation.builder();
        builder.setBasketItemId(getIntent().getIntExtra("basketItemId", 0));
        builder.setQuantity(mOriginalQuantity);
        // Errors are posted to the UI thread before the dialog is shown; a success with a false
        // status leaves the screen open with no message.
        client.b(builder.build()).a(new ApolloErrorCallback<RemoveItemFromBasketMutation.RemoveItemFromBasketData>()
        {
            @Override
            public void onErrorDetails(int statusCode, String code, String message)
            {
                ThreadUtil.runOnUiThread(() -> handleError(statusCode, code, message));
            }

            private void handleError(int statusCode, String code, String message)
            {
                showErrorDialog(statusCode, code, message);
            }

            @Override
            public void onSuccess(RemoveItemFromBasketMutation.RemoveItemFromBasketData data)
            {
                if (data.getRemoveItemFromBasket().getStatus()) {
                    setResult(RESULT_OK);
                    finish();
                }
            }
        });
    }

    /**
     * Builds mEditItem from the server item plus the stored basket entry whose getItemId equals
     * the "basketItemId" extra; if no entry matches, the screen closes.
     */
    private void populateItem(RestaurantItemQuery.Data data)
    {
        Iterator itemsIterator = AppPreferences.getInstance().getOrder().getItems().iterator();
        BasketItem answer = null;
        while (itemsIterator.hasNext()) {
            BasketItem item = (BasketItem)itemsIterator.next();
            if (item.getItemId() == getIntent().getIntExtra("basketItemId", 0)) {
                // match found
                answer = item;
                break;
            }
        }

        if (answer == null) {
            finish();
            return;
        }

        mEditItem = new OrderItemSelection();
        mEditItem.setItem(data.getRestaurantItem());
        mEditItem.setTotalCount(answer.getQuantity());
        mEditItem.setNotes(answer.getNote());

        // Every value of every server option gets a quantity: it is copied from the basket option
        // group with the same option id and the same value id, and is 0 otherwise. For example, if
        // option 5 has values A and B and the basket holds B with quantity 2, then A gets 0 and B
        // gets 2.
        for (Object option : data.getRestaurantItem().getOptions()) {
            RestaurantItemQuery.Option option2 = (RestaurantItemQuery.Option)option;
            OptionValues optionValues = new OptionValues();
            Iterator values = option2.getValues().iterator();

            while (values.hasNext()) {
                RestaurantItemQuery.Value value = (RestaurantItemQuery.Value)values.next();
                int quantity = 0;

                // With no stored option groups, every value keeps quantity 0.
                if (answer.getOptions().size() <= 0) {
                    // do nothing
                } else {
                    Iterator groups = answer.getOptions().iterator();

                    while (groups.hasNext()) {
                        BasketFragment.ItemOptionGroup group = (BasketFragment.ItemOptionGroup)groups.next();
                        if (group.getRestaurantItemOptionId().intValue() != option2.getId()) {
                            continue;
                        }

                        if (group.getValues().size() <= 0) {
                            continue;
                        }

                        Iterator optionValues2 = group.getValues().iterator();

                        while (optionValues2.hasNext()) {
                            BasketFragment.OptionValue value2 = (BasketFragment.OptionValue) optionValues2.next();
                            if (value2.getRestaurantItemOptionValueId().equals(value.getId())) {
                                quantity = value2.getQuantity();
                                break;
                            }
                        }
                    }
                }

                optionValues.addValue(value, quantity);
            }

            mEditItem.setValues(option2.getId(), optionValues);
        }

        TextView titleTextView = mToolbar.findViewById(R.id.toolbarTitle);
        titleTextView.setText(mEditItem.getItem().getName());
        mBinding.titleTextView.setText(mEditItem.getItem().getDescription());
        ItemCounterView itemCounterView = mBinding.itemCounterView;
        // Allowing zero is what lets the user reach the remove prompt in onQuantityChanged.
        itemCounterView.allowZero = true;
        itemCounterView.setValue(mEditItem.getTotalCount());
        // Captured from the stored quantity before the listener is attached, so it is the basket's
        // value, not one the user edited.
        mOriginalQuantity = mEditItem.getTotalCount();
        mBinding.itemCounterView.setListener(quantity -> onQuantityChanged(quantity));
        // A quantityAble of 0 means no maximum is applied to the counter.
        if(mEditItem.getItem().getQuantityAble() != 0)
            mBinding.itemCounterView.setMax(mEditItem.getItem().getQuantityAble());
        mBinding.loadingButton.getButton().setOnClickListener(v -> onSaveClick(v));

        // Builds one row per option. Each row is a single-entry map from the option's index to the
        // same mEditItem, so all rows edit one shared selection.
        BaseAdapter optionAdapter = new OptionAdapter(this, null);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyclerView.addItemDecoration(new SpacingItemDecoration(
                (int)DensityUtil.dpToPx(10.0F)));
        mBinding.recyclerView.setAdapter(optionAdapter);

        for (int i = 0; i < mEditItem.getItem().getOptions().size(); i++) {
            HashMap<Integer, OrderItemSelection> objectHashMap = new HashMap();
            objectHashMap.put(i, mEditItem);
            optionAdapter.addItem(objectHashMap);
        }

        // Shows the notes section only for items that accept notes.
        if (mEditItem.getItem().getNoteAble()) {
            // show notes section
            String notes = mEditItem.getNotes();
            // On load, the preview needs more than one character, so a one-letter note like "a" is
            // not shown here, although onNotesChanged would show it.
            if (notes.length() > 1) {
                mBinding.toolbarLayout.secondTextView.setText("(" + notes + ")");
                mBinding.toolbarLayout.secondTextView.setVisibility(View.VISIBLE);
            }

            mBinding.toolbarLayout.getRoot().setVisibility(View.VISIBLE);
            mBinding.toolbarLayout.topLayout.setOnClickListener(v -> toggleNotesVisibility(v));
            mBinding.toolbarLayout.noteEditText.getEditText().setText(mEditItem.getNotes());
            mBinding.toolbarLayout.noteEditText.setListener((id, value) -> onNotesChanged(id, value));
        }

        // Hides the cover once the item is populated.
        mBinding.emptyStateView.setVisibility(View.GONE);
    }

    /**
     * Looks up the basket entry again on each call and closes the screen if it is gone. The label
     * shows the selection's total amount; for a freebie entry, the item's newAmount is subtracted
     * first. For example, a total of 12.50 with newAmount 4.00 shows 8.50 through save_x.
     */
    private void updateSaveButton()
    {
        Iterator itemsIterator = AppPreferences.getInstance().getOrder().getItems().iterator();
        BasketItem answer=null;
        while (itemsIterator.hasNext()) {
            BasketItem item = (BasketItem)itemsIterator.next();
            if (item.getItemId() == getIntent().getIntExtra("basketItemId", 0)) {
                // match found, so we can stop searching
                answer = item;
                break;
            }
        }

        if (answer == null) {
            finish();
            return;
        }

        LoadingButton.ButtonState state = LoadingButton.ButtonState.INVALID;
        String totalString = String.format(getString(R.string.save_x),
                PriceFormat.formatPound(mEditItem.getTotalAmount()));

        if (answer.getIsFreebie()) {
            totalString = String.format(getString(R.string.save_x),
                    PriceFormat.formatPound(mEditItem.getTotalAmount() - mEditItem.getItem().getNewAmount()));
        }

        // The state starts INVALID and becomes VALID when the item has no options, or when all
        // required options are selected.
        if (mEditItem.getItem().getOptions().size() < 1)
            state = LoadingButton.ButtonState.VALID;
        else if (mEditItem.isRequiredOptionsSelected())
            state = LoadingButton.ButtonState.VALID;

        mBinding.loadingButton.setButtonState(state);
        mBinding.loadingButton.setText(totalString);
    }

    /**
     * The prompt cannot be cancelled by tapping outside it. The close icon and the first button
     * reset the quantity to 1, and the second button removes the item. The "[:par1]" placeholder
     * in the message is replaced with the item name.
     */
    private void showConfirmDialog()
    {
        RemoveItemDialogBinding dialogBinding = RemoveItemDialogBinding.inflate(getLayoutInflater());
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this);
        View.OnClickListener closeListener = v -> onConfirmReset(bottomSheetDialog, v);

        ErrorInfo info = ErrorMessages.getInstance().getDialog(ErrorCodes.zero_quantity);
        dialogBinding.titleTextView.setText(info.getTitle());
        dialogBinding.messageTextView.setText(info.getMessage().replace("[:par1]", mEditItem.item.getName()));
        dialogBinding.imageView.setOnClickListener(closeListener);
        dialogBinding.firstButton.setOnClickListener(closeListener);
        dialogBinding.secondButton.setOnClickListener(v -> onConfirmRemove(bottomSheetDialog, v));
        bottomSheetDialog.setContentView(dialogBinding.getRoot());
        bottomSheetDialog.setCancelable(false);
        bottomSheetDialog.show();
    }

    /**
     * Hides the loading state and shows the mapped error. Any exception while building or showing
     * the dialog is printed and swallowed instead of crashing the screen.
     */
    private void showErrorDialog(int statusCode, String code, String message)
    {
        try {
            ErrorInfo errorInfo = ErrorMessages.getInstance().getError(statusCode, code, message);
            hideLoading();
            DialogUtil.showMessageDialog(this, errorInfo.getTitle(), errorInfo.getMessage());
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the current notes, options and count; the count is never zero because zero is not
     * stored.
     */
    private void updateBasketItem()
    {
        f.a.a.b client = GraphqlClient.getInstance().getApolloClient();
        UpdateBasketItemMutation.Builder builder = UpdateBasketItemMutation.builder();
        builder.setBasketItemId(getIntent().getIntExtra("basketItemId", 0));
        builder.setNote(mEditItem.getNotes());
        builder.setOptions(mEditItem.getOptions());
        builder.setQuantity(mEditItem.getTotalCount());
        client.b(builder.build()).a(new ApolloErrorCallback<UpdateBasketItemMutation.Data>()
        {
            @Override
            public void onErrorDetails(int statusCode, String code, String message)
            {
                ThreadUtil.runOnUiThread(() -> handleError(statusCode, code, message));
            }

            private void handleError(int statusCode, String code, String message)
            {
                showErrorDialog(statusCode, code, message);
            }

            @Override
            public void onSuccess(UpdateBasketItemMutation.Data data)
            {
                if (data.getUpdateBasketItem().status()) {
                    setResult(RESULT_OK);
                    finish();
                }
            }
        });
    }

    /**
     * The success result is moved to the UI thread because populateItem changes views.
     */
    private void loadItem()
    {
        f.a.a.b client = GraphqlClient.getInstance().getApolloClient();
        RestaurantItemQuery.Builder builder = RestaurantItemQuery.builder();
        builder.setRestaurantUid(getIntent().getStringExtra("restaurantId"));
        builder.setRestaurantItemId(getIntent().getIntExtra("restaurantItemId", 0));
        client.d(builder.build()).a(new ApolloErrorCallback<RestaurantItemQuery.Data>()
        {
            @Override
            public void onErrorDetails(int statusCode, String code, String message)
            {
                ThreadUtil.runOnUiThread(() -> handleError(statusCode, code, message));
            }

            private void handleError(int statusCode, String code, String message)
            {
                showErrorDialog(statusCode, code, message);
            }

            @Override
            public void onSuccess(RestaurantItemQuery.Data data)
            {
                ThreadUtil.runOnUiThread(() -> onItemLoaded(data));
            }

            private void onItemLoaded(RestaurantItemQuery.Data data)
            {
                populateItem(data);
            }
        });
    }

    private void onBackClick(View v)
    {
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        logEvent("Edit Item Screen");
        mBinding = androidx.databinding.DataBindingUtil.setContentView(
                this, R.layout.activity_checkout_edit_item);

        // The back button is made INVISIBLE, which keeps its space in the toolbar. Cancel finishes
        // without setting a result.
        setSupportActionBar(mBinding.toolbar.findViewById(R.id.toolbar));
        mToolbar = (Toolbar) mBinding.toolbar;
        mToolbar.findViewById(R.id.toolbarButtonBack).setVisibility(View.INVISIBLE);
        Button cancelButton = mBinding.toolbar.findViewById(R.id.toolbarButtonCancel);
        cancelButton.setOnClickListener(v -> onBackClick(v));

        // Called last because populateItem needs mBinding and mToolbar to be assigned already.
        loadItem();
    }

    /**
     * Adapter items are single-entry maps from option index to selection, built in populateItem;
     * no position listener is passed in.
     */
    class OptionAdapter extends BaseAdapter<Object, PositionListener,
            ListItemViewHolder<Object, PositionListener>>
    {
        public OptionAdapter(Context context, PositionListener listener)
        {
            super(context, listener);
        }

        @Override
        public ListItemViewHolder onCreateViewHolder(
                ViewGroup parent, int viewType)
        {
            return new OptionViewHolder(inflate(
                    R.layout.item_checkout_edit_option, parent), getListener());
        }

        public class OptionViewHolder extends ListItemViewHolder<Object, PositionListener>
        {
            private ItemCheckoutEditOptionBinding binding;

            public OptionViewHolder(View itemView, PositionListener listener)
            {
                super(itemView, listener);
                binding = ItemCheckoutEditOptionBinding.bind(itemView);

                binding.customItemOptionView.setListener((id, value) -> onOptionAction(id, value));
            }

            // action 0: accordion toggled (value = expanded), action 1: option changed (value = option id)
            private void onOptionAction(int id, Object value)
            {
                if (id == 0) {
                    boolean expanded = (boolean)value;

                    if (!expanded)
                        logEvent("Edit Item Accordion Click");
                } else if (id == 1) {
                    // The change is flagged before the selection is copied, so the save event
                    // records it.
                    mChanged = true;

                    // The view's current selection supplies the values, and the option id comes
                    // from the action's value.
                    onOptionChanged(binding.customItemOptionView.getCurrentBasketItem(), (int)value);
                }
            }

            @Override
            public void bind(Object item)
            {
                // Unpacks the single-entry map; its key is the option index that tells the view
                // which option of the shared selection to render.
                HashMap<Integer, OrderItemSelection> itemSelectionHashMap =
                        (HashMap<Integer, OrderItemSelection>)item;
                int optionPosition = itemSelectionHashMap.keySet().iterator().next();
                OrderItemSelection answer = itemSelectionHashMap.get(optionPosition);
                binding.customItemOptionView.bindItem(answer, optionPosition);
            }

        }
    }
}
