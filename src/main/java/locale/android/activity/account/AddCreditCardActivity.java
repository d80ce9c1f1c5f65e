/*
 * Collects a new payment card on four input pages in a ViewPager, while a separate fragment
 * container shows a card preview whose front and back are swapped by fragment transactions. The
 * pages report their validity through updateNextButton. onNextClicked then either moves the pager
 * forward or, on the last page, sends the card as a GraphQL mutation. Reaching the last page turns
 * the preview to its back, and going to the page before it turns it front again; isCardFlipped
 * follows the fragment back stack. A successful save, or RESULT_OK for request code 2000, finishes
 * the activity with RESULT_OK.
 */
package locale.android.activity.account;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import locale.android.R;
import locale.android.activity.BaseActivity;
import locale.android.fragment.addcard.CardBackFragment;
import locale.android.fragment.addcard.CardFrontFragment;
import locale.android.fragment.addcard.CardHolderNameFragment;
import locale.android.fragment.addcard.CardNumberFragment;
import locale.android.fragment.addcard.CardValidityFragment;
import locale.android.fragment.addcard.CvvFragment;
import locale.android.fragment.addcard.card.CardFragmentAdapter;
import locale.android.graphql.AddUserCreditCardMutation;
import locale.android.graphql.GraphqlClient;
import locale.android.util.ApolloErrorCallback;
import locale.android.util.DialogUtil;
import locale.android.util.ErrorInfo;
import locale.android.util.ErrorMessages;
import locale.android.util.ThreadUtil;
import locale.android.widget.LoadingButton;

public class AddCreditCardActivity extends BaseActivity implements FragmentManager.OnBackStackChangedListener
{
    private Toolbar toolbar;
    private LoadingButton nextButton;
    private ViewPager viewPager;
    /**
     * Created anew in every onCreate. On a fresh start it is added to fragment_container, and
     * flipCard later hides it under the back.
     */
    public CardFrontFragment cardFrontFragment;
    private CardNumberFragment cardNumberFragment;
    private CardHolderNameFragment cardholderFragment;
    private CardValidityFragment expiryFragment;
    /**
     * Last pager page. Its view's window token is used to hide the keyboard when submitCard ends,
     * whether the request succeeds or fails.
     */
    public CvvFragment cvvFragment;
    /**
     * flipCard adds it above the hidden front, and popping the back stack removes it again.
     */
    public CardBackFragment cardBackFragment;
    /**
     * One less than the adapter's page count, set in setupPager. On this index Next submits
     * instead of advancing, and the card shows its back.
     */
    private int lastPageIndex;
    /**
     * Set only when the last page turned the card over. Moving to lastPageIndex - 1 then turns it
     * back once; without this flag, arriving at that page from earlier pages would flip the front
     * away.
     */
    private boolean flipPending = false;
    /**
     * True while the back is showing. flipCard sets it at once, and it is re-derived from the
     * back-stack entry count in onBackStackChanged and after a restore.
     */
    private boolean isCardFlipped = false;




    /**
     * Acts only when the current page has set the button to VALID: it steps forward or, from
     * lastPageIndex, calls submitCard. When the button is invalid, only page 0 reacts, turning the
     * card number hint coral with an error text.
     */
    private void onNextClicked(View view)
    {
        if (nextButton.getButtonState() == LoadingButton.ButtonState.VALID)
        {
            int position = viewPager.getCurrentItem();

            // Leaving page 1 hides the keyboard, and leaving page 2 toggles it with SHOW_FORCED
            // for the page that follows.
            if (position == 1)
            {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }

            if (position == 2)
            {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.toggleSoftInputFromWindow(view.getApplicationWindowToken(), InputMethodManager.SHOW_FORCED, 0);
            }

            // With the four pages added in setupPager, lastPageIndex is 3. From pages 0 to 2 this
            // advances one page; on page 3 it submits.
            if (position < lastPageIndex)
            {
                goToPage(position + 1);
            }
            else
            {
                submitCard();
            }
        }
        else
        {
            if (viewPager.getCurrentItem() == 0 && !cardNumberFragment.isCardNumberValid())
            {
                cardNumberFragment.getHintTextView().setTextColor(getResources().getColor(R.color.coral));
                cardNumberFragment.getHintTextView().setText(getResources().getText(R.string.card_number_incorrect));
            }
        }
    }

    /**
     * Follows the same rule as onBackPressed, but calls the superclass directly, so on page 0 the
     * default back handling closes the form.
     */
    private void onBackClicked(View view)
    {
        int position = viewPager.getCurrentItem();

        if (position > 0)
        {
            goToPage(position - 1);
        }
        else
        {
            super.onBackPressed();
        }
    }

    /**
     * Finishes without setResult, so the caller receives RESULT_CANCELED.
     */
    private void onCancelClicked(View view)
    {
        finish();
    }

    /**
     * Changes only the pager position; onPageSelected then updates the button label and the card
     * side. The toolbar back icon is reset to ic_back on every move.
     */
    private void goToPage(int position)
    {
        viewPager.setCurrentItem(position);
        ((ImageButton) toolbar.findViewById(R.id.toolbarButtonBack)).setImageResource(R.drawable.ic_back);
    }

    /**
     * Builds the pages in display order and takes lastPageIndex from the adapter's count, so
     * onNextClicked and onPageSelected follow the number of pages added here. Focus is requested
     * on the card number page, which comes first.
     */
    private void setupPager(ViewPager pager)
    {
        CardFragmentAdapter adapter = new CardFragmentAdapter(getSupportFragmentManager());
        cardNumberFragment = new CardNumberFragment();
        cardholderFragment = new CardHolderNameFragment();
        expiryFragment = new CardValidityFragment();
        cvvFragment = new CvvFragment();

        adapter.addFragment(cardNumberFragment);
        adapter.addFragment(cardholderFragment);
        adapter.addFragment(expiryFragment);
        adapter.addFragment(cvvFragment);

        lastPageIndex = adapter.getCount() - 1;
        pager.setAdapter(adapter);

        cardNumberFragment.requestInputFocus();
    }

    /**
     * Toggles the card side. If the back is showing, popping the back stack plays the pop
     * animations and shows the front again. Otherwise the front is hidden, not removed, so its
     * views keep what the pages wrote onto them, and the back is added; the transaction is
     * recorded on the back stack so that pop can undo it.
     */
    private void flipCard()
    {
        // Popping undoes the transaction below and shows the front with the pop animations.
        // isCardFlipped is cleared afterwards by onBackStackChanged, not here.
        if (isCardFlipped)
        {
            getSupportFragmentManager().popBackStack();
            return;
        }

        // Set at once rather than waiting for onBackStackChanged, because commit runs later; a
        // call arriving in between takes the pop branch.
        isCardFlipped = true;
        getSupportFragmentManager().beginTransaction()
                .setCustomAnimations(
                        R.animator.card_flip_right_in,
                        R.animator.card_flip_right_out,
                        R.animator.card_flip_left_in,
                        R.animator.card_flip_left_out)
                .hide(cardFrontFragment)
                .add(R.id.fragment_container, cardBackFragment)
                .addToBackStack(null)
                .commit();
    }


    /**
     * Performs a click on the LoadingButton wrapper, while the Next listener itself is attached to
     * its inner getButton() view.
     */
    public void triggerNextClick()
    {
        nextButton.performClick();
    }

    /**
     * Pages pass their own position with their validity, and reports for any page other than the
     * current one are ignored. Here the Save label is tied to position 3, while onPageSelected
     * sets the same label by lastPageIndex.
     */
    public void updateNextButton(int position, boolean isValid)
    {
        if (position == viewPager.getCurrentItem())
        {
            if (isValid)
            {
                nextButton.setButtonState(LoadingButton.ButtonState.VALID);
            }
            else
            {
                nextButton.setButtonState(LoadingButton.ButtonState.INVALID);
            }

            if (position == 3)
            {
                nextButton.setText("Save");
            }
            else
            {
                nextButton.setText("Next");
            }
        }
    }


    /**
     * Must come after setSupportActionBar, because getSupportActionBar() is used right afterwards
     * to hide the built-in title in favour of toolbarTitle. Back goes through onBackClicked, and
     * cancel finishes.
     */
    public void setupToolbar(Toolbar toolbar)
    {
        setSupportActionBar((Toolbar)toolbar.findViewById(R.id.toolbar));

        toolbar.findViewById(R.id.toolbarButtonBack).setOnClickListener(view -> {
                onBackClicked(view);
            }
        );

        getSupportActionBar().setDisplayShowTitleEnabled(false);
        ((TextView)toolbar.findViewById(R.id.toolbarTitle)).setText("New Card");

        Button cancel = (Button)toolbar.findViewById(R.id.toolbarButtonCancel);
        cancel.setTextColor(getResources().getColor(R.color.dark));
        cancel.setOnClickListener(view -> {
            onCancelClicked(view);
        });
    }


    /**
     * Only request code 2000 with RESULT_OK is acted on: the result is passed on to this
     * activity's caller and the form closes. Any other result leaves it open.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 2000)
        {
            if (resultCode == RESULT_OK)
            {
                setResult(RESULT_OK);
                finish();
            }
        }
    }


    /**
     * System back steps back through the pages like the toolbar arrow; only from page 0 does it
     * reach the superclass.
     */
    @Override
    public void onBackPressed()
    {
        int position = viewPager.getCurrentItem();

        if (position > 0)
        {
            goToPage(position - 1);
        }
        else
        {
            super.onBackPressed();
        }
    }

    @Override
    public void onBackStackChanged() {
        // An entry on the back stack means flipCard's transaction is in place and the back is
        // showing. An empty stack after a pop means the front is showing.
        isCardFlipped = getSupportFragmentManager().getBackStackEntryCount() > 0;
    }


    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // Used when the intent has no _source extra, so the event still carries the key.
        String source = "";

        if (getIntent().hasExtra("_source"))
        {
            source = getIntent().getStringExtra("_source");
        }

        logEvent("New Credit Card Form", new String[][]{{"_source", source}});

        setContentView(R.layout.activity_add_credit_card);
        toolbar = findViewById(R.id.toolbar);

        nextButton = (LoadingButton) findViewById(R.id.nextButton);
        // Both preview fragments are created on every start, but the front is added only on a
        // fresh start. After a restore the fragment manager brings back its own fragments and back
        // stack, and isCardFlipped is recovered from that stack.
        cardFrontFragment = new CardFrontFragment();
        cardBackFragment = new CardBackFragment();

        if (savedInstanceState == null) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.add(R.id.fragment_container, cardFrontFragment);
            transaction.commit();
        } else {
            isCardFlipped = getSupportFragmentManager().getBackStackEntryCount() > 0;
        }

        getSupportFragmentManager().addOnBackStackChangedListener(this::onBackStackChanged);

        viewPager = (ViewPager) findViewById(R.id.viewpager);
        // Keeps every page alive: from page 3, page 0 is three pages away, within a limit of 4.
        // This lets submitCard read fields from all four fragments.
        viewPager.setOffscreenPageLimit(4);
        setupPager(viewPager);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener()
        {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) { }

            @Override
            public void onPageSelected(int position)
            {
                if (position == lastPageIndex)
                {
                    nextButton.setText("Save");
                }
                else
                {
                    nextButton.setText("Next");
                }

                // Show the card's back on the last page and turn it over again when leaving it
                if (position == lastPageIndex)
                {
                    // flipPending is set only here, so the flip back at lastPageIndex - 1 (page 2
                    // of four) happens only after this branch has run.
                    flipCard();
                    flipPending = true;
                }
                else if (position == lastPageIndex - 1)
                {
                    if (flipPending)
                    {
                        flipCard();
                        flipPending = false;
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) { }
        });

        // The click listener goes on the LoadingButton's inner button, not on the wrapper.
        nextButton.getButton().setOnClickListener(view -> {
            onNextClicked(view);
        });

        setupToolbar(toolbar);
    }


    public void submitCard()
    {
        logEvent("New Credit Card Save");
        // PROGRESS stays while the request runs. Success finishes the activity, so only the
        // failure path sets the button back.
        nextButton.setButtonState(LoadingButton.ButtonState.PROGRESS);

        String holderName = cardholderFragment.getCardHolderName();
        // Drops the spaces of the displayed number, so "4242 4242 4242 4242" becomes
        // "4242424242424242".
        String cardNumber = cardNumberFragment.getCardNumber().trim().replace(" ", "");
        String month = expiryFragment.getMonth();
        String year = expiryFragment.getYear2();
        String cvv = cvvFragment.getCvv();

        f.a.a.b request = GraphqlClient.getInstance().getApolloClient();
        AddUserCreditCardMutation.AddUserCreditCardBuilder builder = AddUserCreditCardMutation.newBuilder();
        builder.setNumber(cardNumber);
        builder.setHolderName(holderName);
        builder.setCvv2(cvv);
        builder.setExpMonth(month);
        builder.setExpYear(year);

        // The error path moves to the UI thread with ThreadUtil before it shows a dialog or
        // touches the button.
        request.mutate(builder.build()).enqueue(new ApolloErrorCallback<AddUserCreditCardMutation.AddUserCreditCardData>() {
            @Override
            public void onSuccess(final AddUserCreditCardMutation.AddUserCreditCardData data)
            {
                //Hide keyboard
                InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(cvvFragment.getView().getWindowToken(), 0);

                setResult(RESULT_OK);
                finish();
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
                ErrorInfo errorInfo = ErrorMessages.getInstance().getError(code, message, description);
                DialogUtil.showMessageDialog(AddCreditCardActivity.this, errorInfo.getTitle(), errorInfo.getMessage());

                // Setting VALID again lets the user retry the save without re-entering the pages.
                nextButton.setButtonState(LoadingButton.ButtonState.VALID);

                InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(cvvFragment.getView().getWindowToken(), 0);
            }
        });
    }
}
