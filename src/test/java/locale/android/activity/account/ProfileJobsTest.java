/*
 * Robolectric tests drive the account tab and the profile screens against the test backend. Each
 * test builds an activity or hosts a fragment, acts through its data binding, then checks started
 * intents, result codes, dialog text and the user record the backend holds. The @Before method
 * registers a fresh user and signs in with its token, so every test starts from an unverified
 * profile. AccountJobsTest supplies the backend lookups, bindings, dialog text and waitFor
 * polling, and AppFlow supplies touch and the visible and empty text scans.
 */
package locale.android.activity.account;

import static locale.android.AppFlow.emptyTexts;
import static locale.android.AppFlow.touch;
import static locale.android.AppFlow.visibleTexts;
import static locale.android.activity.account.AccountJobsTest.backendUser;
import static locale.android.activity.account.AccountJobsTest.binding;
import static locale.android.activity.account.AccountJobsTest.dialogText;
import static locale.android.activity.account.AccountJobsTest.host;
import static locale.android.activity.account.AccountJobsTest.outboxKey;
import static locale.android.activity.account.AccountJobsTest.registered;
import static locale.android.activity.account.AccountJobsTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import locale.android.AppFlow;
import locale.android.activity.MainActivity;
import locale.android.activity.splash.SplashActivity;
import locale.android.base.TestLocaleApplication;
import locale.android.binding.AddPhoneFormBinding;
import locale.android.binding.ChangePasswordBinding;
import locale.android.binding.EmailEditBinding;
import locale.android.binding.LoadingFormBinding;
import locale.android.binding.PersonalInfoBinding;
import locale.android.binding.ProfileBinding;
import locale.android.binding.ProfileEditBinding;
import locale.android.binding.SettingsBinding;
import locale.android.binding.SignUpBinding2;
import locale.android.binding.SmsVerificationBinding;
import locale.android.fragment.AccountFragment;
import locale.android.fragment.AccountFragment2;
import locale.android.graphql.GraphqlClient;
import locale.android.graphql.SetEmailVerificationKeyMutation;
import locale.android.util.AppPreferences;
import locale.android.widget.dialog.EmailVerificationDialog;
import locale.android.widget.LoadingButton.ButtonState;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/**
 * The account tab for guests and users, and the profile screens: verifying
 * the phone and the e-mail, changing name, e-mail, mobile and password, and notification settings.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileJobsTest {
    /**
     * Address of the user registered in signedIn; tests use it to find that user's backend record
     * and to match what the screens show.
     */
    private String email;

    /**
     * Must run before each test: the token is cleared so registered() starts without a session,
     * then the token that registered() left in AccountJobsTest.lastToken signs the app in as the
     * new user.
     */
    @Before
    public void signedIn() throws Exception {
        AccountJobsTest.backend = TestLocaleApplication.backend();
        AppPreferences.getInstance().setToken(null);
        email = registered();
        AppPreferences.getInstance().setToken(AccountJobsTest.lastToken);
    }

    @Test
    public void guestAccountTabOpensSignUpSignInHelpAndAbout() {
        // Undoes the sign-in from signedIn so that AccountFragment renders the guest layout.
        AppPreferences.getInstance().setToken(null);
        AccountFragment tab = AccountFragment.newInstance();
        AppCompatActivity main = host(tab);
        SignUpBinding2 b = DataBindingUtil.getBinding(tab.getView());
        assertTrue(b.versionTextView.getText().toString().startsWith("v"));
        View[] taps = {b.signUpButton, b.alreadyHaveAccountTextView, b.helpTextView, b.aboutTextView};
        Class<?>[] opens = {SignUpActivity.class, SignInActivity.class, locale.android.activity.help.HelpActivity.class,
                locale.android.activity.help.AboutActivity.class};
        // getNextStartedActivity pops queued intents in order, so anything hosting queued
        // beforehand must be cleared or the first assertion would read the wrong intent.
        shadowOf(main).clearNextStartedActivities();
        // taps and opens are parallel arrays: the view at index i must start the activity class at
        // the same index.
        for (int i = 0; i < taps.length; i++) {
            taps[i].performClick();
            assertEquals(opens[i].getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void signedInAccountTabShowsTheProfileAndOpensEachMenuEntry() {
        AccountFragment2 tab = AccountFragment2.newInstance();
        AppCompatActivity main = host(tab);
        ProfileBinding b = DataBindingUtil.getBinding(tab.getView());
        // The profile loads asynchronously, so the test polls until the e-mail appears before
        // checking the other fields, which are filled from the same load.
        waitFor(() -> b.emailText.getText().toString().equals(email));
        assertEquals("Bo Kim", b.nameSurnameText.getText().toString());
        assertEquals(backendUser(email).get("mobileNumber"), b.mobilePhoneText.getText().toString());
        assertEquals("You have\n100 eCoins", b.localePointsText.getText().toString());
        assertEquals("LOCAL", b.betaTagText.getText().toString());
        // The name shown on the tab is also written to preferences as one "first last" string.
        assertEquals("Bo Kim", AppPreferences.getInstance().getNameSurname());

        RecyclerView menu = b.accountActionsRecyclerView;
        // "What's New?" counts the news this user hasn't read: both seeded entries
        waitFor(() -> "2".equals(((android.widget.TextView) row(menu, 4).findViewById(locale.android.R.id.badgeTextView)).getText().toString()));
        // Clears the launches queued while the menu was laid out, so each click below pairs with
        // exactly one popped intent.
        shadowOf(main).clearNextStartedActivities();
        // Menu rows in adapter order; row(menu, i) must open opens[i], so reordering the menu
        // breaks this list.
        String[] opens = {"AddressListActivity", "FavoritesActivity", "PaymentMethodsActivity", "PromotionsActivity",
                "NewsActivity", "NotificationSettingsActivity", "HelpActivity", "AboutActivity"};
        List<String> started = new ArrayList<>();
        for (int i = 0; i < opens.length; i++) {
            row(menu, i).performClick();
            Intent intent = shadowOf(main).getNextStartedActivity();
            // Keeps only the simple class name: the greedy ".*\." strips everything up to the last
            // dot, so "locale.android.activity.news.NewsActivity" becomes "NewsActivity".
            started.add(intent.getComponent().getShortClassName().replaceAll(".*\\.", ""));
            // Row 3, the promotions entry, also passes the user's referral code from the backend
            // record as REF_CODE.
            if (i == 3)
                assertEquals(backendUser(email).get("refCode"), intent.getStringExtra("REF_CODE"));
        }
        assertEquals(List.of(opens), started);

        b.editProfileButton.performClick();
        assertEquals(EditProfileActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void profileShowsWhatIsUnverifiedAndAChangedMobileGoesToSmsVerification() {
        EditProfileActivity a = Robolectric.buildActivity(EditProfileActivity.class).setup().get();
        AddPhoneFormBinding b = binding(a);
        // Both texts become visible only after the profile loads and finds the e-mail and phone
        // unverified, so clicks before that could race the load.
        waitFor(() -> b.subtitleTextView.getVisibility() == View.VISIBLE && b.footerTextView.getVisibility() == View.VISIBLE);
        shadowOf(a).clearNextStartedActivities();
        // The field order is not the layout order: second is name, first is e-mail, fourth is
        // mobile and third is password, as the hints test further down confirms.
        View[] fields = {b.secondInputEditText, b.firstInputEditText, b.fourthInputEditText, b.thirdInputEditText};
        Class<?>[] opens = {EditProfileNameActivity.class, EditProfileEmailActivity.class, EditProfileMobileActivity.class,
                EditProfilePasswordActivity.class};
        for (int i = 0; i < fields.length; i++) {
            fields[i].performClick();
            assertEquals(opens[i].getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        }
        // Opens the mobile editor again only to get an intent to answer; receiveResult feeds an OK
        // result with a new number back, and the profile must then start SMS confirmation for that
        // number, marked as coming from the profile.
        b.fourthInputEditText.performClick();
        Intent mobile = shadowOf(a).getNextStartedActivity();
        shadowOf(a).receiveResult(mobile, Activity.RESULT_OK, new Intent().putExtra("mobileNumber", "+447911123999"));
        Intent sms = shadowOf(a).getNextStartedActivity();
        assertEquals(SmsConfirmationActivity.class.getName(), sms.getComponent().getClassName());
        assertEquals("+447911123999", sms.getStringExtra("mobileNumber"));
        assertTrue(sms.getBooleanExtra("fromProfile", false));
    }

    @Test
    public void smsVerificationSendsOnOpenRejectsAQuickResendAndAWrongCode() {
        String mobile = (String) backendUser(email).get("mobileNumber");
        Intent intent = new Intent().putExtra("mobileNumber", mobile).putExtra("fromProfile", true);
        SmsConfirmationActivity a = Robolectric.buildActivity(SmsConfirmationActivity.class, intent).setup().get();
        SmsVerificationBinding b = binding(a);
        assertEquals(mobile, b.numberTextView.getText().toString());
        // Opening the screen sends a code: the backend outbox then holds a key for this number,
        // and the progress bar goes INVISIBLE once the request ends.
        waitFor(() -> outboxKey("sms", mobile) != null && b.progressBar.getVisibility() == View.INVISIBLE);
        String key = outboxKey("sms", mobile);

        // An immediate resend falls inside the waiting period, so the screen answers with a
        // countdown message instead of a new code.
        b.sendAgainTextView.performClick();
        waitFor(() -> b.progressBar.getVisibility() == View.INVISIBLE);
        assertTrue(dialogText().matches("(?s).*You can ask for a new code in \\d+ seconds.*"));

        // Builds a code that is always different from the real one: key "0420" gives 421,
        // formatted "0421"; key "9999" gives 10000 % 10000 = 0, formatted "0000".
        b.smsCodeEditText.setText(String.format("%04d", (Integer.parseInt(key) + 1) % 10000));
        // A rejected code empties the field, which is the signal the check has finished; the
        // backend flag must still be false afterwards.
        waitFor(() -> b.smsCodeEditText.getText().length() == 0);
        assertTrue(dialogText().contains("The code is not right."));
        assertEquals(Boolean.FALSE, backendUser(email).get("smsVerified"));

        // Typing the right code is enough; no button press is needed, and the activity finishes
        // with RESULT_OK after the backend marks the phone verified.
        b.smsCodeEditText.setText(key);
        waitFor(a::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        assertEquals(Boolean.TRUE, backendUser(email).get("smsVerified"));

        // closing: from checkout it asks first, otherwise it goes to the main screen
        SmsConfirmationActivity checkout = Robolectric.buildActivity(SmsConfirmationActivity.class,
                new Intent().putExtra("isFromCheckout", true)).setup().get();
        SmsVerificationBinding c = binding(checkout);
        c.closeButton.performClick();
        assertTrue(dialogText().contains("Verify your phone"));
        assertFalse(checkout.isFinishing());
        // Opened with no extras at all, the close button starts MainActivity instead of asking.
        SmsConfirmationActivity closed = Robolectric.buildActivity(SmsConfirmationActivity.class, new Intent()).setup().get();
        shadowOf(closed).clearNextStartedActivities();
        SmsVerificationBinding d = binding(closed);
        d.closeButton.performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(closed).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void smsVerificationChangesTheNumberAndClosesWhenTheResentCodeRunsOut() {
        Intent intent = new Intent().putExtra("mobileNumber", (String) backendUser(email).get("mobileNumber"));
        SmsConfirmationActivity a = Robolectric.buildActivity(SmsConfirmationActivity.class, intent).setup().get();
        SmsVerificationBinding b = binding(a);
        // Drops the launches from setup so the next popped request is the one the change link
        // makes.
        shadowOf(a).clearNextStartedActivities();
        b.changeTextView.performClick();
        ShadowActivity.IntentForResult change = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(EditProfileMobileActivity.class.getName(), change.intent.getComponent().getClassName());
        // The result for this request code is how the new number comes back; receiveResult below
        // replays it with the same intent.
        assertEquals(4444, change.requestCode);
        shadowOf(a).receiveResult(change.intent, Activity.RESULT_OK, new Intent().putExtra("mobileNumber", "+447911123888"));
        // The new number is shown immediately on return, before the resend completes.
        assertEquals("+447911123888", b.numberTextView.getText().toString());
        // a code is sent again; the countdown then runs from the configured timeout and closes at 0
        waitFor(() -> b.progressBar.getVisibility() == View.INVISIBLE);
        // The backend record now holds the changed number, and a code was queued for it.
        assertTrue(outboxKey("sms", (String) backendUser(email).get("mobileNumber")) != null);
        // Brackets the expiry by one second on each side: with a timeout of 60, nothing closes
        // after 59 seconds and the screen has finished by 61.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(AppPreferences.getInstance().getSmsVerificationTimeout() - 1));
        assertFalse(a.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(a.isFinishing());
    }

    @Test
    public void emailVerificationResendsTheKeyAndClosesOnceTheLinkIsOpened() {
        // The controller is kept so the activity can be paused and resumed later.
        ActivityController<EmailVerificationActivity> c = Robolectric.buildActivity(EmailVerificationActivity.class).setup();
        LoadingFormBinding b = binding(c.get());
        // The e-mail shown comes from the profile load; forgotTextView only works on the loaded
        // address.
        waitFor(() -> b.messageTextView.getText().toString().equals(email));
        b.forgotTextView.performClick();
        // Waits for both the mailed key and the reappearing link, so the resend has fully
        // completed before the other links are tried.
        waitFor(() -> outboxKey("email", email) != null && b.signUpTextView.getVisibility() == View.VISIBLE);
        assertFalse(c.get().isFinishing());
        // The icon opens a dialog explaining e-mail verification without leaving the screen.
        b.iconImageView.performClick();
        assertTrue(dialogText().contains("Verify your e-mail"));
        shadowOf(c.get()).clearNextStartedActivities();
        // The title link hands over to the e-mail editor for a result, so a changed address can
        // come back to this screen.
        b.titleTextView.performClick();
        ShadowActivity.IntentForResult change = shadowOf(c.get()).getNextStartedActivityForResult();
        assertEquals(EditProfileEmailActivity.class.getName(), change.intent.getComponent().getClassName());

        // the user opens the mailed link (its screen is not tested here)
        boolean[] done = new boolean[1];
        // The mutation carries the key from the e-mail outbox; only onSuccess sets done[0], and
        // onErrorCode ignores failures, so waitFor would poll on after a failure.
        GraphqlClient.getInstance().getApolloClient()
                .b(SetEmailVerificationKeyMutation.builder().setKey(outboxKey("email", email)).build())
                .a(new locale.android.util.ApolloCodeCallback<Object>() {
                    @Override
                    public void onSuccess(Object result) {
                        done[0] = true;
                    }

                    @Override
                    public void onErrorCode(int code) {
                    }
                });
        waitFor(() -> done[0]);
        // Cycles the activity through pause and resume; the test relies on the resume path seeing
        // the now verified address and finishing with RESULT_OK.
        c.pause().resume();
        waitFor(c.get()::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(c.get()).getResultCode());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void smsAndEmailVerificationShowTheirFieldsAndButtonsInTheWindow() {
        String mobile = (String) backendUser(email).get("mobileNumber");
        SmsConfirmationActivity sms = Robolectric.buildActivity(SmsConfirmationActivity.class,
                new Intent().putExtra("mobileNumber", mobile)).setup().get();
        SmsVerificationBinding s = binding(sms);
        assertTrue(visibleTexts(s.getRoot()).containsAll(List.of("Send again", mobile, "Change")));
        touch(s.smsCodeEditText);
        touch(s.changeTextView);
        // The change link reaches the mobile editor as a request for a result, as in the
        // performClick test above.
        assertEquals(EditProfileMobileActivity.class.getName(), shadowOf(sms).getNextStartedActivityForResult().intent.getComponent().getClassName());
        touch(s.closeButton);
        // This screen was given only a number, not the checkout flag, so closing goes straight to
        // MainActivity.
        assertEquals(MainActivity.class.getName(), shadowOf(sms).getNextStartedActivity().getComponent().getClassName());

        EmailVerificationActivity mail = Robolectric.buildActivity(EmailVerificationActivity.class).setup().get();
        LoadingFormBinding e = binding(mail);
        // The mail screen fills its texts after loading the profile, so the set of visible texts
        // is polled rather than read once.
        waitFor(() -> visibleTexts(e.getRoot()).containsAll(List.of("Send again", email, "Change", "Open mail app")));
        touch(e.forgotTextView);
        waitFor(() -> outboxKey("email", email) != null);
        touch(e.iconImageView);
        assertTrue(dialogText().contains("Verify your e-mail"));
    }

    @Test
    public void changeNameNeedsBothNamesAndSavesThem() {
        EditProfileNameActivity a = Robolectric.buildActivity(EditProfileNameActivity.class).setup().get();
        PersonalInfoBinding b = binding(a);
        // The form is filled from the profile the backend returned; "Bo" and "Kim" are the names
        // registered() gives the user.
        waitFor(() -> b.nameEditText.getText().toString().equals("Bo"));
        assertEquals("Kim", b.lastNameEditText.getText().toString());
        b.lastNameEditText.setText("");
        // Either name empty makes the save button INVALID.
        assertEquals(ButtonState.INVALID, b.saveButton.getButtonState());
        b.nameEditText.setText("Bea");
        b.lastNameEditText.setText("Kang");
        // Clicks the inner button of the LoadingButton; the screen finishes after the backend
        // saves, and preferences then hold the joined name.
        b.saveButton.getButton().performClick();
        waitFor(a::isFinishing);
        assertEquals("Bea Kang", AppPreferences.getInstance().getNameSurname());
        assertEquals("Kang", backendUser(email).get("lastName"));
    }

    @Test
    public void changeEmailVerifiesRefusesATakenAddressAndReturnsANewOne() {
        EditProfileEmailActivity a = Robolectric.buildActivity(EditProfileEmailActivity.class).setup().get();
        EmailEditBinding b = binding(a);
        waitFor(() -> b.emailEditText.getText().toString().equals(email));
        // A freshly registered address is unverified, so the label says so and the verify button
        // is offered.
        assertEquals("Not Verified", b.verificationInfoTextView.getText().toString());
        b.verifyButton.performClick();
        waitFor(() -> outboxKey("email", email) != null);

        b.emailEditText.setText("ann@");
        // An address with nothing after "@" keeps the save button INVALID.
        assertEquals(ButtonState.INVALID, b.saveButton.getButtonState());
        b.emailEditText.setText("ann@example.com");
        b.saveButton.getButton().performClick();
        // An address held by another user is refused: the button returns to VALID and the field's
        // hint carries the refusal text.
        waitFor(() -> b.saveButton.getButtonState() == ButtonState.VALID);
        assertEquals("Register E-mail Exist", b.emailTextInputLayout.getHint().toString());

        // Prefixing the user's own unique address gives an address no other user has.
        String changed = "changed." + email;
        b.emailEditText.setText(changed);
        b.saveButton.getButton().performClick();
        waitFor(a::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        assertEquals(changed, shadowOf(a).getResultIntent().getStringExtra("email"));
        assertEquals(changed, AppPreferences.getInstance().getEmail());
        // The new address starts unverified on the backend, even though the old one received a
        // verification mail above.
        assertEquals(Boolean.FALSE, backendUser(changed).get("emailVerified"));
    }

    @Test
    public void changeMobileChecksTheNumberForItsCountryRefusesATakenOneAndReturnsANewOne() {
        // Registers a second user whose mobile number is then taken for the first user's form.
        String taken = (String) backendUser(registered()).get("mobileNumber");
        EditProfileMobileActivity a = Robolectric.buildActivity(EditProfileMobileActivity.class).setup().get();
        ProfileEditBinding b = binding(a);
        // The form is ready once the dial code shows "+44" and the loaded number makes the button
        // VALID.
        waitFor(() -> b.nameTextView.getText().toString().equals("+44") && b.submitButton.getButtonState() == ButtonState.VALID);
        // Two digits are too short for a number in that country, so submit turns INVALID.
        b.inputEditText.setText("12");
        assertEquals(ButtonState.INVALID, b.submitButton.getButtonState());
        // Drops the three-character "+44" dial code, because the input takes only the national
        // part: "+447911123456" becomes "7911123456".
        b.inputEditText.setText(taken.substring(3));
        b.submitButton.getButton().performClick();
        waitFor(() -> b.statusTextView.getText().toString().equals("Register Phone Number Exist"));

        // A free number is joined to the dial code, returned as "+447911123999", and resets the
        // phone's verification on the backend.
        b.inputEditText.setText("7911123999");
        b.submitButton.getButton().performClick();
        waitFor(a::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        assertEquals("+447911123999", shadowOf(a).getResultIntent().getStringExtra("mobileNumber"));
        assertEquals(Boolean.FALSE, backendUser(email).get("smsVerified"));
    }

    @Test
    public void changeMobileKeepsAnUnchangedNumberThatTheFormatterShowsWithHyphens() {
        // Writes to the backend record under the store's lock, as the settings() reader does.
        synchronized (AccountJobsTest.backend.store()) {
            backendUser(email).put("mobileNumber", "+12015550147");
            backendUser(email).put("smsVerified", true);
        }
        EditProfileMobileActivity a = Robolectric.buildActivity(EditProfileMobileActivity.class).setup().get();
        ProfileEditBinding b = binding(a);
        // The number is shown formatted with hyphens, so trim and hyphens are part of the expected
        // text.
        waitFor(() -> b.inputEditText.getText().toString().trim().equals("201-555-0147")
                && b.submitButton.getButtonState() == ButtonState.VALID);
        b.submitButton.getButton().performClick();
        waitFor(a::isFinishing);
        // Submitting the number as shown does not count as a change: the screen ends with
        // RESULT_CANCELED and keeps the number and its verification.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(a).getResultCode());
        assertEquals("+12015550147", backendUser(email).get("mobileNumber"));
        assertEquals(Boolean.TRUE, backendUser(email).get("smsVerified"));
    }

    @Test
    public void changePasswordNeedsMatchingNewPasswordsAndTheCurrentOne() {
        EditProfilePasswordActivity a = Robolectric.buildActivity(EditProfilePasswordActivity.class).setup().get();
        ChangePasswordBinding b = binding(a);
        b.currentPasswordEditText.setText("wrong-1");
        b.newPasswordEditText.setText("better8");
        b.confirmPasswordEditText.setText("better9");
        // New and confirmed passwords that differ keep the save button INVALID.
        assertEquals(ButtonState.INVALID, b.saveButton.getButtonState());
        b.confirmPasswordEditText.setText("better8");
        b.saveButton.getButton().performClick();
        // A wrong current password is refused by the backend: the button returns to VALID and a
        // dialog says why.
        waitFor(() -> b.saveButton.getButtonState() == ButtonState.VALID);
        assertTrue(dialogText().contains("Your current password is not right."));

        // With the correct current password the save succeeds and the backend record holds the new
        // one.
        b.currentPasswordEditText.setText("secret7");
        b.saveButton.getButton().performClick();
        waitFor(a::isFinishing);
        assertEquals("better8", backendUser(email).get("password"));
    }

    @Test
    public void notificationSettingsShowTheUsersChoicesAndSaveEachToggle() {
        // e-mail promotions only: showing them turns one switch on, which saves once (orderUpdates back to true)
        synchronized (AccountJobsTest.backend.store()) {
            // A HashMap copy, since a Map.of map rejects changes and the saves that follow must
            // change this record.
            backendUser(email).put("notificationSettings", new java.util.HashMap<>(Map.of("orderUpdates", false,
                    "promotionAppNotification", false, "promotionEmail", true, "promotionTextMessage", false)));
        }
        NotificationSettingsActivity a = Robolectric.buildActivity(NotificationSettingsActivity.class).setup().get();
        SettingsBinding b = binding(a);
        // Waits for the single save that showing the choices causes, so the switch states are read
        // after it.
        waitFor(() -> Boolean.TRUE.equals(settings().get("orderUpdates")));
        // Switch states follow the record: pushSwitch off for app notifications, promoSwitch on
        // for e-mail, darkModeSwitch off for text messages.
        assertFalse(b.pushSwitch.isChecked());
        assertTrue(b.promoSwitch.isChecked());
        assertFalse(b.darkModeSwitch.isChecked());

        // Each toggle saves only its own key; the others must keep their values, as the last two
        // assertions check.
        b.darkModeSwitch.performClick();
        waitFor(() -> Boolean.TRUE.equals(settings().get("promotionTextMessage")));
        b.promoSwitch.performClick();
        waitFor(() -> Boolean.FALSE.equals(settings().get("promotionEmail")));
        assertEquals(Boolean.FALSE, settings().get("promotionAppNotification"));
        assertEquals(Boolean.TRUE, settings().get("promotionTextMessage"));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void changePasswordProfileAndSmsFieldsSayWhatTheyAskFor() {
        // hints returns each field's hint in the order the fields are passed.
        ChangePasswordBinding password = binding(Robolectric.buildActivity(EditProfilePasswordActivity.class).setup().get());
        assertEquals(List.of("Current password", "New password", "Confirm new password"),
                AccountJobsTest.hints(password.currentPasswordEditText, password.newPasswordEditText, password.confirmPasswordEditText));

        EditProfileActivity profile = Robolectric.buildActivity(EditProfileActivity.class).setup().get();
        AddPhoneFormBinding p = binding(profile);
        // Passed as second, first and third to read name, e-mail and password, matching the field
        // roles used by the profile test.
        assertEquals(List.of("Name", "E-mail", "Password"), AccountJobsTest.hints(p.secondInputEditText, p.firstInputEditText, p.thirdInputEditText));
        // the phone row's label stands above its flag, dial code and number
        assertEquals("Mobile phone number", ((TextView) profile.findViewById(locale.android.R.id.textView4)).getText().toString());

        SmsVerificationBinding sms = binding(Robolectric.buildActivity(SmsConfirmationActivity.class,
                new Intent().putExtra("mobileNumber", (String) backendUser(email).get("mobileNumber"))).setup().get());
        assertEquals(List.of("SMS code"), AccountJobsTest.hints(sms.smsCodeEditText));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void profileNotificationSettingsAndVerificationScreensShowNoEmptyLabels() {
        // the profile as the account tab opens it, for a user who has verified neither the e-mail nor the phone
        AccountFragment2 tab = AccountFragment2.newInstance();
        // Hosting the tab is needed here because the profile is started from the intent the edit
        // button produces, not from a bare intent.
        AppCompatActivity main = host(tab);
        ProfileBinding account = DataBindingUtil.getBinding(tab.getView());
        waitFor(() -> account.emailText.getText().toString().equals(email));
        shadowOf(main).clearNextStartedActivities();
        touch(account.editProfileButton);
        EditProfileActivity profile = Robolectric.buildActivity(EditProfileActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        AddPhoneFormBinding p = binding(profile);
        waitFor(() -> p.subtitleTextView.getVisibility() == View.VISIBLE && p.footerTextView.getVisibility() == View.VISIBLE);
        // emptyTexts lists views in the whole window whose text is empty; none may appear once the
        // profile has loaded.
        assertEquals(List.of(), emptyTexts(profile.getWindow().getDecorView()));
        assertTrue(visibleTexts(p.getRoot()).containsAll(List.of("Mobile phone number", "Your e-mail address is not verified.",
                "Your mobile phone number is not verified.")));

        NotificationSettingsActivity settings = Robolectric.buildActivity(NotificationSettingsActivity.class).setup().get();
        SettingsBinding s = binding(settings);
        // the unused switch1 doesn't show; the three switches' words are the labels above them
        assertFalse(s.switch1.isShown());
        List<String> empty = emptyTexts(settings.getWindow().getDecorView());
        // These three ids have empty texts on purpose, so they are removed before asserting that
        // nothing else is empty.
        empty.removeAll(List.of("appNotificationSwitch", "textMessageSwitch", "emailSwitch"));
        assertEquals(List.of(), empty);
        // The exact order of the visible texts is checked, not just their presence.
        assertEquals(List.of("Notification Settings", "Order updates", "Order updates are always on.", "Promotions", "App notifications",
                "Text messages", "E-mail"),
                visibleTexts(s.getRoot()));

        EmailVerificationActivity mail = Robolectric.buildActivity(EmailVerificationActivity.class).setup().get();
        LoadingFormBinding e = binding(mail);
        // The address fills in after a load, so emptiness is checked only after it appears.
        waitFor(() -> e.messageTextView.getText().toString().equals(email));
        assertEquals(List.of(), emptyTexts(mail.getWindow().getDecorView()));
        assertTrue(visibleTexts(e.getRoot()).contains("Open the link we sent to your e-mail address to verify it."));

        SmsConfirmationActivity sms = Robolectric.buildActivity(SmsConfirmationActivity.class,
                new Intent().putExtra("mobileNumber", (String) backendUser(email).get("mobileNumber"))).setup().get();
        // only the four boxes that the code fills with the digits as they are typed
        assertEquals(List.of("textView1", "textView2", "textView3", "textView4"), emptyTexts(sms.getWindow().getDecorView()));
        // The SMS screen's own instruction line must be visible beside the empty digit boxes.
        assertTrue(visibleTexts(((SmsVerificationBinding) binding(sms)).getRoot()).contains("Enter the code we sent you by SMS."));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void theMailedLinkOpensTheAppWithTheVerifiedEmailOnTheDialogsOwnBackground() {
        EmailVerificationActivity mail = Robolectric.buildActivity(EmailVerificationActivity.class).setup().get();
        // Requests a mail so the outbox holds a key to put in the link.
        touch(((LoadingFormBinding) binding(mail)).forgotTextView);
        waitFor(() -> outboxKey("email", email) != null);

        // the link opens the app's launcher with the link, which the main screen follows
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        AppPreferences.getInstance().setOnboarded();
        AppPreferences.getInstance().setLocationCoordinates(51.501, -0.12);
        // The link arrives as a "deeplink" extra of the form "verifyEmail/<key>", using the key
        // just mailed.
        Robolectric.buildActivity(SplashActivity.class, new Intent().putExtra("deeplink", "verifyEmail/" + outboxKey("email", email))).setup();
        AppFlow.openNext(MainActivity.class);
        // Polls until the newest dialog is an EmailVerificationDialog and is on screen, since the
        // link is followed asynchronously.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof EmailVerificationDialog && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialogText().contains("Your verified email is " + email));
        // the window is transparent, so the dialog's own layout draws its background
        View content = ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
        assertNotNull(content.getBackground());
        // The content view's own background must be fully opaque, since nothing behind it is
        // drawn.
        assertEquals(PixelFormat.OPAQUE, content.getBackground().getOpacity());
        touch(dialog.findViewById(locale.android.R.id.positiveButton));
        // The positive button alone dismisses the dialog.
        assertFalse(dialog.isShowing());
    }

    @SuppressWarnings("unchecked")
    private Map<String, Object> settings() {
        synchronized (AccountJobsTest.backend.store()) {
            return (Map<String, Object>) backendUser(email).get("notificationSettings");
        }
    }

    /**
     * Scrolls first so a holder exists for the position, then idles the main looper so the layout
     * pass binds it; findViewHolderForAdapterPosition gives null for unbound positions, which
     * assertNotNull turns into a failure.
     */
    private static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull(holder);
        return holder.itemView;
    }
}
