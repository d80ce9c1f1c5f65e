/*
 * Handles email/password and Facebook sign-in, then loads the user's saved addresses before
 * closing. The email form enables its submit button through text watchers and isFormValid; a valid
 * submit sends LoginWithEmailMutation, and server errors become field errors, a reCAPTCHA
 * challenge that resends the same credentials with a token, or a dialog. The Facebook path runs
 * FacebookLoginHelper, exchanges its access token through LoginWithFacebookMutation, and for two
 * error codes fetches the profile to open registration instead. Both successful paths meet in
 * handleSignInSuccess, which stores the token and calls loadSavedAddress, whose callbacks finish
 * the activity.
 */
package locale.android.activity.account;

import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.facebook.FacebookException;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.safetynet.SafetyNet;
import com.google.android.gms.safetynet.SafetyNetApi;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import io.intercom.android.sdk.Intercom;
import io.intercom.android.sdk.identity.Registration;

import java.util.ArrayList;
import java.util.List;

import locale.android.R;
import locale.android.activity.BaseActivity;
import locale.android.base.LocaleApplication;
import locale.android.binding.FormBinding;
import locale.android.bus.FacebookLoginHelper;
import locale.android.event.EmptyRecord;
import locale.android.event.EmptyRecordF;
import locale.android.graphql.GraphqlClient;
import locale.android.graphql.LoginWithEmailMutation;
import locale.android.graphql.LoginWithFacebookMutation;
import locale.android.graphql.UserAddressesQuery;
import locale.android.model.AddressRow;
import locale.android.model.DeliveryAddress;
import locale.android.util.ApolloCodeCallback;
import locale.android.util.ApolloErrorCallback;
import locale.android.util.AppKeys;
import locale.android.util.AppPreferences;
import locale.android.util.DebugLog;
import locale.android.util.ErrorInfo;
import locale.android.util.ErrorMessages;
import locale.android.util.EmailValidator;
import locale.android.util.EventCodes;
import locale.android.util.TextInputHelper;
import locale.android.util.ThreadUtil;
import locale.android.widget.LoadingButton.ButtonState;
import locale.android.widget.dialog.CustomModalBottomSheet;
import locale.android.widget.dialog.DescriptionContent;

public class SignInActivity extends BaseActivity implements FacebookLoginHelper.LoginListener {


    /**
     * Created in onCreate with this activity as its listener; it receives every activity result
     * through onActivityResult.
     */
    private FacebookLoginHelper facebookLogin;

    private FormBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_sign_in);
        setupToolbar(binding.dividerView, "Sign In");

        TextInputHelper.setupFloatingLabel(binding.firstEditText, binding.firstInputLayout);
        TextInputHelper.setupFloatingLabel(binding.secondEditText, binding.secondInputLayout);
        binding.secondEditText.setTransformationMethod(new PasswordTransformationMethod());

        addTextWatchers();

        facebookLogin = new FacebookLoginHelper(this);
        facebookLogin.setListener(this);

        // Before API 21 the Facebook button's background is tinted in code.
        if (android.os.Build.VERSION.SDK_INT < 21) {
            Drawable drawable = binding.cancelButton.getBackground();
            drawable.setColorFilter(ContextCompat.getColor(getActivityContext(), R.color.facebook_blue), PorterDuff.Mode.SRC_IN);
        }

        // cancelButton starts the Facebook login and submitButton the email login; the two label
        // views open sign-up and password reset.
        binding.cancelButton.setOnClickListener(view -> {
            onFacebookClick(view);
        });


        binding.submitButton.setOnClickListener(view -> {
            onSignInClick(view);
        });


        binding.firstLabelTextView.setOnClickListener(view -> {
            onSignUpClick(view);
        });

        binding.secondLabelTextView.setOnClickListener(view -> {
            onForgotPasswordClick(view);
        });

        setupTermsText(binding.footerTextView);


    }

    private void onSignInClick(View view) {

        // The text watchers keep the button state in step with isFormValid, so VALID means both
        // fields passed. The state moves to PROGRESS after the request is sent, and onErrorDetails
        // puts it back to VALID for most error codes.
        if (binding.submitButton.getButtonState() == ButtonState.VALID) {
            signIn(binding.firstEditText.getText().toString(),
                    binding.secondEditText.getText().toString(), "");
            binding.submitButton.setButtonState(ButtonState.PROGRESS);
        } else {

            // When invalid, each failing field gets its own error, so both can show at once.
            if (!EmailValidator.isValidEmail(binding.firstEditText.getText().toString())) {
                showFieldError(binding.firstInputLayout, "Enter a valid e-mail address");
            }

            // Six characters is the same minimum isFormValid uses.
            if (binding.secondEditText.getText().toString().length() < 6) {
                showFieldError(binding.secondInputLayout, "Enter a valid password");
            }
        }


    }

    private void onSignUpClick(View view) {

        // When opened from checkout, this screen just returns RESULT_CANCELED to its caller
        // instead of starting SignUpActivity.
        if (getIntent().getBooleanExtra("fromCheckout", false)) {
            setResult(RESULT_CANCELED);
            finish();
        } else {
            logEvent("Sign Up Click on Sign In Form");
            Intent i = new Intent(this, SignUpActivity.class);
            // CLEAR_TOP reuses an existing SignUpActivity in the task and removes the activities
            // above it rather than stacking another.
            i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(i);
        }


    }

    private void onForgotPasswordClick(View view) {
        logEvent("Forgotten Password Click");
        startActivity(new Intent(this, ForgotPasswordActivity.class));
    }

    private void onRecaptchaToken(SafetyNetApi.RecaptchaTokenResponse e) {
        final String recaptchaToken = e.getTokenResult();

        DebugLog.log("Recap token:" + recaptchaToken);

        // An empty token ends the flow silently; a non-empty one repeats the sign-in with the
        // current field contents plus the token.
        if (!recaptchaToken.isEmpty()) {
            signIn(binding.firstEditText.getText().toString(),
                    binding.secondEditText.getText().toString(), recaptchaToken);
        }

    }

    private void onFacebookClick(View view) {


        logEvent("Sign In with Facebook Click");
        facebookLogin.login(this);

    }

    private void handleSignInSuccess(String token) {
        // _buttonDisabled records whether the button was in any state other than VALID when the
        // success arrived.
        logEvent("Sign In Form Submit", new String[]{
                        "_success", String.valueOf(true)},
                new String[]{"_buttonDisabled", String.valueOf(binding.submitButton.getButtonState() != ButtonState.VALID)}
        );

        // Stored first; the event post, the user registration and the address load all follow it.
        AppPreferences.getInstance().setToken(token);

        LocaleApplication.getInstance().getEventStream().post(new EmptyRecordF());

        // loadSavedAddress sets RESULT_OK again on success, while its error path finishes without
        // setting a result, so only this line covers that case.
        if (getIntent().getBooleanExtra("fromCheckout", false)) {
            setResult(RESULT_OK);

        }

        // Email and user id are read back from AppPreferences, not taken from the login response.
        Intercom.client().registerIdentifiedUser(Registration.create().withEmail(AppPreferences.getInstance().getEmail()).withUserId(AppPreferences.getInstance().getUserId()));

        loadSavedAddress();
    }

    private void setupTermsText(TextView footerTextView) {


        // Span ranges come from the builder's length right after each append: the prefix is 57
        // characters, so "Terms and Conditions" spans 57 to 77; after " and" the length is 81, and
        // " Privacy Policy." covers 81 to 97, leading space included.
        SpannableStringBuilder termsBuilder = new SpannableStringBuilder("By signing into your account or joining you agree to our ");
        termsBuilder.append("Terms and Conditions");
        termsBuilder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {

                logEvent("Terms Click");

                Intent i = new Intent(getActivityContext(), TermsAndConditionsActivity.class);
                i.putExtra("url", "https://www.shop.example/terms");
                i.putExtra("title", "Terms and Conditions");
                startActivity(i);
            }
        }, termsBuilder.length() - "Terms and Conditions".length(), termsBuilder.length(), 0);

        termsBuilder.append(" and");

        termsBuilder.append(" Privacy Policy.");

        termsBuilder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {

                logEvent("Privacy Click");

                Intent i = new Intent(getActivityContext(), TermsAndConditionsActivity.class);
                i.putExtra("url", "https://www.shop.example/privacy");
                i.putExtra("title", "Privacy Policy");
                startActivity(i);
            }
        }, termsBuilder.length() - " Privacy Policy.".length(), termsBuilder.length(), 0);

        // LinkMovementMethod lets the ClickableSpans receive taps.
        footerTextView.setMovementMethod(LinkMovementMethod.getInstance());
        footerTextView.setText(termsBuilder, TextView.BufferType.SPANNABLE);
    }

    /**
     * The success path calls handleSignInSuccess directly, while onErrorDetails does all its UI
     * work inside ThreadUtil.runOnUiThread.
     */
    public void signIn(String email, String password, String token) {

        ApolloErrorCallback<LoginWithEmailMutation.Data> callback = new ApolloErrorCallback<LoginWithEmailMutation.Data>() {
            @Override
            public void onSuccess(LoginWithEmailMutation.Data result) {

                // Runs the shared success path; the email is recorded as a crash-report key only
                // after that.
                handleSignInSuccess(result.getLoginWithEmail().getToken());

                FirebaseCrashlytics.getInstance().setCustomKey("email", email);

            }

            @Override
            public void onErrorDetails(int errorCode, String message, String error) {




                // Log messages to tracker
                ThreadUtil.runOnUiThread(() -> {
                    logEvent("Sign In Form Submit", new String[]{
                                    "_success", String.valueOf(false)},
                            new String[]{"_buttonDisabled", String.valueOf(binding.submitButton.getButtonState() != ButtonState.VALID)}
                    );

                    // The unrecognised-email and wrong-password codes each mark one field and
                    // clear the other's error.
                    if (errorCode == EventCodes.code2021) {
                        showFieldError(binding.firstInputLayout, "Unrecognized E-mail");
                        binding.secondInputLayout.setError(null);
                    } else if (errorCode == EventCodes.code2022 || errorCode == EventCodes.code1121) {
                        showFieldError(binding.secondInputLayout, "Incorrect password");
                        binding.firstInputLayout.setError(null);
                    }

                    // Checked separately from the field errors, so this code starts the reCAPTCHA
                    // challenge and the button still returns to VALID below.
                    if (errorCode == EventCodes.code2023) {
                        verifyRecaptcha();
                    }

                    // For error 1003 the text comes from ErrorMessages, and every way of leaving
                    // the dialog (close, confirm, cancel) logs out; the return skips resetting the
                    // button.
                    if(errorCode==1003) {
                        ErrorInfo errorInfo = ErrorMessages.getInstance().getError(errorCode, message, error);
                        DescriptionContent dialogContent = new DescriptionContent();
                        dialogContent.setDescription(errorInfo.getDescription());
                        CustomModalBottomSheet modalView = new CustomModalBottomSheet(SignInActivity.this, dialogContent);
                        modalView.setTitleText(errorInfo.getTitle());
                        modalView.hideNegative();
                        modalView.setPositiveText("Ok");
                        modalView.setCloseListener(new CustomModalBottomSheet.CloseListener() {
                            @Override
                            public void close() {
                                logout();
                            }
                        });
                        modalView.setActionListener(new CustomModalBottomSheet.ActionListener() {
                            @Override
                            public void onConfirm() {
                                logout();
                            }

                            @Override
                            public void cancel() {
                                logout();
                            }
                        });

                        modalView.show();
                        return;
                    }
                    // Reached for every other code, re-enabling the button for another attempt.
                    binding.submitButton.setButtonState(ButtonState.VALID);
                });

            }


        };

        // The captcha token is empty on a first attempt and is set only when onRecaptchaToken
        // retries.
        GraphqlClient.getInstance().getApolloClient()
                .b(LoginWithEmailMutation.builder().setEmail(email)
                        .setPassword(password).setGoogleCaptchaToken(token).build())
                .a(callback);
    }


    /**
     * Runs after a sign-in succeeds and always ends by finishing this activity, on success or on
     * an error code.
     */
    public void loadSavedAddress() {


        ApolloCodeCallback<UserAddressesQuery.Data> callback = new ApolloCodeCallback<UserAddressesQuery.Data>() {

            @Override
            public void onSuccess(UserAddressesQuery.Data result) {

                List<AddressRow> addresses = new ArrayList<>();

                // Every returned address is wrapped, but only the first becomes the delivery
                // address.
                for (UserAddressesQuery.Address2 address : result.getUser().getAddresses()) {
                    AddressRow addressRow = new AddressRow(address);

                    addresses.add(addressRow);
                }

                if (addresses.size() > 0) {

                    AddressRow selectedAddress = addresses.get(0);

                    // The stored delivery details are loaded, overwritten field by field and saved
                    // again; e.g. flat "4" and line "High Street" give "4 High Street".
                    DeliveryAddress d = AppPreferences.getInstance().getDeliveryDetails();
                    d.setAddressId(selectedAddress.getAddress().getId());
                    d.setLatLong(selectedAddress.getAddress().getLat(), selectedAddress.getAddress().getLon());
                    d.setPostalCode(selectedAddress.getAddress().getPostalCode());
                    d.setAddressTitle(selectedAddress.getAddress().getTitle());
                    d.setAddress(selectedAddress.getAddress().getFlatNumber()+" "+selectedAddress.getAddress().getAddressLine1());
                    AppPreferences.getInstance().setDeliveryDetails(d);

                    // Posted only when an address was applied.
                    LocaleApplication.getInstance().getEventStream().post(new EmptyRecord());


                }

                // RESULT_OK is set whether or not any address was found, and also when the screen
                // was not opened from checkout.
                setResult(RESULT_OK);

                finish();


            }


            @Override
            public void onErrorCode(int errorCode) {

                // The sign-in has already succeeded, so an address-load error still closes the
                // screen, keeping whatever result handleSignInSuccess set.
                finish();

            }
        };

        GraphqlClient.getInstance().getApolloClient()
                .d(UserAddressesQuery.builder().build())
                .a(callback);
    }

    public void addTextWatchers() {
        binding.firstEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                // Validity is recomputed from both fields on every edit of either one, so fixing
                // one field can enable the button.
                if (isFormValid()) {
                    binding.submitButton.setButtonState(ButtonState.VALID);
                } else {
                    binding.submitButton.setButtonState(ButtonState.INVALID);
                }

                // Clears any error from showFieldError and restores the hint it overwrote.
                binding.firstInputLayout.setErrorEnabled(false);
                binding.firstInputLayout.setError(null);
                binding.firstInputLayout.setHint(getString(R.string.e_mail));
            }
        });

        binding.secondEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                if (isFormValid()) {
                    binding.submitButton.setButtonState(ButtonState.VALID);
                } else {
                    binding.submitButton.setButtonState(ButtonState.INVALID);
                }

                // Same reset for the password field, restoring its own hint.
                binding.secondInputLayout.setErrorEnabled(false);
                binding.secondInputLayout.setError(null);
                binding.secondInputLayout.setHint(getString(R.string.password));
            }
        });
    }

    public boolean isFormValid() {

        // e.g. a valid email with password "abc12" (5 characters) fails, and "abc123" passes.
        if (EmailValidator.isValidEmail(binding.firstEditText.getText().toString()) && binding.secondEditText.getText().toString().length() >= 6) {
            return true;
        }
        return false;
    }

    /**
     * The error text also replaces the hint; the field's text watcher restores the normal hint on
     * the next edit.
     */
    public void showFieldError(TextInputLayout inputLayout, String errorText) {
        inputLayout.setErrorEnabled(true);
        inputLayout.setError(errorText);

        inputLayout.setHint(errorText);
    }

    public void verifyRecaptcha() {
        // The site key is read from AppKeys at call time.
        String SITE_KEY = AppKeys.getInstance().getValue("recaptcha_site_key");
        // Success hands the response to onRecaptchaToken; failures are only logged, with no retry.
        SafetyNet.getClient(this).verifyWithRecaptcha(SITE_KEY)
                .addOnSuccessListener(this, response -> onRecaptchaToken(response))
                .addOnFailureListener(this, e -> {
                    if (e instanceof ApiException) {
                        // An error occurred when communicating with the
                        // reCAPTCHA service. Refer to the status code to
                        // handle the error appropriately.
                        ApiException apiException = (ApiException) e;
                        int statusCode = apiException.getStatusCode();
                        Log.d("Error", "Error: " + CommonStatusCodes.getStatusCodeString(statusCode));
                    } else {
                        // A different, unknown type of error occurred.
                        Log.d("Error", "Error: " + e.getMessage());
                    }
                });
    }


    @Override
    public void onAccessToken(String accessToken) {

        ApolloCodeCallback<LoginWithFacebookMutation.Data> callback = new ApolloCodeCallback<LoginWithFacebookMutation.Data>() {
            @Override
            public void onSuccess(LoginWithFacebookMutation.Data result) {


                handleSignInSuccess(result.getLoginWithFacebook().getToken());

            }


            @Override
            public void onErrorCode(int errorCode) {
                // Two error codes both lead to fetchProfile, whose result arrives in
                // onProfileLoaded; any other code is ignored and the screen stays open.
                if (errorCode == EventCodes.code2026) {
                    facebookLogin.fetchProfile();


                } else if (errorCode == EventCodes.code2025) {
                    facebookLogin.fetchProfile();


                }

            }
        };

        GraphqlClient.getInstance().getApolloClient()
                .b(LoginWithFacebookMutation.builder().setFbAccessToken(accessToken).build())
                .a(callback);
    }

    @Override
    public void onProfileLoaded(String name, String lastname, String email) {


        DebugLog.log("name: " + name + " lastname: " + lastname + " email: " + email);
        // Registration continues in another activity with the Facebook token and email, while this
        // screen stays open underneath.
        Intent intent = new Intent(this, CompleteFacebookRegistrationActivity.class);
        intent.putExtra("fbAccessToken", facebookLogin.getAccessToken().getToken());
        intent.putExtra("email", email);
        startActivity(intent);


    }


    /**
     * Cancelled and failed Facebook logins leave the screen unchanged.
     */
    @Override
    public void onCancel() {

    }

    @Override
    public void onError(FacebookException e) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Every result is forwarded so the helper sees the results of the login flow started in
        // onFacebookClick.
        facebookLogin.onActivityResult(requestCode, resultCode, data);
    }
}
