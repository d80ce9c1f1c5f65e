/*
 * Runs the account sign-up screen. The form collects a name, surname, email, password and mobile
 * number, and the mobile number is split into a dial code and the part the user types. Text
 * watchers keep the register button's VALID/INVALID state in step with the whole form, and a
 * RegisterMutation is sent only while that state is VALID. Facebook sign-up goes through
 * FacebookLoginHelper, which reports back through the listener methods here. On success, both
 * registration and Facebook login continue into loginWithToken. That method loads the user, may
 * start SMS confirmation, and through loadUserAddresses either finishes or asks for a first
 * address. Validation, formatting and submission all share the dialCode and locale fields, and
 * both change when a country is picked.
 */
package locale.android.activity.account;

import androidx.core.content.ContextCompat;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.facebook.FacebookException;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;

import io.intercom.android.sdk.Intercom;
import io.intercom.android.sdk.identity.Registration;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import flags.country.image.res.FlagDrawables;
import locale.android.R;
import locale.android.activity.BaseActivity;
import locale.android.base.LocaleApplication;
import locale.android.base.ScreenVisibilityListener;
import locale.android.bus.AnalyticsTracker;
import locale.android.bus.FacebookLoginHelper;
import locale.android.binding.OrderDetailBinding;
import locale.android.event.EmptyRecord;
import locale.android.event.EmptyRecordF;
import locale.android.graphql.GraphqlClient;
import locale.android.graphql.LoginWithFacebookMutation;
import locale.android.graphql.RegisterMutation;
import locale.android.graphql.UserAddressesQuery;
import locale.android.graphql.UserQuery;
import locale.android.model.AddressRow;
import locale.android.model.DeliveryAddress;
import locale.android.util.ApolloCodeCallback;
import locale.android.util.ApolloErrorCallback;
import locale.android.util.AppPreferences;
import locale.android.util.DebugLog;
import locale.android.util.DialogUtil;
import locale.android.util.EmailValidator;
import locale.android.util.ErrorInfo;
import locale.android.util.ErrorMessages;
import locale.android.util.EventCodes;
import locale.android.util.TextInputHelper;
import locale.android.util.ThreadUtil;
import locale.android.widget.LoadingButton;

/**
 * Implements FacebookLoginHelper.LoginListener so the helper can return the access token, the
 * loaded profile, errors and cancellation to this activity. The helper is set as listener in
 * onCreate, before any Facebook flow can start.
 */
public class SignUpActivity extends BaseActivity implements FacebookLoginHelper.LoginListener {

    private OrderDetailBinding binding;
    private FacebookLoginHelper facebookHelper;
    /**
     * Gives the region hint passed to every libphonenumber parse. It starts as the device default
     * and is replaced when a country is picked.
     */
    private Locale locale;

    /**
     * Holds the dial code with its plus sign, e.g. "+44". It is prefixed to the typed number for
     * parsing, formatting and the registered value, so onCreate sets it before any watcher can
     * fire.
     */
    private String dialCode;
    /**
     * Request code for CreateNewAddressActivity. onActivityResult matches it alongside the literal
     * codes 100 (country picker), 200 (SMS confirmation) and 300 (sign in).
     */
    private int addressRequestCode = 1999;

    /**
     * Opens the country picker under request code 100. The chosen country returns in
     * onActivityResult, which resets dialCode, the flag and locale.
     */
    private void onSelectCountryClick(View view) {
        startActivityForResult(new Intent(this, SelectCountryCodeActivity.class), 100);
    }

    private void onSubmitClick(View view) {
        // Only a VALID button submits, and it is switched to PROGRESS first. Any further tap while
        // the request runs therefore falls into the else branch and cannot send a second
        // registration.
        if (binding.registerButton.getButtonState() == LoadingButton.ButtonState.VALID) {
            binding.registerButton.setButtonState(LoadingButton.ButtonState.PROGRESS);
            // The watcher inserts spaces and hyphens while formatting, so they are stripped here. " 7911
            // 123456" becomes "7911123456" and is sent as "+447911123456".
            String mobileNumber = binding.mobileNumberInput.getText().toString().trim().replaceAll("[ -]", "");


            // The callbacks in registerUser return the button to VALID on error. On success the
            // flow moves on to loginWithToken.
            registerUser(
                    binding.nameInput.getText().toString(),
                    binding.surnameInput.getText().toString(),
                    binding.passwordInput.getText().toString(),
                    binding.emailInput.getText().toString(),
                    dialCode + mobileNumber
            );
        } else {
            // When the button is not VALID, the click is logged and each rule of isFormValid is
            // checked again here. Every failing field then shows its own message at the same time.
            logEvent("Become a Member Click", new String[] {"_success", String.valueOf(false)}, new String[]{"_buttonDisabled", String.valueOf(false)});

            // show field errors
            if (!EmailValidator.isValidEmail(binding.emailInput.getText().toString())) {
                showFieldError(binding.emailLayout, "Enter a valid email address");
            }

            if (binding.passwordInput.getText().toString().length() < 6) {
                showFieldError(binding.passwordLayout, "Minimum password length is 6 characters");
            }

            if (binding.nameInput.getText().toString().length() < 2) {
                showFieldError(binding.nameLayout, "Enter your name");
            }

            if (binding.surnameInput.getText().toString().length() < 2) {
                showFieldError(binding.surnameLayout, "Enter your surname");
            }

            // Unlike the submit branch, this text is only trimmed. The spaces the mobile watcher
            // inserted stay in the string that is parsed.
            String mobileNumber = binding.mobileNumberInput.getText().toString().trim();
            boolean isValid = false;
            try {
                // A parse failure leaves isValid false, so a number that cannot be parsed gets the
                // same message as an invalid one.
                Phonenumber.PhoneNumber numberProto = PhoneNumberUtil.getInstance().parse(dialCode + mobileNumber, locale.getCountry());
                isValid = PhoneNumberUtil.getInstance().isValidNumber(numberProto);
            } catch (NumberParseException e) {
                e.printStackTrace();
            }

            if (!isValid) {
                // The mobile error is shown by rewriting the label's text and colour rather than
                // through showFieldError. The mobile watcher restores the default label and silver
                // colour on the next edit.
                binding.mobileNumberLabel.setText("Enter your mobile phone number");
                binding.mobileNumberLabel.setTextColor(getResources().getColor(R.color.coral));
            }

        }
    }

    private void onFacebookClick(View view) {
        logEvent("Sign Up with Facebook Click");
        // The helper answers through onAccessToken, onProfileLoaded, onError or onCancel. Its SDK
        // result is forwarded from the else branch of onActivityResult.
        facebookHelper.login(this);
    }

    private void onSignInClick(View view) {
        logEvent("Sign In Click on Sign Up Form");
        Intent signinIntent = new Intent(this, SignInActivity.class);
        // CLEAR_TOP together with this screen's extras, such as fromCheckout, lets sign in carry
        // the same context. Its RESULT_OK under code 300 leads to the address check in
        // onActivityResult.
        signinIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        signinIntent.putExtras(getIntent());
        startActivityForResult(signinIntent, 300);
    }

    @Override
    public void onAccessToken(String facebookToken) {

        // Exchanges the Facebook token for the app's own token. On success the account is marked
        // as Facebook-connected and the flow continues in loginWithToken.
        GraphqlClient.getInstance().getApolloClient()
                .b(LoginWithFacebookMutation.builder()
                        .setFbAccessToken(facebookToken)
                        .build())
                .a(new ApolloCodeCallback<LoginWithFacebookMutation.Data>() {
                    @Override
                    public void onErrorCode(int code) {
                        DebugLog.log(code + ":errorcode");
                        // Codes 2026 and 2025 both lead to fetching the Facebook profile, which
                        // arrives in onProfileLoaded. Any other code is only logged, and the
                        // screen stays as it is.
                        if (code == EventCodes.code2026) {
                            facebookHelper.fetchProfile();
                        } else if (code == EventCodes.code2025) {
                            facebookHelper.fetchProfile();
                        }

                    }

                    @Override
                    public void onSuccess(LoginWithFacebookMutation.Data data) {
                        AppPreferences.getInstance().setConnectedFb(true);
                        loginWithToken(data.getLoginWithFacebook().getToken());
                    }
                });

    }

    /**
     * Final step shared by registration and Facebook login. It saves the token, sends EmptyRecordF
     * on the app event stream, then queries the user.
     */
    private void loginWithToken(String token) {
        AppPreferences.getInstance().setToken(token);
        LocaleApplication.getInstance().getEventStream().send(new EmptyRecordF());

        GraphqlClient.getInstance().getApolloClient()
                .d(UserQuery.builder().build())
                .a(new ApolloErrorCallback<UserQuery.Data>() {
                    @Override
                    public void onErrorDetails(int code, String className, String message) {
                        // Errors are posted to the UI thread before the dialog is built from the
                        // ErrorMessages lookup.
                        ThreadUtil.runOnUiThread(() -> showError(code, className, message));
                    }

                    private void showError(int code, String className, String message) {
                        ErrorInfo errorInfo = ErrorMessages.getInstance().getError(code, className, message);
                        DialogUtil.showMessageDialog(getActivityContext(), errorInfo.getTitle(), errorInfo.getMessage());
                    }

                    @Override
                    public void onSuccess(UserQuery.Data data) {
                        // This listener decides what happens once addresses are loaded. onShow
                        // runs when the user has none and, only for a checkout caller, opens
                        // address creation under addressRequestCode. onHide runs when addresses
                        // exist: it returns RESULT_OK to a checkout caller and closes this screen.
                        loadUserAddresses(new ScreenVisibilityListener() {
                            @Override
                            public void onShow() {
                                if (getIntent().getBooleanExtra("fromCheckout", false)) {
                                    Intent intent = new Intent(SignUpActivity.this, CreateNewAddressActivity.class);
                                    startActivityForResult(intent, addressRequestCode);
                                }
                            }

                            @Override
                            public void onHide() {
                                if (getIntent().getBooleanExtra("fromCheckout", false)) {
                                    setResult(RESULT_OK);
                                }
                                finish();
                            }
                        });
                        // SMS confirmation starts right after the address load is requested,
                        // whatever that load returns. Its RESULT_OK under code 200 triggers
                        // another address check in onActivityResult.
                        if (!data.getUser().getSmsVerified()) {
                            Intent intent = new Intent(getActivityContext(), SmsConfirmationActivity.class);
                            intent.putExtra("mobileNumber", data.getUser().getMobileNumber());
                            intent.putExtra("fromProfile", false);
                            intent.putExtras(getIntent());
                            startActivityForResult(intent, 200);
                        }
                        // Identifies the user to Intercom using the email and user id read from
                        // AppPreferences, not from the query result.
                        Intercom.client().registerIdentifiedUser(Registration.create()
                                .withEmail(AppPreferences.getInstance().getEmail())
                                .withUserId(AppPreferences.getInstance().getUserId()));
                    }
                });
    }

    @Override
    public void onProfileLoaded(String name, String surname, String email) {
        // Tags crash reports with the profile email before leaving this screen.
        FirebaseCrashlytics.getInstance().setCustomKey("email", email);

        // Continues Facebook sign-up in CompleteFacebookRegistrationActivity, passing the helper's
        // current token and the profile email. The name and surname received here are not passed
        // on.
        Intent intent = new Intent(this, CompleteFacebookRegistrationActivity.class);
        intent.putExtra("fbAccessToken", facebookHelper.getAccessToken().getToken());
        intent.putExtra("email", email);
        startActivity(intent);
    }

    @Override
    public void onError(FacebookException e) {
        // Facebook errors are only logged, and the form is left untouched.
        DebugLog.log("Facebook error:" + e.toString());
    }

    @Override
    public void onCancel() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Handles the country picker result and expects data to be present with RESULT_OK. For
        // example, the extra "gb" becomes region "GB", which gives country code 44 and dialCode
        // "+44". The flag lookup uses the extra as given.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            String countryCode = data.getStringExtra("countryCode");
            DebugLog.log("countryCode:" + countryCode);
            int phoneCode = PhoneNumberUtil.getInstance().getCountryCodeForRegion(countryCode.toUpperCase());

            dialCode = "+" + phoneCode;

            binding.dialCodeText.setText(dialCode);
            binding.countryFlagImage.setImageDrawable(FlagDrawables.getFlag(this, countryCode));

            // Replacing locale changes the region hint for every later parse in the watcher,
            // isFormValid and onSubmitClick. Text already in the mobile field is not reformatted
            // until its next edit.
            locale = new Locale(countryCode.toUpperCase());
        } else if (requestCode == addressRequestCode && resultCode == RESULT_OK) {
            // After an address is created, addresses are reloaded. onShow is empty, so a list that
            // is still empty leaves the screen open. Any address leads to onHide, which finishes.
            loadUserAddresses(new ScreenVisibilityListener() {
                @Override
                public void onShow() {

                }

                @Override
                public void onHide() {
                    if (getIntent().getBooleanExtra("fromCheckout", false)) {
                        setResult(RESULT_OK);
                    }
                    finish();
                }
            });


        } else {
            // Every other result, including Facebook's SDK result, goes to the helper first. Codes
            // 200 and 300 are then handled as well.
            facebookHelper.onActivityResult(requestCode, resultCode, data);
            if ((requestCode == 200 || requestCode == 300) && resultCode == RESULT_OK) {
                // After SMS confirmation or sign in, a user with no addresses is sent to
                // CreateNewAddressActivity whether or not they came from checkout. The listener in
                // loginWithToken differs, because it does this only for a checkout caller.
                loadUserAddresses(new ScreenVisibilityListener() {
                    @Override
                    public void onShow() {
                        Intent intent = new Intent(SignUpActivity.this, CreateNewAddressActivity.class);
                        startActivityForResult(intent, addressRequestCode);
                    }

                    @Override
                    public void onHide() {
                        if (getIntent().getBooleanExtra("fromCheckout", false)) {
                            setResult(RESULT_OK);
                        }
                        finish();
                    }
                });
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is created before anything else, since every later step reaches the views
        // through it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_sign_up);

        // Only these four fields get floating-label setup; the mobile number uses its own watcher
        // and separate label.
        TextInputHelper.setupFloatingLabel(binding.nameInput, binding.nameLayout);
        TextInputHelper.setupFloatingLabel(binding.surnameInput, binding.surnameLayout);
        TextInputHelper.setupFloatingLabel(binding.passwordInput, binding.passwordLayout);
        TextInputHelper.setupFloatingLabel(binding.emailInput, binding.emailLayout);

        locale = Locale.getDefault();

        PhoneNumberUtil phoneUtil = PhoneNumberUtil.getInstance();
        // The starting dial code comes from the device's default region, e.g. "US" gives 1 and
        // dialCode "+1". libphonenumber returns 0 for a region it does not know, which would make
        // dialCode "+0".
        int phoneCode = phoneUtil.getCountryCodeForRegion(Locale.getDefault().getCountry());

        dialCode = "+" + phoneCode;
        binding.dialCodeText.setText(dialCode);

        DebugLog.log("my Country code:" + Locale.getDefault().getCountry());

        // The flag uses the same default region, lowercased.
        binding.countryFlagImage.setImageDrawable(FlagDrawables.getFlag(this, Locale.getDefault().getCountry().toLowerCase()));


        binding.passwordInput.setTransformationMethod(new PasswordTransformationMethod());
        setupToolbar(binding.toolbar, "Sign Up");

        // The helper is created and its listener set before the click handlers are attached.
        // onFacebookClick and the else branch of onActivityResult therefore find it set.
        this.facebookHelper = new FacebookLoginHelper(this);
        facebookHelper.setListener(this);
        setupTextWatchers();

        if (Build.VERSION.SDK_INT < 21) {
            binding.facebookButton.getBackground().setColorFilter(ContextCompat.getColor(getActivityContext(), R.color.facebook_blue), PorterDuff.Mode.SRC_IN);
        }

        binding.facebookButton.setOnClickListener(this::onFacebookClick);
        binding.countryFlagImage.setOnClickListener(this::onSelectCountryClick);
        binding.registerButton.setOnClickListener(this::onSubmitClick);
        binding.signInButton.setOnClickListener(this::onSignInClick);

        setupTermsText(binding.termsText);
    }

    /**
     * Every watcher calls isFormValid after an edit, so the button reflects the whole form, not
     * just the edited field. The four plain-field watchers also undo what showFieldError changed.
     */
    private void setupTextWatchers() {
        binding.mobileNumberInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Detach while reformatting so setText does not re-trigger this watcher
                binding.mobileNumberInput.removeTextChangedListener(this);
                String input = editable.toString();
                // An empty field can never be valid, so parsing is skipped and the button goes
                // straight to INVALID below.
                if (editable.length() > 0) {
                    PhoneNumberUtil phoneUtil = PhoneNumberUtil.getInstance();
                    try {
                        Phonenumber.PhoneNumber phonenumberproto = phoneUtil.parse(dialCode + input, locale.getCountry());

                        // With dialCode "+44" and typed text "7911123456", the INTERNATIONAL
                        // format is "+44 7911 123456". Removing "+44" leaves " 7911 123456", and
                        // that string is written back into the field.
                        String formatedNumber = phoneUtil.format(phonenumberproto, PhoneNumberUtil.PhoneNumberFormat.INTERNATIONAL)
                                .replace(dialCode, "");

                        binding.mobileNumberInput.setText(formatedNumber);
                        // Keeps the cursor at the end
                        binding.mobileNumberInput.setSelection(formatedNumber.length());

                        // The button is updated only after the formatted text is in place, so
                        // isFormValid reads the reformatted number.
                        if (isFormValid()) {
                            binding.registerButton.setButtonState(LoadingButton.ButtonState.VALID);
                        } else {
                            binding.registerButton.setButtonState(LoadingButton.ButtonState.INVALID);
                        }
                    } catch (NumberParseException e) {
                        // On a parse failure the text is left as typed and the button state is not
                        // changed, so it keeps the state set by the previous edit.
                        System.err.println("NumberParseException was thrown: " + e.toString());
                    }
                } else {
                    binding.registerButton.setButtonState(LoadingButton.ButtonState.INVALID);
                }

                // The listener is reattached on every path, including after a parse failure, so
                // later edits are still formatted.
                binding.mobileNumberInput.addTextChangedListener(this);
                // Any edit clears a mobile error shown by onSubmitClick or registerUser by
                // restoring the default label text and silver colour.
                binding.mobileNumberLabel.setText(getResources().getText(R.string.mobile_phone_number));
                binding.mobileNumberLabel.setTextColor(getResources().getColor(R.color.silver));
            }
        });


        binding.nameInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (isFormValid()) {
                    binding.registerButton.setButtonState(LoadingButton.ButtonState.VALID);
                } else {
                    binding.registerButton.setButtonState(LoadingButton.ButtonState.INVALID);
                }


                // showFieldError replaced the hint with the error text, so besides clearing the
                // error, the field's own hint is restored.
                binding.nameLayout.setErrorEnabled(false);
                binding.nameLayout.setError(null);
                binding.nameLayout.setHint(getString(R.string.name));
            }
        });

        binding.surnameInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (isFormValid()) {
                    binding.registerButton.setButtonState(LoadingButton.ButtonState.VALID);
                } else {
                    binding.registerButton.setButtonState(LoadingButton.ButtonState.INVALID);
                }


                // Applies the same reset as the name field, restoring the last-name hint.
                binding.surnameLayout.setErrorEnabled(false);
                binding.surnameLayout.setError(null);
                binding.surnameLayout.setHint(getString(R.string.last_name));
            }
        });

        binding.passwordInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (isFormValid()) {
                    binding.registerButton.setButtonState(LoadingButton.ButtonState.VALID);
                } else {
                    binding.registerButton.setButtonState(LoadingButton.ButtonState.INVALID);
                }


                // The password rule checked through isFormValid is a length of at least 6
                // characters. This reset restores the password hint.
                binding.passwordLayout.setErrorEnabled(false);
                binding.passwordLayout.setError(null);
                binding.passwordLayout.setHint(getString(R.string.password));
            }
        });

        binding.emailInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (isFormValid()) {
                    binding.registerButton.setButtonState(LoadingButton.ButtonState.VALID);
                } else {
                    binding.registerButton.setButtonState(LoadingButton.ButtonState.INVALID);
                }


                // Clears any error from the submit check or from registration code 2004, and
                // restores the e-mail hint.
                binding.emailLayout.setErrorEnabled(false);
                binding.emailLayout.setError(null);
                binding.emailLayout.setHint(getString(R.string.e_mail));
            }
        });
    }


    /**
     * Builds the consent sentence with two tappable ranges. Both open TermsAndConditionsActivity
     * with a url and a title.
     */
    private void setupTermsText(TextView descriptionText) {
        SpannableStringBuilder text = new SpannableStringBuilder(
                "By signing into your account or joining you agree to our ");

        text.append("Terms and Conditions");

        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(getActivityContext(), TermsAndConditionsActivity.class);
                intent.putExtra("url", "https://www.storefront.example/terms");
                intent.putExtra("title", "Terms and Conditions");
                startActivity(intent);
            }};
        // The span covers the last 20 characters, which are exactly "Terms and Conditions". It
        // must be set before " and" is appended, because it is measured from the current end.
        text.setSpan(clickableSpan, text.length()-20, text.length(), 0);

        text.append(" and");


        ClickableSpan clickablePolicySpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(getActivityContext(), TermsAndConditionsActivity.class);
                intent.putExtra("url", "https://www.storefront.example/privacy");
                intent.putExtra("title", "Privacy Policy");
                startActivity(intent);
            }};
        text.append(" Privacy Policy.");
        // Counting 16 characters back covers " Privacy Policy.", including its leading space and
        // final period.
        text.setSpan(clickablePolicySpan, text.length() - 16, text.length(), 0);

        // Without LinkMovementMethod, taps would not reach the ClickableSpans.
        descriptionText.setMovementMethod(LinkMovementMethod.getInstance());

        descriptionText.setText(text, TextView.BufferType.SPANNABLE);
    }

    /**
     * Sets both the error and the hint to the message. The matching text watcher clears the error
     * and restores the hint on the next edit.
     */
    public void showFieldError(TextInputLayout input, String error) {
        input.setErrorEnabled(true);
        input.setError(error);
        input.setHint(error);
    }

    /**
     * Queries the user's addresses and reports through the listener. onHide runs when at least one
     * address exists, and onShow runs when there are none.
     */
    public void loadUserAddresses(ScreenVisibilityListener visibilityListener) {

        GraphqlClient.getInstance().getApolloClient()
                .d(UserAddressesQuery.builder().build())
                .a(new ApolloCodeCallback<UserAddressesQuery.Data>() {
                    @Override
                    public void onErrorCode(int code) {
                        // A failed query finishes the activity without calling either listener
                        // method and without setting a result.
                        finish();
                    }

                    @Override
                    public void onSuccess(UserAddressesQuery.Data data) {
                        List<AddressRow> addressRows = new ArrayList<>();
                        for (UserAddressesQuery.Address2 address : data.getUser().getAddresses()) {
                            addressRows.add(new AddressRow(address));
                        }
                        if (addressRows.size() > 0) {

                            DeliveryAddress deliveryDetails = AppPreferences.getInstance().getDeliveryDetails();
                            // The stored delivery address is refreshed only when one was already
                            // chosen, meaning its id is not 0. The row with the same id is used,
                            // or the first row if none matches. For example, a stored id 42 with
                            // rows 7 and 42 picks row 42, while a stored id 99 falls back to row
                            // 7. With id 0 the stored details stay unchanged.
                            if (deliveryDetails.getAddressId() != 0) {
                                AddressRow addressRow = addressRows.get(0);
                                for (int i = 0; i < addressRows.size(); i++) {
                                    if (addressRows.get(i).getAddress().getId() == deliveryDetails.getAddressId()) {
                                        addressRow = addressRows.get(i);
                                    }
                                }

                                deliveryDetails.setAddressId(addressRow.getAddress().getId());
                                deliveryDetails.setPostalCode(addressRow.getAddress().getPostalCode());
                                deliveryDetails.setAddressTitle(addressRow.getAddress().getTitle());
                                // The two address lines are joined with a single space.
                                deliveryDetails.setAddress(addressRow.getAddress().getAddressLine1() + " " + addressRow.getAddress().getAddressLine2());
                                deliveryDetails.setLatLong(addressRow.getAddress().getLat(), addressRow.getAddress().getLon());

                                AppPreferences.getInstance().setDeliveryDetails(deliveryDetails);

                                // Sent only after the updated details are saved, announcing the
                                // change on the app event stream.
                                LocaleApplication.getInstance().getEventStream().send(new EmptyRecord());
                            }
                            // Any non-empty list ends in onHide, even when the delivery details
                            // were left alone.
                            visibilityListener.onHide();
                        } else {
                            visibilityListener.onShow();

                        }
                    }
                });

    }


    /**
     * Sends the registration, where mobileNumber is the full international form built in
     * onSubmitClick, e.g. "+447911123456".
     */
    public void registerUser(String name, String surname, String password,
                             String email, String mobileNumber) {
        GraphqlClient.getInstance().getApolloClient()
                .b(RegisterMutation.builder()
                        .firstname(name)
                        .lastname(surname)
                        .password(password)
                        .email(email)
                        .mobileNumber(mobileNumber)
                        .build())
                .a(new ApolloErrorCallback<RegisterMutation.Data>() {

                    private void showError(int code, String className, String message) {
                        // The _buttonDisabled value records whether the button was not VALID when
                        // the error arrived. It is read before the reset below.
                        logEvent("Become a Member Click",
                                new String[]{"_success", String.valueOf(false)},
                                new String[]{"_buttonDisabled", String.valueOf(binding.registerButton.getButtonState() != LoadingButton.ButtonState.VALID)});
                        ErrorInfo errorInfo = ErrorMessages.getInstance().getError(code, className, message);
                        // Puts the button back from PROGRESS to VALID so the user can submit
                        // again. Only codes 2004 and 2006 are shown on fields; any other code
                        // produces no visible message.
                        binding.registerButton.setButtonState(LoadingButton.ButtonState.VALID);

                        if (code == EventCodes.code2004) {
                            showFieldError(binding.emailLayout, errorInfo.getMessage());
                        }
                        if (code == EventCodes.code2006) {
                            // The mobile error uses the label again and is cleared by the mobile
                            // watcher on the next edit.
                            binding.mobileNumberLabel.setText(errorInfo.getMessage());
                            binding.mobileNumberLabel.setTextColor(getResources().getColor(R.color.pale_red));
                        }
                    }

                    @Override
                    public void onErrorDetails(int code, String className, String message) {
                        ThreadUtil.runOnUiThread(() -> showError(code, className, message));
                    }

                    @Override
                    public void onSuccess(RegisterMutation.Data data) {
                        logEvent("Become a Member Click",
                                new String[]{"_success", String.valueOf(true)},
                                new String[]{"_buttonDisabled", String.valueOf(binding.registerButton.getButtonState() != LoadingButton.ButtonState.VALID)});
                        // loginWithToken is started first, and the email and names are written to
                        // AppPreferences right after it is called.
                        loginWithToken(data.register().token());

                        AppPreferences.getInstance().setEmail(email);
                        AppPreferences.getInstance().setNameSurname(name + " " + surname);
                        AppPreferences.getInstance().setName(name);
                        AppPreferences.getInstance().setSurname(surname);

                        // A second user query stores the account creation time and then tracks the
                        // profile again. trackUserProfile therefore runs once straight away and
                        // once more if this query succeeds; errors are ignored.
                        GraphqlClient.getInstance().getApolloClient()
                                .d(UserQuery.builder().build())
                                .a(new ApolloCodeCallback<UserQuery.Data>() {
                                    @Override
                                    public void onErrorCode(int code) {

                                    }

                                    @Override
                                    public void onSuccess(UserQuery.Data data) {
                                        AppPreferences.getInstance().setRegisteredAt(data.getUser().getCreatedAt());
                                        AnalyticsTracker.getInstance().trackUserProfile();

                                    }
                                });
                        AnalyticsTracker.getInstance().trackUserProfile();
                        FirebaseCrashlytics.getInstance().setCustomKey("email", email);

                    }
                });

    }

    /**
     * Returns true only when all of these hold: the email passes EmailValidator, name and surname
     * each have at least 2 characters, and the password has at least 6. The dial code plus the
     * trimmed mobile text must also parse to a number libphonenumber reports as valid, and a parse
     * failure counts as invalid.
     */
    public boolean isFormValid() {
        String mobileNumber = binding.mobileNumberInput.getText().toString().trim();

        boolean isValid = false;
        try {
            Phonenumber.PhoneNumber numberProto = PhoneNumberUtil.getInstance().parse(
                    dialCode + mobileNumber, locale.getCountry());

            isValid = PhoneNumberUtil.getInstance().isValidNumber(numberProto);

        } catch (NumberParseException e) {
            e.printStackTrace();
        }

        return  EmailValidator.isValidEmail(binding.emailInput.getText().toString()) &&
                binding.nameInput.getText().toString().length() >= 2 &&
                binding.surnameInput.getText().toString().length() >= 2 &&
                binding.passwordInput.getText().toString().length() >= 6 &&
                isValid;
    }
}
