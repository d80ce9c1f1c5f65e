/*
 * Shows one restaurant item, lets the user pick its options page by page, add an optional note and
 * set a quantity, then posts the choice as an add-to-basket mutation. loadItem fetches the item
 * using the restaurant id and item id from the intent, and its success callback moves to the main
 * thread and calls bindItem. bindItem builds the header, the image, one ItemOptionsFragment per
 * option, an optional note page and a fresh OrderItemSelection. Listeners route user input into
 * onOptionChanged, onNotesChanged, onQuantityChanged and onStepChanged; each edits that selection
 * and then calls updateSummary, which recomputes the done button's text and its VALID/INVALID
 * state. The selection field is null until bindItem has run, so these handlers depend on the item
 * being loaded first.
 */
package locale.android.activity;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;

import java.util.Iterator;

import locale.android.R;
import locale.android.base.TabPagerAdapter;
import locale.android.binding.ContentRestaurantBinding;
import locale.android.fragment.AddNoteFragment;
import locale.android.fragment.ItemOptionsFragment;
import locale.android.graphql.AddItemToBasketMutation;
import locale.android.graphql.GraphqlClient;
import locale.android.graphql.RestaurantItemQuery;
import locale.android.graphql.RestaurantItemQuery.Option;
import locale.android.graphql.RestaurantItemQuery.RestaurantItem;
import locale.android.graphql.RestaurantItemQuery.Value;
import locale.android.api.promo.BasketFragment;
import locale.android.model.OptionValues;
import locale.android.model.OrderItemSelection;
import locale.android.util.ApolloErrorCallback;
import locale.android.util.AppPreferences;
import locale.android.util.DensityUtil;
import locale.android.util.DialogUtil;
import locale.android.util.ErrorInfo;
import locale.android.util.ErrorMessages;
import locale.android.util.PriceFormat;
import locale.android.util.ThreadUtil;
import locale.android.widget.LoadingButton;
import locale.android.widget.dialog.ImageDialog;

public class AddItemWithImageActivity extends BaseActivity {

    private ContentRestaurantBinding binding;

    /**
     * One fragment per option, in the same order as the item's option list, so array index, option
     * index and pager page all match for pages 0 to n-1. It stays null when the item has no
     * options.
     */
    private ItemOptionsFragment[] optionFragments;
    /**
     * The note page is created only for note-able items and is added after every option page, so
     * its page index equals the option count.
     */
    private AddNoteFragment notesFragment;

    private Toolbar toolbar;
    private TabPagerAdapter pagerAdapter;
    /**
     * Holds the user's current option values, note and total count for this item; it is created
     * anew in bindItem, and every handler and the basket mutation read it.
     */
    private OrderItemSelection basket;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_item_with_image);

        // This local toolbar shadows the field; it becomes the support action bar, and its default
        // title is turned off so that only the custom toolbarTitle view shows text.
        Toolbar toolbar = (Toolbar) binding.toolbar.findViewById(R.id.toolbar);

        setSupportActionBar(toolbar);

        getSupportActionBar().setDisplayShowTitleEnabled(false);

        this.toolbar = (Toolbar) binding.toolbar;
        // The back button starts hidden because page 0 is shown first; showPage makes it visible
        // on later pages.
        this.toolbar.findViewById(R.id.toolbarButtonBack).setVisibility(View.INVISIBLE);
        this.toolbar.findViewById(R.id.toolbarButtonBack).setOnClickListener(this::onPreviousClick);

        // Showing the name passed in the intent gives a title before the query returns; bindItem
        // later replaces it with the loaded item's name.
        final String name = getIntent().getStringExtra("restaurantItemName");
        if (name != null) {
            ((TextView) binding.toolbar.findViewById(R.id.toolbarTitle)).setText(name);
        }

        loadItem();
    }

    private void onCancelClick(View v) {
        finish();
    }

    /**
     * Called by the options selector view when a step is tapped, so the selector, the pager and
     * the button all move to that page together.
     */
    private void onStepChanged(int step) {
        binding.optionsSelectorView.setCurrent(step);
        showPage(step);
        updateSummary();
    }

    /**
     * Action codes come from the option fragments: 0 advances, 1 is a tap on the value at index
     * relatedObject, and 2 lowers that value's quantity by one. The option is looked up by the
     * pager's current page, which is valid only because option pages are added first and in list
     * order.
     */
    private void onOptionChanged(RestaurantItem item, RestaurantItemQuery.Data responseData, int action, Object relatedObject) {
        if (action == 0) {
            goToNextPage();
        } else if (action == 1) { // changed
            int index = binding.viewPager.getCurrentItem();
            int elementIndex = (Integer) relatedObject;

            int optionId = item.getOptions().get(index).getId();
            OptionValues optionValue = basket.getValues(optionId);
            Value elementValue =
                    item.getOptions().get(index).getValues().get(elementIndex);
            // First pick for this option: the value is stored with quantity 1. The page
            // auto-advances only when at most one value is required and exactly one may be chosen.
            // For example, min 1 with multipleSelection 1 advances, while min 1 with
            // multipleSelection 3 stays so more picks can be made.
            if (optionValue == null) { // no selection for option yet
                optionValue = new OptionValues();
                optionValue.addValue(elementValue, 1);
                basket.setValues(optionId, optionValue);

                final Option option = responseData.getRestaurantItem().getOptions().get(index);
                if (option.getMinRequired() <= 1 && option.getMultipleSelection() == 1) {
                    goToNextPage();
                }
            } else { // already some options selected for that item
                // multipleSelection 1 means single choice. Tapping the value already held (matched
                // by id against the first key) clears the option. Tapping any other value replaces
                // the whole map with that value, and the page advances when the option needs at
                // most one.
                final boolean singleSelect = responseData.getRestaurantItem().getOptions().get(index).getMultipleSelection() == 1;
                if (singleSelect) {
                    if (elementValue != null &&
                            optionValue.getValue().keySet().iterator().hasNext() &&
                            elementValue.getId() == optionValue.getValue().keySet().iterator().next().getId()) { // deselect
                        basket.removeValues(optionId);
                    } else { // select another one
                        optionValue = new OptionValues();
                        optionValue.addValue(elementValue, 1);
                        basket.setValues(optionId, optionValue);
                        final Option option = responseData.getRestaurantItem().getOptions().get(index);
                        if (option.getMinRequired() <= 1) {
                            goToNextPage();
                        }
                    }
                } else {
                    // Multi-choice, value already picked: the loop finds it by id. If its
                    // quantityAble is above 1, the tap raises its count by one (2 becomes 3);
                    // otherwise the tap removes it, so the tap toggles it off.
                    if (optionValue.getValue().containsKey(elementValue)) {
                        Iterator<Value> iterator = optionValue.getValue().keySet().iterator();
                        while (iterator.hasNext()) {
                            Value value = iterator.next();
                            if (elementValue.getId() == value.getId()) {
                                if (value.getQuantityAble().intValue() > 1) {
                                    optionValue.addValue(elementValue, optionValue.getValue().get(elementValue) + 1);
                                } else {
                                    iterator.remove();
                                }
                                basket.setValues(optionId, optionValue);
                                // The loop breaks right after changing the map, so the iterator is
                                // not advanced again after the change.
                                break;
                            }
                        }
                    } else {
                        // A value not yet picked is added with quantity 1, on top of any others
                        // already chosen for this option.
                        optionValue.addValue(elementValue, 1);
                        basket.setValues(optionId, optionValue);
                    }
                }
            }
            updateSummary();
        } else if (action == 2) {
            // optionValue is read without a null check, so this action requires that the option
            // already has a selection. Example: a count of 3 becomes 2 and is stored; a count of 1
            // becomes 0 and the value is removed.
            int index = binding.viewPager.getCurrentItem();
            int elementIndex = (Integer) relatedObject;
            int optionId = item.getOptions().get(index).getId();
            OptionValues optionValue = basket.getValues(optionId);
            Value elementValue =
                    item.getOptions().get(index).getValues().get(elementIndex);

            Iterator<Value> iterator = optionValue.getValue().keySet().iterator();
            while (iterator.hasNext()) {
                Value value = iterator.next();
                if (elementValue.getId() == value.getId()) {
                    int count = optionValue.getValue().get(value).intValue() - 1;
                    if (count < 1) {
                        iterator.remove();
                    } else {
                        optionValue.addValue(value, count);
                    }
                    basket.setValues(optionId, optionValue);
                    break;
                }
            }
            updateSummary();
        }
    }

    /**
     * Copies the note into the selection and shows the same text on the selector step for the
     * current page, which is the note page.
     */
    private void onNotesChanged(int page, Object arg) {
        basket.setNotes(notesFragment.getNoteText());
        binding.optionsSelectorView.setOptionText(binding.viewPager.getCurrentItem(), notesFragment.getNoteText());
    }

    private void onNextClick(View v) {
        onButtonClick();
    }

    /**
     * The counter's value becomes the selection's total count, and the summary is rebuilt so the
     * price on the button follows it.
     */
    private void onQuantityChanged(int quantity) {
        basket.setTotalCount(quantity);
        updateSummary();
    }

    /**
     * When the button is VALID, it sends the mutation if the item has no options or the last page
     * is showing, and otherwise it advances. When it is INVALID on an option page, the option's
     * title is animated if the option has a minimum and has fewer distinct values picked than that
     * minimum, or has none picked. This check uses the number of distinct values, not the sum of
     * their quantities.
     */
    private void onButtonClick() {
        if (binding.doneButton.getButtonState() == LoadingButton.ButtonState.VALID) {
            if (basket.getItem().getOptions().size() < 1 || isLastPage()) {
                // Setting PROGRESS first keeps a second tap from passing the VALID check while the
                // request is in flight; showError or a false status puts it back to VALID.
                binding.doneButton.setButtonState(LoadingButton.ButtonState.PROGRESS);

                addToBasket();
            } else {
                goToNextPage();
            }
        } else if (binding.doneButton.getButtonState() == LoadingButton.ButtonState.INVALID
                && binding.viewPager.getCurrentItem() < basket.getItem().getOptions().size()) {
            final int currentPage = binding.viewPager.getCurrentItem();

            final ItemOptionsFragment itemOptionsFragment = optionFragments[currentPage];
            if (itemOptionsFragment.getItem().getMinRequired() > 0) {
                System.out.println("Min required:" + itemOptionsFragment.getItem().getMinRequired());
                if (basket.getValues(itemOptionsFragment.getItem().getId()) != null) {
                    final int selectedCount = basket.getValues(itemOptionsFragment.getItem().getId()).getValue().size();
                    System.out.println("Selected:" + selectedCount + " min required:" + itemOptionsFragment.getItem().getMinRequired());
                    if (selectedCount < itemOptionsFragment.getItem().getMinRequired()) {
                        itemOptionsFragment.animateTitle();
                    }
                } else {
                    itemOptionsFragment.animateTitle();
                }

            }
        }
    }

    /**
     * The page count is the number of options plus one when a note page exists.
     */
    private boolean isLastPage() {
        return binding.viewPager.getCurrentItem() + 1 == pagerAdapter.getCount();
    }

    /**
     * Advances one page and refreshes the button after checking the new index against the page
     * count.
     */
    private void goToNextPage() {
        int step = binding.viewPager.getCurrentItem() + 1;
        if (step <= pagerAdapter.getCount()) {
            showPage(step);

            updateSummary();
        }
    }

    /**
     * Moves back one page and stops at page 0.
     */
    private void onPreviousClick(View v) {
        int step = binding.viewPager.getCurrentItem() - 1;
        if (step >= 0) {
            showPage(step);

            updateSummary();
        }
    }

    private void showPage(int index) {
        // The back button shows only off page 0 and when the offscreen limit is above 1. bindItem
        // sets that limit to the page count, so the button appears only when there are at least
        // two pages. Example: one option plus a note gives a limit of 2, and the button shows on
        // page 1.
        toolbar.findViewById(R.id.toolbarButtonBack).setVisibility(binding.viewPager.getOffscreenPageLimit() > 1 && index != 0 ? View.VISIBLE : View.INVISIBLE);

        binding.viewPager.setCurrentItem(index);
        binding.optionsSelectorView.setCurrent(index);
    }

    /**
     * Runs on the main thread once the query succeeds. The selection must exist before
     * restoreSelections seeds it and before any listener fires, and the adapter is attached only
     * after every fragment has been added.
     */
    private void bindItem(RestaurantItemQuery.Data data) {
        final RestaurantItemQuery.RestaurantItem responseItem = data.getRestaurantItem();
        SpannableStringBuilder builder = new SpannableStringBuilder();
        // Each known type code appends a two-space span with the icon on its second character,
        // followed by a label; unknown codes add nothing. This type line goes to
        // descriptionTextView, while the item description goes to typesTextView below.
        if (responseItem.getTypes().size() > 0) {
            for (RestaurantItemQuery.Type t : responseItem.getTypes()) {
                if (t.getName().equals("E")) {
                    SpannableString str1 = new SpannableString("  ");
                    str1.setSpan(new ImageSpan(this, R.drawable.ic_e), str1.length() - 1, str1.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    builder.append(str1).append("  ").append("Acme Exclusive Discount  ");
                } else if (t.getName().equals("DF")) {
                    SpannableString str1 = new SpannableString("  ");
                    str1.setSpan(new ImageSpan(this, R.drawable.ic_df), str1.length() - 1, str1.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    builder.append(str1).append("  ").append("Dairy Free  ");
                } else if (t.getName().equals("GF")) {
                    SpannableString str1 = new SpannableString("  ");
                    str1.setSpan(new ImageSpan(this, R.drawable.ic_gf), str1.length() - 1, str1.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    builder.append(str1).append("  ").append("Gluten Free  ");
                } else if (t.getName().equals("V")) {
                    SpannableString str1 = new SpannableString("  ");
                    str1.setSpan(new ImageSpan(this, R.drawable.ic_v), str1.length() - 1, str1.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    builder.append(str1).append("  ").append("Vegan  ");
                } else if (t.getName().equals("VE")) {
                    SpannableString str1 = new SpannableString("  ");
                    str1.setSpan(new ImageSpan(this, R.drawable.ic_ve), str1.length() - 1, str1.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    builder.append(str1).append("  ").append("Vegetarian  ");
                }
            }
            binding.descriptionTextView.setText(builder);
        }

        // Uses the first picture, so the item must have at least one. The [WIDTH] and [HEIGHT]
        // placeholders are filled with 500, and the same URL serves both the inline image and the
        // enlarge dialog.
        final String url = responseItem.getPictures().get(0).getUrl()
                .replace("[WIDTH]", "" + 500)
                .replace("[HEIGHT]", "" + 500);

        binding.restaurantImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ImageDialog dialog = new ImageDialog(AddItemWithImageActivity.this);
                dialog.setImageUrl(url);
                dialog.show();
            }
        });
        // The image is center-cropped first and then given 5dp rounded corners, converted to
        // pixels, and it cross-fades in when loaded.
        RequestOptions options = new RequestOptions()
                .transform(new CenterCrop(), new RoundedCorners((int) DensityUtil.dpToPx(5)));
        RequestBuilder<Drawable> requestBuilder =
                Glide.with(this)
                        .load(url)
                        .apply(options);
        requestBuilder.transition(DrawableTransitionOptions.withCrossFade()).into(binding.restaurantImageView);

        basket = new OrderItemSelection();
        basket.setItem(responseItem);

        ((TextView) binding.toolbar.findViewById(R.id.toolbarTitle)).setText(responseItem.getName());

        ((Button) binding.toolbar.findViewById(R.id.toolbarButtonCancel)).setOnClickListener(this::onCancelClick);

        binding.typesTextView.setText(responseItem.getDescription());

        // INVISIBLE keeps the view's space in the layout when the description is empty.
        binding.typesTextView.setVisibility(responseItem.getDescription().length() > 0 ? View.VISIBLE : View.INVISIBLE);

        pagerAdapter = new TabPagerAdapter(getSupportFragmentManager());

        // Each fragment's listener captures this response's item and data, so later option edits
        // read the option rules from the same response. restoreSelections seeds the selection from
        // values the server marks as selected.
        if (responseItem.getOptions().size() > 0) {
            optionFragments = new ItemOptionsFragment[responseItem.getOptions().size()];
            binding.optionsSelectorView.setOptions(responseItem.getOptions(), responseItem.getNoteAble());
            binding.optionsSelectorView.setListener(this::onStepChanged);
            int index = 0;
            for (Option o : responseItem.getOptions()) {
                optionFragments[index] = new ItemOptionsFragment();
                optionFragments[index].setItem(o);
                optionFragments[index].setListener((action, relatedObject) -> onOptionChanged(responseItem, data, action, relatedObject));
                pagerAdapter.addFragment(optionFragments[index]);

                restoreSelections(o, responseItem.getOptions().get(index).getId());

                index++;
            }
        } else {
            binding.optionsSelectorView.setVisibility(View.GONE);
        }

        // The note page goes after the option pages. With neither options nor notes there is
        // nothing to page through, so the card holding the pager is hidden.
        if (responseItem.getNoteAble()) {
            notesFragment = new AddNoteFragment();
            notesFragment.setListener((page, relatedObject) -> onNotesChanged(page, relatedObject));
            pagerAdapter.addFragment(notesFragment);
        } else if (responseItem.getOptions().size() < 1) {
            binding.cardView2.setVisibility(View.GONE);
        }

        // The offscreen limit equals the page count so that every page fragment stays alive; for
        // example, 3 options plus a note gives 4. showPage also reads this value to decide on the
        // back button.
        int pages = 0;
        pages += responseItem.getOptions().size();
        if (responseItem.getNoteAble()) {
            pages += 1;
        }
        if (pages > 0) {
            binding.viewPager.setOffscreenPageLimit(pages);
        }

        // With no options there is nothing to choose, so adding is allowed at once.
        if (responseItem.getOptions().size() < 1) {
            binding.doneButton.setButtonState(LoadingButton.ButtonState.VALID);
        }

        binding.viewPager.setAdapter(pagerAdapter);
        binding.doneButton.getButton().setOnClickListener(this::onNextClick);

        showPage(0);

        binding.itemCounterView.setListener(this::onQuantityChanged);
        // A quantityAble of 0 leaves the counter's maximum unset. Otherwise, the amount of this
        // item already in the stored order is subtracted: 5 allowed with 2 already in the basket
        // gives a maximum of 3.
        if (responseItem.getQuantityAble() != 0) {
            binding.itemCounterView.setMax(responseItem.getQuantityAble() - getItemQuantity(responseItem));
        }

        // Hides the shimmer placeholder once real content is bound.
        binding.shimmerContainer.setVisibility(View.GONE);
    }

    /**
     * Every case formats the selection's total as pounds into a string resource. With no options
     * the button reads as add-to-basket and is valid. When all required options are chosen it
     * reads next, or add-to-basket on the last page, and is valid. Otherwise, on an option page,
     * it is valid only if the current option's summed quantity lies between its minimum and its
     * multipleSelection cap. On the note page with required options missing, it stays INVALID.
     */
    private void updateSummary() {
        if (basket.getItem().getOptions().size() > 0) {
            binding.optionsSelectorView.setOptionsValue(basket.getSelectedOptionNames());
        }

        String summaryText = String.format(getString(R.string.total_with_price), PriceFormat.formatPound(basket.getTotalAmount()));

        LoadingButton.ButtonState state = LoadingButton.ButtonState.INVALID;

        if (basket.getItem().getOptions().size() < 1) {
            summaryText = String.format(getString(R.string.add_to_basket_with_price), PriceFormat.formatPound(basket.getTotalAmount()));
            state = LoadingButton.ButtonState.VALID;
        } else if (basket.isRequiredOptionsSelected()) {
            summaryText = String.format(getString(R.string.next_with_price), PriceFormat.formatPound(basket.getTotalAmount()));
            if (binding.viewPager.getCurrentItem() + 1 == pagerAdapter.getCount()) {
                summaryText = String.format(getString(R.string.add_to_basket_with_price), PriceFormat.formatPound(basket.getTotalAmount()));
            }
            if (binding.viewPager.getCurrentItem() < basket.getItem().getOptions().size()) {
                final int page = binding.viewPager.getCurrentItem();
                optionFragments[page].resetTitleColor();
            }
            state = LoadingButton.ButtonState.VALID;
        } else if (binding.viewPager.getCurrentItem() < basket.getItem().getOptions().size()) {
            final int optionId = basket.getItem().getOptions().get(binding.viewPager.getCurrentItem()).getId();
            final Option option = basket.getItem().getOptions().get(binding.viewPager.getCurrentItem());
            int multipleSelection = option.getMultipleSelection();
            // 0 means no upper limit on the selection count
            if (multipleSelection == 0) {
                multipleSelection = 1000000;
            }

            if (basket.getValues(optionId) != null) {
                int selectionCount = 0;
                // Quantities are summed, so one value picked twice counts as 2. Example: min 1 and
                // cap 2 with {a:1, b:1} gives 2, which is valid and reads next.
                for (Integer quantityInteger : basket.getValues(optionId).getValue().values()) {
                    selectionCount += quantityInteger;
                }

                System.out.println("Selection Count:" + selectionCount + " Multiple Selection:" + multipleSelection);
                if (option.getMinRequired() <= selectionCount &&
                        selectionCount <= multipleSelection) {
                    summaryText = String.format(getString(R.string.next_with_price), PriceFormat.formatPound(basket.getTotalAmount()));
                    state = LoadingButton.ButtonState.VALID;

                    {
                        final int page = binding.viewPager.getCurrentItem();
                        optionFragments[page].resetTitleColor();
                    }
                }
            }
        }
        binding.doneButton.setButtonState(state);
        binding.doneButton.setText(summaryText);
    }

    /**
     * Each value flagged as selected replaces the option's entry with a new map holding only that
     * value at quantity 1. When several values are flagged, only the last one in the list remains.
     */
    private void restoreSelections(Option option, int optionId) {
        for (Value value : option.getValues()) {
            if (value.getSelected()) {
                OptionValues optionValue = new OptionValues();
                optionValue.addValue(value, 1);
                basket.setValues(optionId, optionValue);
            }
        }
    }

    /**
     * Skipped while the activity is finishing. The code and texts are mapped to display strings
     * through ErrorMessages, and the button is set back to VALID so the user can retry after
     * PROGRESS.
     */
    private void showError(int errorCode, String title, String description) {
        if (!isFinishing()) {
            ErrorInfo errorInfo = ErrorMessages.getInstance().getError(errorCode, title, description);
            DialogUtil.showMessageDialog(getActivityContext(), errorInfo.getTitle(),
                    errorInfo.getMessage());

            binding.doneButton.setButtonState(LoadingButton.ButtonState.VALID);
        }
    }

    /**
     * Delivery is true only when the stored delivery method equals "DELIVERY". A missing note is
     * sent as an empty string, and the quantity is the counter's total count. On a true status the
     * activity returns RESULT_OK and closes; on a false status the button is simply set back to
     * VALID, with no message.
     */
    private void addToBasket() {
        final f.a.a.b apolloClient = GraphqlClient.getInstance().getApolloClient();

        final AddItemToBasketMutation.AddItemToBasketBuilder builder = AddItemToBasketMutation.builder();
        builder.setDelivery(AppPreferences.getInstance().getDeliveryDetails().getHow().equals("DELIVERY"));
        builder.setForceBasket(true);
        builder.setItemId(basket.item.getId());
        builder.setNote(basket.getNotes() != null ? basket.getNotes() : "");
        builder.setOptions(basket.getOptions());
        builder.setQuantity(basket.totalCount);
        builder.setUserAddressId(AppPreferences.getInstance().getDeliveryDetails().getAddressId());

        apolloClient
                .b(builder.build())
                .a(new ApolloErrorCallback<AddItemToBasketMutation.AddItemToBasketData>() {
                    private void handleError(int errorCode, String errorTitle, String errorMessage) {
                        showError(errorCode, errorTitle, errorMessage);
                    }

                    @Override
                    public void onErrorDetails(int errorCode, String errorTitle, String errorMessage) {
                        ThreadUtil.runOnMainThread(() -> handleError(errorCode, errorTitle, errorMessage));

                    }

                    @Override
                    public void onSuccess(AddItemToBasketMutation.AddItemToBasketData data) {
                        if (data.getAddItemToBasket().getStatus()) {
                            setResult(RESULT_OK);
                            finish();
                        } else {
                            ThreadUtil.runOnMainThread(() -> binding.doneButton.setButtonState(LoadingButton.ButtonState.VALID));
                        }
                    }
                });
    }

    /**
     * The restaurant id is read as a string and the item id defaults to 0 when absent. Both
     * callbacks post to the main thread because they touch views.
     */
    private void loadItem() {
        final f.a.a.b apolloClient = GraphqlClient.getInstance().getApolloClient();
        final RestaurantItemQuery.Builder builder = RestaurantItemQuery.builder();
        builder.setRestaurantUid(getIntent().getStringExtra("restaurantId"));
        builder.setRestaurantItemId(getIntent().getIntExtra("restaurantItemId", 0));

        apolloClient
                .d(builder.build())
                .a(new ApolloErrorCallback<RestaurantItemQuery.Data>() {
                    private void handleError(int errorCode, String errorTitle, String errorMessage) {
                        showError(errorCode, errorTitle, errorMessage);
                    }

                    private void bindItemOnUi(RestaurantItemQuery.Data data) {
                        bindItem(data);
                    }

                    @Override
                    public void onErrorDetails(final int errorCode, final String errorTitle, final String errorMessage) {
                        ThreadUtil.runOnMainThread(() -> handleError(errorCode, errorTitle, errorMessage));

                    }

                    @Override
                    public void onSuccess(final RestaurantItemQuery.Data data) {
                        ThreadUtil.runOnMainThread(() -> bindItemOnUi(data));
                    }
                });
    }

    /**
     * Sums the quantities of every line in the stored order whose restaurant item id matches this
     * item; for example, lines of 1 and 2 give 3. It returns 0 when there is no order or the order
     * is empty.
     */
    public int getItemQuantity(RestaurantItem currentRestaurantItem) {
        BasketFragment basket = AppPreferences.getInstance().getOrder();
        int quantity = 0;
        if (basket != null && basket.getItems() != null && basket.getItems().size() != 0) {
            for (BasketFragment.BasketItem item : basket.getItems()) {
                if (item.getRestaurantItemId() == currentRestaurantItem.getId()) {
                    quantity += item.getQuantity();
                }
            }
            System.out.println("Item Quantity: " + quantity);
        }
        return quantity;
    }
}
