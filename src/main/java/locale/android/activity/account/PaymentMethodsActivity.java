/*
 * Lists the user's saved credit cards and lets the user add one, delete one or make one the
 * default. loadPaymentMethods fetches the cards and, on the UI thread, fills the CreditCardAdapter
 * and switches between an empty-state card view and a toolbar add button. The adapter's
 * onCardSelected callback removes the card from the list at once and asks for confirmation,
 * putting it back on cancel or on a failed delete. onPositionSelected asks before marking a card
 * default. Adding opens AddCreditCardActivity with request code 1000, and a successful result
 * reloads the list.
 */
package locale.android.activity.account;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import locale.android.R;
import locale.android.activity.BaseActivity;
import locale.android.adapter.CreditCardAdapter;
import locale.android.binding.ToolbarRecyclerBinding;
import locale.android.graphql.DefaultUserCreditCardMutation;
import locale.android.graphql.DeleteUserCreditCardMutation;
import locale.android.graphql.GraphqlClient;
import locale.android.graphql.UserCreditCardsQuery;
import locale.android.util.ApolloCodeCallback;
import locale.android.util.ErrorCodes;
import locale.android.util.ErrorInfo;
import locale.android.util.ErrorMessages;
import locale.android.util.ThreadUtil;
import locale.android.widget.dialog.CustomModalBottomSheet;
import locale.android.widget.dialog.DescriptionContent;

public class PaymentMethodsActivity extends BaseActivity {

    /**
     * Binding for the payment methods layout; its toolbar include holds the back, title and add
     * controls looked up by id.
     */
    ToolbarRecyclerBinding binding;
    /**
     * Holds the list shown in the recycler view; the card callbacks below edit its items directly
     * and notify it of insertions.
     */
    CreditCardAdapter adapter;

    private void onAddButtonClick(View view) {
        openAddCard();
    }

    /**
     * Request code 1000 must match the check in onActivityResult, or an added card would not
     * trigger a reload.
     */
    private void openAddCard() {
        Intent intent = new Intent(this, AddCreditCardActivity.class);
        intent.putExtra("_source", "Payment Info");
        startActivityForResult(intent, 1000);
    }

    private void onFabClick(View view) {
        openAddCard();
    }

    private void onBackClick(View view) {
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK from the add-card request reloads; a cancelled add leaves the list as it
        // is.
        if(requestCode == 1000) {
            if (resultCode == Activity.RESULT_OK) {
                loadPaymentMethods();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_payment_methods);
        Toolbar toolbar = binding.toolbar.findViewById(R.id.toolbar);
        initToolbar(toolbar);

        adapter = new CreditCardAdapter(this, new CreditCardAdapter.CreditCardListener() {
            @Override
            public void onCardSelected(UserCreditCardsQuery.CreditCard card) {
                // The position is taken before removal so cancel or a failed delete can put the
                // card back where it was; e.g. a card at index 2 is removed now and reinserted at
                // 2.
                int index = adapter.getItems().indexOf(card);
                adapter.removeItem(card);

                ErrorInfo errorInfo = ErrorMessages.getInstance().getDialog(ErrorCodes.DELETE_CARD);
                // The dialog text from ErrorMessages has its [:par1] and [:par2] placeholders
                // filled with the card's method and last four digits.
                String description = errorInfo.getMessage().replace("[:par1]", card.getMethod()).replace("[:par2]", card.getLast4());
                DescriptionContent descriptionContent = new DescriptionContent();
                descriptionContent.setDescription(description);

                PaymentMethodsActivity.this.prepareDialog();
                CustomModalBottomSheet dialog = new CustomModalBottomSheet(PaymentMethodsActivity.this, descriptionContent);
                dialog.setTitleText(errorInfo.getTitle());
                dialog.setNegativeText("Cancel");
                dialog.setPositiveText("Confirm");
                dialog.setActionListener(new CustomModalBottomSheet.ActionListener() {
                    @Override
                    public void onConfirm() {
                        // Confirm sends the delete; the card is already gone from the list, and
                        // deleteWithUndo puts it back at index only if the server reports an
                        // error.
                        deleteWithUndo(card.getUid(), card, index);
                    }

                    @Override
                    public void cancel() {
                        // Cancel undoes the early removal by reinserting at the saved index and
                        // notifying the adapter of that one insertion.
                        adapter.getItems().add(index, card);
                        adapter.notifyItemInserted(index);
                    }
                });
                dialog.show();
            }

            @Override
            public void onPositionSelected(int index) {
                // deleteItem is the card at the tapped position; confirming makes it the default,
                // it is not deleted.
                UserCreditCardsQuery.CreditCard deleteItem = adapter.getItems().get(index);

                ErrorInfo errorInfo = ErrorMessages.getInstance().getDialog(ErrorCodes.SET_DEFAULT_CARD);
                String description = errorInfo.getMessage().replace("[:par1]", deleteItem.getMethod()).replace("[:par2]", deleteItem.getLast4());
                DescriptionContent descriptionContent = new DescriptionContent();
                descriptionContent.setDescription(description);

                PaymentMethodsActivity.this.prepareDialog();
                CustomModalBottomSheet dialog = new CustomModalBottomSheet(PaymentMethodsActivity.this, descriptionContent);
                dialog.setTitleText(errorInfo.getTitle());
                dialog.setNegativeText("Cancel");
                dialog.setPositiveText("Confirm");
                dialog.setActionListener(new CustomModalBottomSheet.ActionListener() {
                    @Override
                    public void onConfirm() {
                        // removePaymentMethod sends the set-default mutation and reloads the list
                        // on success.
                        removePaymentMethod(deleteItem.getUid());
                    }

                    // Nothing was changed before this dialog, so cancel has nothing to undo.
                    @Override
                    public void cancel() {

                    }
                });
                dialog.show();
            }
        });
        binding.recyclerView.setAdapter(adapter);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(manager);
        // The touch helper comes from the adapter, so its gesture handling is defined there and
        // only needs attaching here.
        adapter.getTouchHelper().attachToRecyclerView(binding.recyclerView);

        DividerItemDecoration divider = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        divider.setDrawable(getResources().getDrawable(R.drawable.divider));
        binding.recyclerView.addItemDecoration(divider);

        // cardView7 is the empty-state add control; showCards makes it visible only when the user
        // has no cards.
        binding.cardView7.setOnClickListener(v -> onFabClick(v));
        // The first load runs after the adapter is set, since showCards writes into it.
        loadPaymentMethods();
    }

    /**
     * Makes the card with this uid the default through DefaultUserCreditCardMutation, then reloads
     * the whole list so the adapter shows the server's updated cards; errors are dropped and the
     * list stays as it was.
     */
    public void removePaymentMethod(String uid) {
        f.a.a.b mutationCall = GraphqlClient.getInstance().getApolloClient();

        DefaultUserCreditCardMutation.DefaultUserCreditCardBuilder builder = DefaultUserCreditCardMutation.builder();
        builder.setCreditCardUid(uid);
        mutationCall.b(builder.build())
                .a(new ApolloCodeCallback<DefaultUserCreditCardMutation.DefaultUserCreditCardData>() {
                    @Override
                    public void onSuccess(DefaultUserCreditCardMutation.DefaultUserCreditCardData data) {
                        loadPaymentMethods();
                    }

                    @Override
                    public void onErrorCode(int errorCode) {

                    }
                });
    }

    /**
     * Reuses the toolbar's cancel button as the +Add button with dark text, the add handler and a
     * new label; the title goes in the toolbarTitle view because the action bar's own title is
     * hidden.
     */
    public void initToolbar(Toolbar toolbar) {
        setSupportActionBar(toolbar);
        toolbar.findViewById(R.id.toolbarButtonBack).setOnClickListener(v -> onBackClick(v));
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        TextView textView = (TextView) toolbar.findViewById(R.id.toolbarTitle);
        textView.setText("Payment Methods");
        Button saveButton = (Button) toolbar.findViewById(R.id.toolbarButtonCancel);
        saveButton.setTextColor(getResources().getColor(R.color.dark));
        saveButton.setOnClickListener(v -> onAddButtonClick(v));
        saveButton.setText("+Add");
    }

    /**
     * Sends the delete for a card already removed from the adapter; on error the card is
     * reinserted at its old index, and on success removeItem is called again on the UI thread.
     */
    public void deleteWithUndo(String uid, UserCreditCardsQuery.CreditCard card, int index) {
        f.a.a.b mutationCall = GraphqlClient.getInstance().getApolloClient();

        DeleteUserCreditCardMutation.Builder builder = DeleteUserCreditCardMutation.builder();
        builder.setCreditCardUid(uid);
        mutationCall.b(builder.build())
                .a(new ApolloCodeCallback<DeleteUserCreditCardMutation.Data>() {


                    private void restoreCard(int index, UserCreditCardsQuery.CreditCard card) {
                        adapter.getItems().add(index, card);
                        adapter.notifyItemInserted(index);
                    }

                    private void removeCard(UserCreditCardsQuery.CreditCard card) {
                        adapter.removeItem(card);
                    }

                    @Override
                    public void onSuccess(DeleteUserCreditCardMutation.Data data) {
                        ThreadUtil.runOnUiThread(() -> removeCard(card));
                    }

                    @Override
                    public void onErrorCode(int errorCode) {
                        ThreadUtil.runOnUiThread(() -> restoreCard(index, card));
                    }
                });
    }

    /**
     * Replaces the adapter's items with the server's card list each time, so it is also the
     * refresh path after adding a card or setting a default.
     */
    public void loadPaymentMethods() {

        GraphqlClient.getInstance().getApolloClient().d(UserCreditCardsQuery.builder().build())
                .a(new ApolloCodeCallback<UserCreditCardsQuery.UserCreditCardsData>() {

                    private void showCards(UserCreditCardsQuery.UserCreditCardsData data) {
                        adapter.setItems(data.getUser().getCreditCards());
                        // With one or more cards the empty-state view hides and the toolbar +Add
                        // shows; with zero cards it is the other way round, so exactly one add
                        // control is visible.
                        if (data.getUser().getCreditCards().size() > 0) {
                            binding.cardView7.setVisibility(View.GONE);
                            Button saveButton = (Button) binding.toolbar.findViewById(R.id.toolbar).findViewById(R.id.toolbarButtonCancel);
                            saveButton.setVisibility(View.VISIBLE);
                        } else {
                            binding.cardView7.setVisibility(View.VISIBLE);
                            Button saveButton = (Button) binding.toolbar.findViewById(R.id.toolbar).findViewById(R.id.toolbarButtonCancel);
                            saveButton.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onSuccess(UserCreditCardsQuery.UserCreditCardsData data) {
                        ThreadUtil.runOnUiThread(() -> showCards(data));
                    }

                    // A failed load leaves the previous list and add controls unchanged.
                    @Override
                    public void onErrorCode(int errorCode) {
                    }
                });
    }
}
