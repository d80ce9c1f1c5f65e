/*
 * Shows one restaurant item, lets the user pick its option values, note and quantity, and adds it
 * to the basket through a GraphQL mutation. onCreate sets up the toolbar and calls loadItem, whose
 * success posts bindItem to the UI thread. bindItem creates the basket selection state, one pager
 * page per option plus an optional notes page, and the listeners. Option taps and quantity changes
 * write into basket and then call updateSubmitButton, as page moves do; it recomputes the button
 * label and its VALID or INVALID state. A VALID tap either moves on a page or, on the last page or
 * with no options, calls submitBasket, whose success finishes with RESULT_OK.
 */
package locale.android.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;

import java.util.Iterator;

import locale.android.R;
import locale.android.base.TabPagerAdapter;
import locale.android.binding.ProductDetailsBinding;
import locale.android.fragment.AddNoteFragment;
import locale.android.fragment.ItemOptionsFragment;
import locale.android.graphql.AddItemToBasketMutation;
import locale.android.graphql.GraphqlClient;
import locale.android.graphql.RestaurantItemQuery;
import locale.android.graphql.RestaurantItemQuery.Option;
import locale.android.graphql.RestaurantItemQuery.Value;
import locale.android.api.promo.BasketFragment;
import locale.android.api.promo.BasketFragment.BasketItem;
import locale.android.model.OptionValues;
import locale.android.model.OrderItemSelection;
import locale.android.util.AppPreferences;
import locale.android.util.ApolloErrorCallback;
import locale.android.util.DialogUtil;
import locale.android.util.ErrorInfo;
import locale.android.util.ErrorMessages;
import locale.android.util.PriceFormat;
import locale.android.util.ThreadUtil;
import locale.android.widget.LoadingButton;

/**
 * Add item to basket
 */
public class AddItemActivity extends BaseActivity {

    /**
     * Is binding.dividerView itself, cast in onCreate; showPage finds the back button through it.
     */
    private Toolbar toolbar;

    private ProductDetailsBinding binding;
    private TabPagerAdapter pagerAdapter;
    /**
     * One fragment per option, in the same order as item.getOptions(), so pager position i below
     * the option count is optionFragments[i]; left null when the item has no options.
     */
    private ItemOptionsFragment[] optionFragments;
    /**
     * Created only for note-able items and added after every option fragment, so it is always the
     * last page.
     */
    private AddNoteFragment notesFragment;

    /**
     * Per-option selections, notes and quantity for the item being built; it is null until
     * bindItem runs, and submitBasket reads it.
     */
    private OrderItemSelection basket;

    private void onCancelClick(@NonNull View view) {
        finish();
    }

    /**
     * Called by the selector view with a page position; the button is refreshed last because its
     * label and state depend on the page now showing.
     */
    private void goToPage(int position) {
        binding.optionsSelectorView.setCurrent(position);
        showPage(position);
        updateSubmitButton();
    }

    /**
     * Handles events from the option fragments, taking the option from the pager's current page.
     * Origin 0 only moves on a page, origin 1 adds, increments or toggles the value at index
     * udata, and origin 2 lowers that value's count. For origins 1 and 2, udata must be an Integer
     * index into the option's values.
     */
    private void onOptionChanged(@NonNull RestaurantItemQuery.RestaurantItem item, @NonNull RestaurantItemQuery.Data data, int origin, @Nullable Object udata) {
        OptionValues selected;
        Value value;

        if (origin == 0) {
            goToNextPage();

        } else if (origin == 1) {
            int index = binding.itemViewPager.getCurrentItem();
            int valueIndex = (Integer) udata;
            int id = item.getOptions().get(index).getId();
            selected = basket.getValues(id);
            value = item.getOptions().get(index).getValues().get(valueIndex);

            // First value chosen for this option. With minRequired at most 1 and multipleSelection
            // 1, one pick is a full answer, so the pager moves on by itself.
            if (selected == null) {
                selected = new OptionValues();
                selected.addValue(value, 1);
                basket.setValues(id, selected);

                Option option = data.getRestaurantItem().getOptions().get(index);
                if (option.getMinRequired() <= 1 && option.getMultipleSelection() == 1) {
                    goToNextPage();
                }
            } else {
                // Single-choice option: tapping the value already held, matched by id, clears the
                // option; any other value replaces it, and with minRequired at most 1 the pager
                // moves on.
                if (data.getRestaurantItem().getOptions().get(index).getMultipleSelection() == 1) {
                    if (value != null && selected.getValue().keySet().iterator().hasNext() && value.getId() == selected.getValue().keySet().iterator().next().getId()) {
                        basket.removeValues(id);

                    } else {
                        selected = new OptionValues();
                        selected.addValue(value, 1);
                        basket.setValues(id, selected);

                        if (data.getRestaurantItem().getOptions().get(index).getMinRequired() <= 1) {
                            goToNextPage();
                        }
                    }
                } else {
                    // Multi-choice option. A value already present, matched by id, gets its count
                    // plus one if its quantityAble is above 1 and is otherwise removed, so a tap
                    // toggles it; for example quantityAble 3 takes a count of 1 to 2. A new value
                    // starts at 1.
                    if (selected.getValue().containsKey(value)) {
                        for (Iterator<Value> iterator = selected.getValue().keySet().iterator(); iterator.hasNext(); ) {
                            Value check = iterator.next();
                            if (value.getId() == check.getId()) {
                                if (check.getQuantityAble() > 1) {
                                    selected.addValue(value, selected.getValue().get(value) + 1);
                                } else {
                                    // Removing through the key set iterator drops the whole map
                                    // entry without breaking the loop, which then ends at break.
                                    iterator.remove();
                                }
                                // Stores the changed set back under the option id.
                                basket.setValues(id, selected);
                                break;
                            }
                        }
                    } else {
                        selected.addValue(value, 1);
                        basket.setValues(id, selected);
                    }
                }
            }
            updateSubmitButton();

        } else if (origin == 2) {
            // Decrement path, which expects a selection already stored for this option. A count of
            // 2 becomes 1 and stays; a count of 1 falls below 1 and the value is removed.
            int index = binding.itemViewPager.getCurrentItem();
            int valueIndex = (Integer) udata;
            int id = item.getOptions().get(index).getId();
            selected = basket.getValues(id);
            value = item.getOptions().get(index).getValues().get(valueIndex);

            for (Iterator<Value> iterator = selected.getValue().keySet().iterator(); iterator.hasNext(); ) {
                Value check = iterator.next();
                if (value.getId() == check.getId()) {
                    int count = selected.getValue().get(check) - 1;
                    if (count < 1) {
                        iterator.remove();
                    } else {
                        selected.addValue(check, count);
                    }
                    basket.setValues(id, selected);
                    break;
                }
            }
            updateSubmitButton();
        }
    }

    /**
     * Mirrors the note text into basket and shows it as the selector label for the current page,
     * which is the notes page; the button is not refreshed here.
     */
    private void onNotesChanged(int origin, @Nullable Object udata) {
        basket.setNotes(notesFragment.getNoteText());
        binding.optionsSelectorView.setOptionText(binding.itemViewPager.getCurrentItem(), notesFragment.getNoteText());
    }

    private void onNextClick(@NonNull View view) {
        onNextOrSubmit();
    }

    /**
     * The quantity becomes basket.totalCount, which is sent as the mutation's quantity; the button
     * is refreshed because its title shows basket.getTotalAmount().
     */
    private void onQuantityChanged(int quantity) {
        basket.setTotalCount(quantity);
        updateSubmitButton();
    }

    /**
     * Acts on the button's current state. VALID submits when there are no options or this is the
     * last page, switching to PROGRESS first, and otherwise moves on. INVALID calls animateTitle
     * on the current option's fragment when its minimum is unmet. PROGRESS matches neither branch,
     * so taps while a submission is pending do nothing.
     */
    private void onNextOrSubmit() {
        if (binding.submitButton.getButtonState() == LoadingButton.ButtonState.VALID) {
            if (basket.getItem().getOptions().size() < 1 || isLastPage()) {
                binding.submitButton.setButtonState(LoadingButton.ButtonState.PROGRESS);
                submitBasket();
            } else {
                goToNextPage();
            }
        } else if (binding.submitButton.getButtonState() == LoadingButton.ButtonState.INVALID) {
            int index = binding.itemViewPager.getCurrentItem();
            // The notes page lies past the last option fragment and has no minimum to flag.
            if (index >= optionFragments.length) {
                return;
            }

            ItemOptionsFragment optionsFragment = optionFragments[index];
            if (optionsFragment.getItem().getMinRequired() > 0) {
                System.out.println("Min required:" + optionsFragment.getItem().getMinRequired());
                if (basket.getValues(optionsFragment.getItem().getId()) != null) {
                    // Counts distinct values with size(), while updateSubmitButton sums their
                    // counts; one value with count 3 is 1 here and 3 there.
                    int selectedCount = basket.getValues(optionsFragment.getItem().getId()).getValue().size();
                    System.out.println("Selected:" + selectedCount + " min required:" + optionsFragment.getItem().getMinRequired());
                    if (selectedCount < optionsFragment.getItem().getMinRequired()) {
                        optionsFragment.animateTitle();
                    }
                } else {
                    optionsFragment.animateTitle();
                }
            }
        }
    }

    /**
     * Moves one page on from the pager's current item and refreshes the button, whose label
     * depends on the page.
     */
    private void goToNextPage() {
        int nextPage = binding.itemViewPager.getCurrentItem() + 1;
        if (nextPage <= pagerAdapter.getCount()) {
            showPage(nextPage);
            updateSubmitButton();
        }
    }

    /**
     * The back button shows only off the first page and when the offscreen limit is above 1.
     * bindItem sets that limit to the page count, so an item with a single page never shows it;
     * with two options and notes the limit is 3 and the button shows on pages 1 and 2.
     */
    private void showPage(int position) {
        View viewById = toolbar.findViewById(R.id.toolbarButtonBack);
        if (binding.itemViewPager.getOffscreenPageLimit() > 1 && position != 0) {
            viewById.setVisibility(View.VISIBLE);
        } else {
            viewById.setVisibility(View.INVISIBLE);
        }

        binding.itemViewPager.setCurrentItem(position);
        binding.optionsSelectorView.setCurrent(position);
    }

    /**
     * Create a spannedString and append imageSpans
     */
    private static SpannableString makeSpannableString(Context context, Integer ImageId) {
        // Over two spaces the span covers only the last one, range 1 to 2, leaving the first space
        // as a gap before the icon; EXCLUSIVE_EXCLUSIVE keeps text appended later from joining the
        // span.
        SpannableString spannableString = new SpannableString("  ");
        ImageSpan imageSpan = new ImageSpan(context, ImageId);
        spannableString.setSpan(imageSpan, spannableString.length() - 1, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * Builds the screen from the loaded item. basket is created before any option fragment, so
     * preselectOptions and the listeners have somewhere to write. The adapter is set only after
     * every fragment is added, and showPage(0) follows it so the pager starts on the first page.
     */
    @SuppressWarnings("ConstantConditions")
    private void bindItem(@NonNull RestaurantItemQuery.Data data) {

        final RestaurantItemQuery.RestaurantItem item = data.getRestaurantItem();

        //add item type icons

        SpannableStringBuilder builder = new SpannableStringBuilder();

        // Each known type name adds its icon, a gap and a label, names not listed add nothing, and
        // priceTextView is set only when the item has at least one type.
        if (item.getTypes().size() > 0) {
            for (RestaurantItemQuery.Type type : item.getTypes()) {

                if (type.getName().equals("E")) {
                    builder.append(makeSpannableString(AddItemActivity.this, R.drawable.ic_e))
                            .append("  ")
                            .append("Local E Exclusive Discount  ");
                } else if (type.getName().equals("DF")) {
                    builder.append(makeSpannableString(AddItemActivity.this, R.drawable.ic_df))
                            .append("  ")
                            .append("Dairy Free  ");
                } else if (type.getName().equals("GF")) {
                    builder.append(makeSpannableString(AddItemActivity.this, R.drawable.ic_gf))
                            .append("  ")
                            .append("Gluten Free  ");
                } else if (type.getName().equals("V")) {
                    builder.append(makeSpannableString(AddItemActivity.this, R.drawable.ic_v))
                            .append("  ")
                            .append("Vegan  ");
                } else if (type.getName().equals("VE")) {
                    builder.append(makeSpannableString(AddItemActivity.this, R.drawable.ic_ve))
                            .append("  ")
                            .append("Vegetarian  ");
                }
            }

            binding.priceTextView.setText(builder);
        }

        // Hand set up to the basket
        basket = new OrderItemSelection();
        basket.setItem(item);

        ((TextView) binding.dividerView.findViewById(R.id.toolbarTitle)).setText(item.getName());
        // Cancel simply finishes the activity, leaving the result unset.
        Button view = binding.dividerView.findViewById(R.id.toolbarButtonCancel);
        view.setOnClickListener(buttonView -> onCancelClick(buttonView));

        binding.titleTextView.setText(item.getDescription());
        // An empty description hides the view with INVISIBLE, so its space in the layout stays.
        binding.titleTextView.setVisibility(item.getDescription().length() > 0 ? View.VISIBLE : View.INVISIBLE);

        pagerAdapter = new TabPagerAdapter(getSupportFragmentManager());

        //show options
        if (item.getOptions().size() > 0) {
            optionFragments = new ItemOptionsFragment[item.getOptions().size()];
            binding.optionsSelectorView.setOptions(item.getOptions(), item.getNoteAble());
            binding.optionsSelectorView.setListener(position -> goToPage(position));

            // index keeps pace with the loop, so each fragment lands at its option's position and
            // preselectOptions gets that same option's id.
            int index = 0;
            for (Option option : item.getOptions()) {
                optionFragments[index] = new ItemOptionsFragment();
                optionFragments[index].setItem(option);
                optionFragments[index].setListener((origin, udata) -> onOptionChanged(item, data, origin, udata));
                pagerAdapter.addFragment(optionFragments[index]);
                preselectOptions(option, item.getOptions().get(index).getId());
                index++;
            }
        } else {
            binding.optionsSelectorView.setVisibility(View.GONE);
        }

        //show notes
        if (item.getNoteAble()) {
            notesFragment = new AddNoteFragment();
            notesFragment.setListener((origin, udata) -> onNotesChanged(origin, udata));
            pagerAdapter.addFragment(notesFragment);
        } else if (item.getOptions().size() < 1) { //if we dont have notes nor show options hide the summary card
            binding.summaryCardView.setVisibility(View.GONE);
        }

        // Keeps every page alive offscreen, and showPage reads this limit to decide on the back
        // button; two options plus notes give 3. With no pages the limit is left as it was.
        int pages = item.getOptions().size() + (item.getNoteAble() ? 1 : 0);
        if (pages > 0) {
            binding.itemViewPager.setOffscreenPageLimit(pages);
        }

        // With no options nothing is required, so the button starts VALID and its first tap
        // submits.
        if (item.getOptions().size() < 1) {
            binding.submitButton.setButtonState(LoadingButton.ButtonState.VALID);
        }

        binding.itemViewPager.setAdapter(pagerAdapter);

        binding.submitButton.getButton().setOnClickListener(view1 -> onNextClick(view1));

        showPage(0);

        binding.itemCounterView.setListener(quantity -> onQuantityChanged(quantity));

        // quantityAble 0 sets no cap; otherwise the counter's maximum is what remains after the
        // copies already in the stored order, for example 5 minus 2 gives 3.
        if (item.getQuantityAble() != 0) {
            binding.itemCounterView.setMax(item.getQuantityAble() - countItemQuantity(item));
        }

        binding.contentLayout.setVisibility(View.GONE);
    }

    /**
     * Recomputes the button from basket. The default is total_with_price and INVALID. No options
     * gives add_to_basket and VALID, and all required options met gives next, or add_to_basket on
     * the last page, and VALID. Otherwise only the current option page is checked against its min
     * and max. Selector labels are refreshed first from the chosen names.
     */
    private void updateSubmitButton() {
        if (basket.getItem().getOptions().size() > 0) {
            binding.optionsSelectorView.setOptionsValue(basket.getSelectedOptionNames());
        }

        String title = String.format(getString(R.string.total_with_price), PriceFormat.formatPound(basket.getTotalAmount()));
        LoadingButton.ButtonState state = LoadingButton.ButtonState.INVALID;

        if (basket.getItem().getOptions().size() < 1) { //no options change button text
            title = String.format(getString(R.string.add_to_basket_with_price), PriceFormat.formatPound(basket.getTotalAmount()));
            state = LoadingButton.ButtonState.VALID;
        } else if (basket.isRequiredOptionsSelected()) { //if all required options are set then enable navigation
            title = String.format(getString(R.string.next_with_price), PriceFormat.formatPound(basket.getTotalAmount()));
            if (binding.itemViewPager.getCurrentItem() + 1 == pagerAdapter.getCount()) {
                title = String.format(getString(R.string.add_to_basket_with_price), PriceFormat.formatPound(basket.getTotalAmount()));
            }

            // Only option pages have a fragment; the notes page sits at the index equal to the
            // option count.
            if (binding.itemViewPager.getCurrentItem() < basket.getItem().getOptions().size()) {
                int position = binding.itemViewPager.getCurrentItem();
                optionFragments[position].resetTitleColor();
            }

            state = LoadingButton.ButtonState.VALID;
            // check if the current page minimum required option items are selected
        } else if (binding.itemViewPager.getCurrentItem() < basket.getItem().getOptions().size()) {
            int id = basket.getItem().getOptions().get(binding.itemViewPager.getCurrentItem()).getId();
            Option option = basket.getItem().getOptions().get(binding.itemViewPager.getCurrentItem());
            int multipleSelection = option.getMultipleSelection();
            // multipleSelection 0 is read as having no practical cap, by using 1000000.
            if (multipleSelection == 0) {
                multipleSelection = 1000000;
            }

            if (basket.getValues(id) != null) {
                int count = 0;
                // Sums the counts of all chosen values. With minRequired 1 and multipleSelection
                // 2, counts 1 and 1 give 2 and pass, while counts 2 and 1 give 3 and fail.
                for (Integer integer : basket.getValues(id).getValue().values()) {
                    count += integer;
                }
                System.out.println("Selection Count:" + count + " Multiple Selection:" + multipleSelection);
                // check if inside min and max range
                if (option.getMinRequired() <= count && count <= multipleSelection) {
                    title = String.format(getString(R.string.next_with_price), PriceFormat.formatPound(basket.getTotalAmount()));
                    state = LoadingButton.ButtonState.VALID;

                    int position = binding.itemViewPager.getCurrentItem();
                    optionFragments[position].resetTitleColor();
                }
            }
        }

        binding.submitButton.setButtonState(state);
        binding.submitButton.setText(title);
    }

    /**
     * True only on the final pager page, which is the notes page when there is one.
     */
    private boolean isLastPage() {
        return binding.itemViewPager.getCurrentItem() + 1 == pagerAdapter.getCount();
    }

    /**
     * Back button handler; on the first page previousPage is -1 and nothing happens.
     */
    private void onPreviousClick(@NonNull View view) {
        int previousPage = binding.itemViewPager.getCurrentItem() - 1;
        if (previousPage >= 0) {
            showPage(previousPage);
            updateSubmitButton();
        }
    }

    /**
     * Sets up the layout and toolbar, shows any passed item name at once, then starts loadItem;
     * everything else waits for the query result.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_item);

        // A toolbar inside dividerView serves as the action bar with its title turned off, while
        // the field holds dividerView itself for the back button lookups.
        Toolbar toolbar = binding.dividerView.findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        this.toolbar = (Toolbar) binding.dividerView;
        this.toolbar.findViewById(R.id.toolbarButtonBack).setVisibility(View.INVISIBLE);
        this.toolbar.findViewById(R.id.toolbarButtonBack).setOnClickListener(view -> onPreviousClick(view));

        // This name is shown until bindItem replaces it with item.getName().
        @Nullable String name = getIntent().getStringExtra("restaurantItemName");
        if (name != null) {
            ((TextView)binding.dividerView.findViewById(R.id.toolbarTitle)).setText(name);
        }

        loadItem();
    }

    /**
     * Sums getQuantity over stored-order entries whose restaurantItemId equals this item's id, so
     * entries of 1 and 2 give 3; no order or no entries gives 0.
     */
    public int countItemQuantity(RestaurantItemQuery.RestaurantItem item) {
        int quantity = 0;
        BasketFragment basketFragment = AppPreferences.getInstance().getOrder();

        // check if basket is empty
        if (basketFragment == null || (basketFragment.getItems() == null) || basketFragment.getItems().size() == 0) {
            return 0;
        }

        for (BasketItem basketItem : basketFragment.getItems()) {
            if (basketItem.getRestaurantItemId() == item.getId()) {
                quantity += basketItem.getQuantity();
            }
        }

        System.out.println("Item Quantity: " + quantity);
        return quantity;
    }

    /**
     * Each value flagged selected replaces the option's set with a new one holding just that value
     * at count 1, so with several flagged only the last one stays.
     */
    private void preselectOptions(Option option, int id) {
        for (Value value : option.getValues()) {
            if (value.getSelected()) {
                OptionValues selected = new OptionValues();
                selected.addValue(value, 1);
                basket.setValues(id, selected);
            }
        }
    }

    /**
     * Reached on the UI thread through the callbacks; it shows the mapped title and message and
     * puts the button back to VALID so the user can try again.
     */
    private void showError(int code, @NonNull String reason, @NonNull String detail) {
        ErrorInfo errorInfo = ErrorMessages.getInstance().getError(code, reason, detail);
        hideProgress();
        DialogUtil.showMessageDialog(AddItemActivity.this, errorInfo.getTitle(), errorInfo.getMessage());

        binding.submitButton.setButtonState(LoadingButton.ButtonState.VALID);
    }

    /**
     * Builds the add-to-basket mutation from basket and the delivery details. Delivery is true
     * only when getHow() equals DELIVERY, a null note is sent as an empty string, and the quantity
     * is basket.totalCount.
     */
    private void submitBasket() {
        f.a.a.b apolloCall = GraphqlClient.getInstance().getApolloClient();
        AddItemToBasketMutation.AddItemToBasketBuilder builder = AddItemToBasketMutation.builder();
        builder.setDelivery(AppPreferences.getInstance().getDeliveryDetails().getHow().equals("DELIVERY"));
        builder.setForceBasket(true);
        builder.setItemId(basket.item.getId());
        builder.setNote(basket.getNotes() != null ? basket.getNotes() : "");
        builder.setOptions(basket.getOptions());
        builder.setQuantity(basket.totalCount);
        builder.setUserAddressId(AppPreferences.getInstance().getDeliveryDetails().getAddressId());

        apolloCall.b(builder.build()).a(new ApolloErrorCallback<AddItemToBasketMutation.AddItemToBasketData>() {
            private void reportError(int code, @NonNull String reason, @NonNull String detail) {
                showError(code, reason, detail);
            }

            @Override
            public void onErrorDetails(int code, @NonNull String reason, @NonNull String detail) {
                ThreadUtil.runOnUiThread(() -> reportError(code, reason, detail));
            }

            @Override
            public void onSuccess(@NonNull AddItemToBasketMutation.AddItemToBasketData response) {
                // A true status sets RESULT_OK and finishes; a false one puts the button back to
                // VALID on the UI thread with no message shown.
                if (response.getAddItemToBasket().getStatus()) {
                    setResult(RESULT_OK);
                    finish();
                } else {
                    ThreadUtil.runOnUiThread(() -> binding.submitButton.setButtonState(LoadingButton.ButtonState.VALID));
                }
            }
        });
    }

    /**
     * Queries the item named by the restaurantId and restaurantItemId extras, with the id
     * defaulting to 0 when absent. Both outcomes are posted to the UI thread through ThreadUtil,
     * since bindItem and showError touch views.
     */
    private void loadItem() {
        f.a.a.b apolloCall = GraphqlClient.getInstance().getApolloClient();
        RestaurantItemQuery.Builder builder = RestaurantItemQuery.builder();
        builder.setRestaurantUid(getIntent().getStringExtra("restaurantId"));
        builder.setRestaurantItemId(getIntent().getIntExtra("restaurantItemId", 0));

        apolloCall.d(builder.build()).a(new ApolloErrorCallback<RestaurantItemQuery.Data>() {
            private void reportError(int code, @NonNull String reason, @NonNull String detail) {
                showError(code, reason, detail);
            }

            private void handleItem(@NonNull RestaurantItemQuery.Data response) {
                bindItem(response);
            }

            @Override
            public void onErrorDetails(int code, @NonNull String reason, @NonNull String detail) {
                ThreadUtil.runOnUiThread(() -> reportError(code, reason, detail));
            }

            @Override
            public void onSuccess(@NonNull RestaurantItemQuery.Data response) {
                ThreadUtil.runOnUiThread(() -> handleItem(response));
            }
        });
    }
}
