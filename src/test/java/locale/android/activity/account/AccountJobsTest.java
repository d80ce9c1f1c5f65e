/*
 * Account screens tested end to end against the backend from TestLocaleApplication. Each test
 * builds activities with Robolectric, fills their data-binding fields, clicks, and then polls with
 * waitFor until the answer has reached the screen or the backend's store. The store lasts for the
 * whole run, so new e-mails and phone numbers are made unique with the static counter next. Before
 * each test the token is cleared and the Facebook SDK's executor is swapped for one that only
 * records tasks in facebookCalls, which tests count or run on demand. The helpers at the end
 * register users directly, answer the Facebook login screen through reflection, pick countries and
 * read the backend's outbox of sent codes and mails.
 */
package locale.android.activity.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.Parcelable;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import backend.BackendServer;
import com.facebook.AccessToken;
import com.facebook.AccessTokenSource;
import com.facebook.FacebookSdk;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.function.BooleanSupplier;

import locale.android.AppFlow;
import locale.android.R;
import locale.android.activity.help.ContactUsActivity;
import locale.android.base.TestLocaleApplication;
import locale.android.fragment.AccountFragment2;
import locale.android.binding.AppBarFormBinding;
import locale.android.binding.ContactUsBaseBinding;
import locale.android.binding.ContactsBinding;
import locale.android.binding.EditFormBinding;
import locale.android.binding.FormBinding;
import locale.android.binding.OrderDetailBinding;
import locale.android.binding.ProfileBinding;
import locale.android.binding.SmsVerificationBinding;
import locale.android.graphql.GraphqlClient;
import locale.android.graphql.RegisterMutation;
import locale.android.util.AppPreferences;
import locale.android.widget.LoadingButton.ButtonState;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

/**
 * Signing up, verifying the phone, signing in (e-mail and Facebook), the
 * forgotten password, the country picker and the terms pages, through the app's own screens
 * against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {
    /**
     * Static, so it keeps counting across test methods, which each get a fresh instance. Every use
     * increments it first, so within one run of this class the e-mails and numbers built from it
     * differ.
     */
    private static int next;
    /**
     * Static so the static helpers below can reach it. It is set again before each test.
     */
    static BackendServer backend;
    /**
     * The executor in place before the test, put back in restoreFacebook.
     */
    private Executor facebookExecutor;
    /**
     * Tasks are kept in the order they were submitted. Tests compare its size before and after a
     * step to see that a request was queued, and may run one by hand.
     */
    private final List<Runnable> facebookCalls = new ArrayList<>();

    @Before
    public void signedOut() throws Exception {
        backend = TestLocaleApplication.backend();
        // Starting signed out means hasToken reflects only what the test itself did.
        AppPreferences.getInstance().setToken(null);
        // Facebook can't be reached here: the SDK's Graph calls are kept, not run
        facebookExecutor = FacebookSdk.getExecutor();
        FacebookSdk.setExecutor(facebookCalls::add);
    }

    @After
    public void restoreFacebook() {
        FacebookSdk.setExecutor(facebookExecutor);
    }

    @Test
    public void newUserSignsUpVerifiesThePhoneSignsOutAndSignsInAgain() {
        SignUpActivity signUp = Robolectric.buildActivity(SignUpActivity.class).setup().get();
        OrderDetailBinding b = binding(signUp);
        // the country picker: searched by name, answers the region
        b.countryFlagImage.performClick();
        // The flag starts the picker for a result. The picker is built separately by pickCountry,
        // and its answer is handed back to sign-up with receiveResult.
        Intent pick = shadowOf(signUp).getNextStartedActivity();
        assertEquals(SelectCountryCodeActivity.class.getName(), pick.getComponent().getClassName());
        // pickCountry also asserts that the search leaves exactly one country.
        Intent answer = pickCountry("united king");
        assertEquals("gb", answer.getStringExtra("countryCode").toLowerCase());
        shadowOf(signUp).receiveResult(pick, Activity.RESULT_OK, answer);
        // The picked region's dial code shows beside the number field.
        assertEquals("+44", b.dialCodeText.getText().toString());

        String email = "new" + (++next) + "@example.com", mobile = "79111234" + (10 + next);
        b.nameInput.setText("Jo");
        b.surnameInput.setText("Ray");
        b.emailInput.setText(email);
        b.passwordInput.setText("secret7");
        b.mobileNumberInput.setText(mobile);
        // Every field is valid, so the register button turns VALID before it is clicked.
        assertEquals(ButtonState.VALID, b.registerButton.getButtonState());
        b.registerButton.getButton().performClick();

        // Registration answers asynchronously, so the next start is polled for rather than read
        // once.
        Intent sms = waitForStart(signUp);
        assertEquals(SmsConfirmationActivity.class.getName(), sms.getComponent().getClassName());
        // The confirm screen receives the full number: the dial code, then the digits as typed.
        assertEquals("+44" + mobile, sms.getStringExtra("mobileNumber"));
        // A token is stored by registration itself, before the phone is verified.
        assertTrue(AppPreferences.getInstance().hasToken());

        // the code is asked for again, read from the backend's outbox and typed
        SmsConfirmationActivity confirm = Robolectric.buildActivity(SmsConfirmationActivity.class, sms).setup().get();
        SmsVerificationBinding s = binding(confirm);
        s.sendAgainTextView.performClick();
        // The newest SMS in the outbox for this number holds the code. Typing it is enough, since
        // the screen finishes without a further tap.
        waitFor(() -> outboxKey("sms", "+44" + mobile) != null);
        s.smsCodeEditText.setText(outboxKey("sms", "+44" + mobile));
        waitFor(confirm::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(confirm).getResultCode());
        // The backend's own record of the user confirms the verification.
        assertEquals(Boolean.TRUE, backendUser(email).get("smsVerified"));

        // back on sign-up: no address yet, so address creation opens
        shadowOf(signUp).receiveResult(sms, Activity.RESULT_OK, null);
        // Sign-up moves on by itself once the result arrives, without a further tap.
        Intent address = waitForStart(signUp);
        assertEquals(CreateNewAddressActivity.class.getName(), address.getComponent().getClassName());

        // signs out from the account tab's menu, and in again
        AccountFragment2 tab = AccountFragment2.newInstance();
        host(tab);
        RecyclerView menu = ((ProfileBinding) DataBindingUtil.getBinding(tab.getView())).accountActionsRecyclerView;
        // Position 8 is the row this test clicks to sign out. Scrolling and idling first make the
        // RecyclerView create that row, which findViewHolderForAdapterPosition needs.
        menu.scrollToPosition(8);
        shadowOf(Looper.getMainLooper()).idle();
        menu.findViewHolderForAdapterPosition(8).itemView.performClick();
        assertFalse(AppPreferences.getInstance().hasToken());
        // signIn waits until the screen finishes, so the token check below follows a completed
        // sign-in.
        signIn(email, "secret7");
        assertTrue(AppPreferences.getInstance().hasToken());
    }

    @Test
    public void signUpChecksEachFieldAndShowsTheBackendsTakenEmailAndPhone() {
        SignUpActivity signUp = Robolectric.buildActivity(SignUpActivity.class).setup().get();
        OrderDetailBinding b = binding(signUp);
        // Each field breaks a check: one letter for the name, no full e-mail, a five-character
        // password, an empty surname and a short number.
        b.nameInput.setText("J");
        b.emailInput.setText("not-an-email");
        b.passwordInput.setText("12345");
        b.mobileNumberInput.setText("123");
        assertEquals(ButtonState.INVALID, b.registerButton.getButtonState());
        b.registerButton.getButton().performClick();
        assertEquals("Enter a valid email address", b.emailLayout.getError().toString());
        assertEquals("Minimum password length is 6 characters", b.passwordLayout.getError().toString());
        assertEquals("Enter your name", b.nameLayout.getError().toString());
        assertEquals("Enter your surname", b.surnameLayout.getError().toString());
        // The phone error shows in the label text rather than as a layout error.
        assertEquals("Enter your mobile phone number", b.mobileNumberLabel.getText().toString());

        // the seeded user's e-mail (2004), then a new e-mail with the seeded user's mobile (2006)
        b.nameInput.setText("Jo");
        b.surnameInput.setText("Ray");
        b.emailInput.setText("ann@example.com");
        b.passwordInput.setText("secret7");
        // a US number: the device's region is the default country
        b.mobileNumberInput.setText("2015550" + (100 + ++next));
        b.registerButton.getButton().performClick();
        // The backend's refusal arrives later, so the wait ends when the e-mail layout shows an
        // error. The button stays VALID for another try.
        waitFor(() -> b.emailLayout.getError() != null);
        assertEquals("An account with this e-mail address already exists.", b.emailLayout.getError().toString());
        assertEquals(ButtonState.VALID, b.registerButton.getButtonState());

        // The newly registered user's mobile is stored with +44 in front. substring(3) drops those
        // three characters, so "+447911123617" becomes "7911123617", the digits typed after
        // picking the UK code.
        String taken = (String) backendUser(registered()).get("mobileNumber");
        pickCountryOn(signUp, b.countryFlagImage, "United Kingdom");
        b.emailInput.setText("other" + (++next) + "@example.com");
        b.mobileNumberInput.setText(taken.substring(3));
        assertEquals(ButtonState.VALID, b.registerButton.getButtonState());
        b.registerButton.getButton().performClick();
        waitFor(() -> b.mobileNumberLabel.getText().toString().contains("mobile number already"));
        // The refused sign-up leaves no user behind under the new e-mail.
        assertNull(backend.store().userByEmail(b.emailInput.getText().toString()));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void eachFormSendsNothingWhenSubmitIsTappedAsItOpens() {
        Object[][] forms = {{SignInActivity.class, R.id.submitButton}, {SignUpActivity.class, R.id.signUpButton},
                {ForgotPasswordActivity.class, R.id.submitButton}, {CompleteFacebookRegistrationActivity.class, R.id.signUpButton},
                {EditProfilePasswordActivity.class, R.id.saveButton}, {CreateNewAddressActivity.class, R.id.doneButton},
                {NewCreateNewAddressActivity.class, R.id.doneButton}, {FavoritesActivity.class, R.id.removeSelectedItemsButton}};
        // One intent carries the extras for all the forms at once. The Facebook form reads its
        // token and e-mail from it, and a screen that reads no such key is unaffected.
        Intent extras = new Intent().putExtra("manual_address", true).putExtra("fbAccessToken", "fb").putExtra("email", "fb@example.com");
        for (Object[] form : forms) {
            @SuppressWarnings("unchecked")
            Activity a = Robolectric.buildActivity((Class<Activity>) form[0], extras).setup().get();
            if (a instanceof FavoritesActivity)
                AppFlow.touch(a.findViewById(R.id.toolbarButtonCancel));
            // what the screen asks for as it opens
            List<String> opening = new ArrayList<>();
            // sentBy with an empty action collects what the screen already sent. Looping until it
            // returns nothing drains every request made while the screen opened.
            for (List<String> sent; !(sent = AppFlow.sentBy(() -> { })).isEmpty(); )
                opening.addAll(sent);
            View submit = a.findViewById((int) form[1]);
            // scrolled to, as a user would on a long form
            AppFlow.scrollTo(submit);
            List<String> sent = AppFlow.sentBy(() -> AppFlow.touch(submit));
            // Requests from opening may recur and are removed. Anything left was sent by the tap
            // on an empty form and fails the test, named by the screen class.
            sent.removeAll(opening);
            assertEquals(form[0].toString(), List.of(), sent);
        }
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    @SuppressWarnings("unchecked")
    public void signInChecksTheFieldsAndShowsUnknownEmailAndWrongPassword() {
        SignInActivity a = Robolectric.buildActivity(SignInActivity.class).setup().get();
        FormBinding b = binding(a);
        // Both values fail the screen's own checks, so the tap sends nothing and both layouts show
        // errors.
        b.firstEditText.setText("name@host");
        b.secondEditText.setText("abc");
        assertEquals(List.of(), AppFlow.sentBy(() -> AppFlow.touch(b.submitButton)));
        assertEquals("Enter a valid e-mail address", b.firstInputLayout.getError().toString());
        assertEquals("Enter a valid password", b.secondInputLayout.getError().toString());

        b.firstEditText.setText("nobody@example.com");
        b.secondEditText.setText("secret1");
        AppFlow.touch(b.submitButton);
        // The button returns to VALID once the answer has been handled, which marks the end of the
        // round trip.
        waitFor(() -> b.submitButton.getButtonState() == ButtonState.VALID);
        assertEquals("Unrecognized E-mail", b.firstInputLayout.getError().toString());

        b.firstEditText.setText("ann@example.com");
        b.secondEditText.setText("wrong-password");
        AppFlow.touch(b.submitButton);
        waitFor(() -> b.submitButton.getButtonState() == ButtonState.VALID);
        assertEquals("Incorrect password", b.secondInputLayout.getError().toString());
        // With a known e-mail and a wrong password, only the password layout keeps an error.
        assertNull(b.firstInputLayout.getError());
        assertFalse(AppPreferences.getInstance().hasToken());
        assertFalse(a.isFinishing());

        // signed in: the first saved address becomes the delivery address
        b.secondEditText.setText("secret1");
        AppFlow.touch(b.submitButton);
        waitFor(a::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        Map<String, Object> first;
        // The store is locked while read, as in outboxKey, so a write from the backend cannot
        // interleave.
        synchronized (backend.store()) {
            first = ((List<Map<String, Object>>) backendUser("ann@example.com").get("addresses")).get(0);
        }
        assertEquals(first.get("id"), AppPreferences.getInstance().getDeliveryDetails().getAddressId());
        assertEquals(first.get("title"), AppPreferences.getInstance().getDeliveryDetails().getAddressTitle());
    }

    @Test
    public void afterThreeWrongPasswordsSignInAsksForRecaptchaWhichNeedsPlayServices() {
        // A fresh user, so the wrong tries count against an account no other test uses.
        String email = registered();
        SignInActivity a = Robolectric.buildActivity(SignInActivity.class).setup().get();
        FormBinding b = binding(a);
        b.firstEditText.setText(email);
        // Each try waits for the button to settle, so the backend sees three separate failures.
        for (int i = 0; i < 3; i++) {
            b.secondEditText.setText("wrong-" + i);
            b.submitButton.getButton().performClick();
            waitFor(() -> b.submitButton.getButtonState() == ButtonState.VALID);
        }
        // 2023: the right password alone is refused until a reCAPTCHA token comes with it;
        // SafetyNet needs Google Play services, which no machine here has: it fails with
        // API_NOT_CONNECTED, which the app only logs, so no token and no second request
        b.secondEditText.setText("secret7");
        b.submitButton.getButton().performClick();
        waitFor(() -> b.submitButton.getButtonState() == ButtonState.VALID);
        // The Play services failure shows up only in the log, so the log is searched for it.
        waitFor(() -> ShadowLog.getLogsForTag("Error").stream().anyMatch(log -> log.msg.contains("API_NOT_CONNECTED")));
        assertFalse(AppPreferences.getInstance().hasToken());
        assertFalse(a.isFinishing());
    }

    @Test
    public void facebookSignInSendsANewAccountToCompleteSignUpAndThenSignsItIn() throws Exception {
        String fbToken = "fb-token-" + (++next), email = "fb" + next + "@example.com";
        SignInActivity a = Robolectric.buildActivity(SignInActivity.class).setup().get();
        answerFacebookLogin(a, fbToken);
        // 2025: not registered, so the profile is asked of Facebook (kept here, not sent)
        int calls = facebookCalls.size();
        waitFor(() -> facebookCalls.size() > calls);
        assertFalse(AppPreferences.getInstance().hasToken());

        // as onProfileLoaded opens it
        Intent complete = new Intent().putExtra("fbAccessToken", fbToken).putExtra("email", email);
        CompleteFacebookRegistrationActivity c = Robolectric.buildActivity(CompleteFacebookRegistrationActivity.class, complete).setup().get();
        EditFormBinding f = binding(c);
        f.inputEditText.setText("secret7");
        // A two-digit number keeps the submit button INVALID.
        f.secondInputEditText.setText("12");
        assertEquals(ButtonState.INVALID, f.submitButton.getButtonState());
        // With next at 6, this types 2015550106.
        f.secondInputEditText.setText("2015550" + (100 + next));
        assertEquals(ButtonState.VALID, f.submitButton.getButtonState());
        f.submitButton.getButton().performClick();
        Intent main = waitForStart(c);
        assertEquals("locale.android.activity.MainActivity", main.getComponent().getClassName());
        assertTrue(AppPreferences.getInstance().hasToken());
        // sent as typed after the dial code, with the formatter's dashes
        assertEquals("+1201-555-0" + (100 + next), backendUser(email).get("mobileNumber"));

        AppPreferences.getInstance().setToken(null);
        SignInActivity again = Robolectric.buildActivity(SignInActivity.class).setup().get();
        // The same token now belongs to a registered user, so the screen finishes without another
        // profile request.
        answerFacebookLogin(again, fbToken);
        waitFor(again::isFinishing);
        assertTrue(AppPreferences.getInstance().hasToken());
    }

    @Test
    public void facebookSignInStaysOnTheScreenWhenTheProfileRequestFails() throws Exception {
        SignInActivity a = Robolectric.buildActivity(SignInActivity.class).setup().get();
        answerFacebookLogin(a, "fb-token-" + (++next));
        int calls = facebookCalls.size();
        waitFor(() -> facebookCalls.size() > calls);
        // the kept profile request runs and fails here, before it reaches the network: no URL can be made
        FacebookSdk.setFacebookDomain("facebook.invalid:none");
        try {
            // The queued request runs on this thread. waitFor with an always-true condition then
            // idles the main looper once, so whatever the failure posted has run.
            facebookCalls.get(calls).run();
            waitFor(() -> true);
        } finally {
            // finally puts the domain back so later tests build normal URLs.
            FacebookSdk.setFacebookDomain("facebook.com");
        }
        assertFalse(a.isFinishing());
        assertNull(shadowOf(a).getNextStartedActivity());
        assertFalse(AppPreferences.getInstance().hasToken());
    }

    @Test
    public void forgotPasswordSendsTheResetMailOrShowsTheUnknownEmail() {
        ForgotPasswordActivity a = Robolectric.buildActivity(ForgotPasswordActivity.class).setup().get();
        AppBarFormBinding b = binding(a);
        // An address without a domain keeps the button INVALID.
        b.inputEditText.setText("ann@");
        assertEquals(ButtonState.INVALID, b.submitButton.getButtonState());
        b.inputEditText.setText("nobody@example.com");
        b.submitButton.getButton().performClick();
        waitFor(() -> b.submitButton.getButtonState() == ButtonState.VALID);
        assertTrue(dialogText().contains("There is no account with this e-mail address."));

        // The outbox size before the request, so the new mail is the entry at this index.
        int sent = backend.store().outbox.size();
        b.inputEditText.setText("ann@example.com");
        b.submitButton.getButton().performClick();
        waitFor(() -> backend.store().outbox.size() > sent && b.submitButton.getButtonState() == ButtonState.VALID);
        assertEquals("password-reset", backend.store().outbox.get(sent).get("kind"));
        assertTrue(dialogText().contains("Open Mail"));
    }

    @Test
    public void signInLinksToSignUpForgottenPasswordAndTheTermsAndPrivacyPages() {
        SignInActivity a = Robolectric.buildActivity(SignInActivity.class).setup().get();
        FormBinding b = binding(a);
        // Clears the starts made while the screen opened, so each assertion sees the start its own
        // click made.
        shadowOf(a).clearNextStartedActivities();
        b.firstLabelTextView.performClick();
        assertEquals(SignUpActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        b.secondLabelTextView.performClick();
        assertEquals(ForgotPasswordActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        TextView footer = b.footerTextView;
        // The footer holds its two links as ClickableSpans, called directly. The first opens the
        // terms and the second the privacy policy.
        ClickableSpan[] spans = ((Spanned) footer.getText()).getSpans(0, footer.getText().length(), ClickableSpan.class);
        assertEquals(2, spans.length);
        for (int i = 0; i < 2; i++) {
            spans[i].onClick(footer);
            Intent page = shadowOf(a).getNextStartedActivity();
            TermsAndConditionsActivity terms = Robolectric.buildActivity(TermsAndConditionsActivity.class, page).setup().get();
            String title = i == 0 ? "Terms and Conditions" : "Privacy Policy";
            assertEquals(title, ((TextView) terms.findViewById(R.id.toolbarTitle)).getText().toString());
            // The terms screen loads the url extra it was started with.
            assertEquals(page.getStringExtra("url"), shadowOf((WebView) terms.findViewById(R.id.webView)).getLastLoadedUrl());
            terms.findViewById(R.id.closeButton).performClick();
            assertTrue(terms.isFinishing());
        }
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void signInSignUpForgottenPasswordCountryAndContactFieldsSayWhatTheyAskFor() {
        FormBinding in = binding(Robolectric.buildActivity(SignInActivity.class).setup().get());
        assertEquals(List.of("E-mail", "Password"), hints(in.firstEditText, in.secondEditText));

        OrderDetailBinding up = binding(Robolectric.buildActivity(SignUpActivity.class).setup().get());
        assertEquals(List.of("Name", "Last name", "E-mail", "Password", "Mobile phone number"),
                hints(up.nameInput, up.surnameInput, up.emailInput, up.passwordInput, up.mobileNumberInput));

        Intent complete = new Intent().putExtra("fbAccessToken", "fb").putExtra("email", "fb@example.com");
        Activity facebook = Robolectric.buildActivity(CompleteFacebookRegistrationActivity.class, complete).setup().get();
        EditFormBinding fb = binding(facebook);
        assertEquals(List.of("Password"), hints(fb.inputEditText));
        // On the Facebook form the phone field is labeled by a separate TextView rather than a
        // hint.
        assertEquals("Mobile phone number", ((TextView) facebook.findViewById(R.id.textView4)).getText().toString());

        AppBarFormBinding forgot = binding(Robolectric.buildActivity(ForgotPasswordActivity.class).setup().get());
        assertEquals(List.of("E-mail"), hints(forgot.inputEditText));

        ContactsBinding countries = binding(Robolectric.buildActivity(SelectCountryCodeActivity.class).setup().get());
        assertEquals(List.of("Search for a country"), hints(countries.searchEditText));

        ContactUsBaseBinding contact = binding(Robolectric.buildActivity(ContactUsActivity.class).setup().get());
        assertEquals(List.of("E-mail"), hints(contact.emailEditText));
        // the message field's label stands above it
        ViewGroup row = (ViewGroup) contact.contactUsEditText.getParent();
        assertEquals("Message", ((TextView) row.getChildAt(row.indexOfChild(contact.contactUsEditText) - 1)).getText().toString());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void signInForgottenPasswordContactAndChangePasswordHaveTheirToolbarOnTop() {
        Class<?>[] screens = {SignInActivity.class, ForgotPasswordActivity.class, ContactUsActivity.class, EditProfilePasswordActivity.class};
        for (Class<?> screen : screens) {
            @SuppressWarnings("unchecked")
            Activity a = Robolectric.buildActivity((Class<Activity>) screen).setup().get();
            // Top position 0 means the toolbar starts at the very top of its screen.
            assertEquals(screen.getSimpleName(), 0, AppFlow.top(a.findViewById(R.id.toolbar)));
        }
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void signInSignUpForgottenPasswordAndContactShowNoEmptyLabels() {
        SignInActivity in = Robolectric.buildActivity(SignInActivity.class).setup().get();
        assertEquals(List.of(), AppFlow.emptyTexts(in.getWindow().getDecorView()));
        List<String> texts = AppFlow.visibleTexts(in.getWindow().getDecorView());
        // indexOf takes the first "Sign in" in depth-first order, and the next three texts must
        // follow it in this order. A missing "Sign in" makes subList throw.
        assertEquals(List.of("Sign in", "or", "Sign in with Facebook"), texts.subList(texts.indexOf("Sign in"), texts.indexOf("Sign in") + 3));

        SignUpActivity up = Robolectric.buildActivity(SignUpActivity.class).setup().get();
        // the phone's label is the code's: it reads once a number is typed
        ((OrderDetailBinding) binding(up)).mobileNumberInput.setText("2");
        assertEquals(List.of(), AppFlow.emptyTexts(up.getWindow().getDecorView()));
        assertTrue(AppFlow.visibleTexts(up.getWindow().getDecorView()).containsAll(List.of("or", "Mobile phone number",
                "Tap the flag to choose the country code.")));

        Intent complete = new Intent().putExtra("fbAccessToken", "fb").putExtra("email", "fb@example.com");
        Activity facebook = Robolectric.buildActivity(CompleteFacebookRegistrationActivity.class, complete).setup().get();
        // (without native graphics the password box shows its empty placeholder until it holds text)
        ((EditFormBinding) binding(facebook)).inputEditText.setText("secret7");
        assertEquals(List.of(), AppFlow.emptyTexts(facebook.getWindow().getDecorView()));
        assertTrue(AppFlow.visibleTexts(facebook.getWindow().getDecorView())
                .contains("Choose a password and add your mobile phone number to finish signing up."));

        ForgotPasswordActivity forgot = Robolectric.buildActivity(ForgotPasswordActivity.class).setup().get();
        assertEquals(List.of(), AppFlow.emptyTexts(forgot.getWindow().getDecorView()));
        assertTrue(AppFlow.visibleTexts(forgot.getWindow().getDecorView()).contains("We will e-mail you a link to reset your password."));

        ContactUsActivity contact = Robolectric.buildActivity(ContactUsActivity.class).setup().get();
        // the message's character count is the code's: it reads once the message is typed
        ((ContactUsBaseBinding) binding(contact)).contactUsEditText.getEditText().setText("Hi");
        assertEquals(List.of(), AppFlow.emptyTexts(contact.getWindow().getDecorView()));
    }

    // --- helpers ---

    /** The hints the fields show (a field in a TextInputLayout shows the layout's). */
    static List<String> hints(TextView... fields) {
        // String.valueOf turns a missing hint into "null", so an unset hint shows up in the
        // comparison rather than throwing.
        List<String> hints = new ArrayList<>();
        for (TextView field : fields)
            hints.add(String.valueOf(field.getHint()));
        return hints;
    }

    /**
     * Waits only for the screen to finish, so a wrong password makes it time out after ten
     * seconds.
     */
    static void signIn(String email, String password) {
        SignInActivity a = Robolectric.buildActivity(SignInActivity.class).setup().get();
        FormBinding b = binding(a);
        b.firstEditText.setText(email);
        b.secondEditText.setText(password);
        b.submitButton.getButton().performClick();
        waitFor(a::isFinishing);
    }

    /**
     * Set by the success callback in registered, so it holds the newest registered user's token.
     */
    static String lastToken;

    /** A new user registered through the app's client; lastToken signs them in. */
    static String registered() {
        String email = "user" + (++next) + "@example.com";
        // A one-element array so the callback can write into it. waitFor polls until it is set,
        // and onErrorCode throws instead.
        RegisterMutation.Data[] data = new RegisterMutation.Data[1];
        GraphqlClient.getInstance().getApolloClient().b(RegisterMutation.builder().firstname("Bo").lastname("Kim")
                .mobileNumber("+4479111236" + (10 + next)).email(email).password("secret7").build())
                .a(new locale.android.util.ApolloCodeCallback<RegisterMutation.Data>() {
                    @Override
                    public void onSuccess(RegisterMutation.Data result) {
                        data[0] = result;
                        lastToken = result.register().token();
                    }

                    @Override
                    public void onErrorCode(int code) {
                        throw new AssertionError("register: " + code);
                    }
                });
        waitFor(() -> data[0] != null);
        return email;
    }

    /** Taps Facebook, then answers the SDK's login screen as it does once the user has logged in. */
    static void answerFacebookLogin(Activity a, String token) throws Exception {
        // This form binds the Facebook button as cancelButton. Clicking it starts FacebookActivity
        // for a result.
        FormBinding b = binding(a);
        b.cancelButton.performClick();
        ShadowActivity.IntentForResult login = shadowOf(a).getNextStartedActivityForResult();
        assertEquals("com.facebook.FacebookActivity", login.intent.getComponent().getClassName());
        // The login request the SDK put in the extras is read back, so the result built below
        // matches it.
        Object request = login.intent.getBundleExtra("com.facebook.LoginFragment:Request").getParcelable("request");
        AccessToken accessToken = new AccessToken(token, FacebookSdk.getApplicationId(), "id-" + token,
                Arrays.asList("email", "public_profile"), null, null, AccessTokenSource.FACEBOOK_APPLICATION_WEB, null, null, null);
        // createTokenResult on LoginClient.Result is not public, so it is reached by reflection
        // and made accessible. It pairs the request with the token built above.
        Method result = Class.forName("com.facebook.login.LoginClient$Result")
                .getDeclaredMethod("createTokenResult", Class.forName("com.facebook.login.LoginClient$Request"), AccessToken.class);
        result.setAccessible(true);
        Intent data = new Intent().putExtra("com.facebook.LoginFragment:Result", (Parcelable) result.invoke(null, request, accessToken));
        // Delivered as the FacebookActivity result, this completes the login the screen began.
        // Clearing the starts afterwards leaves later checks to what follows.
        shadowOf(a).receiveResult(login.intent, Activity.RESULT_OK, data);
        shadowOf(a).clearNextStartedActivities();
    }

    /**
     * Builds the picker on its own, filters by the search, requires exactly one row, clicks it and
     * returns the result the picker set as it finished.
     */
    Intent pickCountry(String search) {
        SelectCountryCodeActivity picker = Robolectric.buildActivity(SelectCountryCodeActivity.class).setup().get();
        ContactsBinding c = binding(picker);
        c.searchEditText.setText(search);
        RecyclerView list = c.contactsRecyclerView;
        assertEquals(1, list.getAdapter().getItemCount());
        // Idling lets the RecyclerView lay out the filtered row before its holder is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertTrue(picker.isFinishing());
        return shadowOf(picker).getResultIntent();
    }

    void pickCountryOn(Activity a, View flag, String search) {
        flag.performClick();
        Intent pick = shadowOf(a).getNextStartedActivity();
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, pickCountry(search));
    }

    /** The account tab on its own, without MainActivity, which holds it as its fifth page. */
    static AppCompatActivity host(Fragment tab) {
        // A bare AppCompatActivity hosts the fragment. commitNow adds it at once, and idling runs
        // what its views post.
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return host;
    }

    static Map<String, Object> backendUser(String email) {
        return backend.store().userByEmail(email);
    }

    /**
     * Searches from the newest entry, so a resent code wins over an older one. Returns null until
     * a match arrives, which waitFor polls on.
     */
    static String outboxKey(String kind, String to) {
        List<Map<String, Object>> outbox = backend.store().outbox;
        synchronized (backend.store()) {
            for (int i = outbox.size() - 1; i >= 0; i--)
                if (outbox.get(i).get("kind").equals(kind) && outbox.get(i).get("to").equals(to))
                    return (String) outbox.get(i).get("key");
        }
        return null;
    }

    static Intent waitForStart(Activity a) {
        // The lambda stores what it polled, because getNextStartedActivity removes the intent from
        // the queue and a second call would not see it.
        Intent[] started = new Intent[1];
        waitFor(() -> (started[0] = shadowOf(a).getNextStartedActivity()) != null);
        return started[0];
    }

    static String dialogText() {
        // Unlike Screens.dialogTexts, this also takes hidden and empty text views, one per line,
        // so checks on it look for substrings.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        StringBuilder text = new StringBuilder();
        collect(dialog.getWindow().getDecorView(), text);
        return text.toString();
    }

    private static void collect(View view, StringBuilder text) {
        if (view instanceof TextView)
            text.append(((TextView) view).getText()).append('\n');
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                collect(((ViewGroup) view).getChildAt(i), text);
    }

    static <T extends ViewDataBinding> T binding(Activity a) {
        // The layout root is the first child of android.R.id.content. Its binding is typed by the
        // caller's assignment, so a wrong binding type fails with ClassCastException at the
        // caller.
        return DataBindingUtil.getBinding(((ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0));
    }

    static void waitFor(BooleanSupplier condition) {
        // Up to ten seconds by the wall clock. Each round idles the main looper, checks the
        // condition, then sleeps 5 ms so backend threads can answer before the next round.
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean())
                return;
            if (System.currentTimeMillis() > end)
                throw new AssertionError("timed out");
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
