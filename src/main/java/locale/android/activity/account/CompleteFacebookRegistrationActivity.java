/*
 * Finishes a sign-up that began with a Facebook token by collecting a mobile number and a
 * password, then sending them with the token and email from the launching intent in a registration
 * mutation. The phone field is reformatted as the user types. Both fields feed isFormValid, and
 * its answer sets the submit button to VALID or INVALID. Picking a country goes through
 * SelectCountryCodeActivity under request code 100, and onActivityResult then replaces the prefix,
 * the flag and the locale. On success the returned token and the email are stored, a user query
 * records the registration time, and MainActivity is started.
 */
package locale.android.activity.account;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;

import java.util.Locale;

import flags.country.image.res.FlagDrawables;
import locale.android.R;
import locale.android.activity.BaseActivity;
import locale.android.activity.MainActivity;
import locale.android.binding.EditFormBinding;
import locale.android.bus.AnalyticsTracker;
import locale.android.graphql.GraphqlClient;
import locale.android.graphql.RegisterWithFacebookMutation;
import locale.android.graphql.UserQuery;
import locale.android.util.ApolloCodeCallback;
import locale.android.util.AppPreferences;
import locale.android.util.DebugLog;
import locale.android.util.EventCodes;
import locale.android.util.TextInputHelper;
import locale.android.util.ThreadUtil;
import locale.android.widget.LoadingButton;

public class CompleteFacebookRegistrationActivity extends BaseActivity {
    private EditFormBinding binding;
    /**
     * Dialling prefix with a leading plus, such as "+44". It is put before the typed digits both
     * for parsing and for the number sent, so the field itself holds only the national part.
     */
    private String countryCode;
    /**
     * Region hint passed to the phone parser; onCreate starts it as the device default.
     */
    private Locale locale;
    /**
     * Read from the intent extras "fbAccessToken" and "email" in onCreate and passed unchanged to
     * signUp.
     */
    private String accessToken;
    private String email;

    /**
     * The phone watcher reformats the number and then revalidates, while the password watcher only
     * revalidates. Both call isFormValid, so an edit in either field re-checks both fields.
     */
    private void addTextWatchers() {
        binding.secondInputEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Detach while reformatting so setText does not re-enter this watcher
                binding.secondInputEditText.removeTextChangedListener(this);
                String number = editable.toString();
                // An empty field skips parsing and marks the button INVALID directly.
                if (editable.length() > 0) {
                    PhoneNumberUtil phoneUtil = PhoneNumberUtil.getInstance();
                    try {
                        // The prefix is included so the library reads an explicit country code;
                        // the region argument only helps with numbers that have none.
                        Phonenumber.PhoneNumber phoneNumber = phoneUtil.parse(countryCode + number, locale.getCountry());
                        String formattedNumber = phoneUtil.format(phoneNumber, PhoneNumberUtil.PhoneNumberFormat.INTERNATIONAL);
                        // Stripping the prefix keeps only the national part in the field. With
                        // "+44" and typed "7911123456", the international form "+44 7911 123456"
                        // becomes " 7911 123456", and later trim calls drop the leading space.
                        formattedNumber = formattedNumber.replace(countryCode, "");
                        binding.secondInputEditText.setText(formattedNumber);
                        // setText moves the cursor to the start, so it is put back at the end and
                        // the next digit is appended.
                        binding.secondInputEditText.setSelection(formattedNumber.length());
                        if (isFormValid()) {
                            binding.submitButton.setButtonState(LoadingButton.ButtonState.VALID);
                        } else {
                            binding.submitButton.setButtonState(LoadingButton.ButtonState.INVALID);
                        }
                    } catch (NumberParseException e) {
                        e.printStackTrace();
                    }
                } else {
                    binding.submitButton.setButtonState(LoadingButton.ButtonState.INVALID);
                }
                // Reattached on every path, including after a parse failure, so later edits are
                // still formatted.
                binding.secondInputEditText.addTextChangedListener(this);
            }
        });
        binding.inputEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (isFormValid()) {
                    binding.submitButton.setButtonState(LoadingButton.ButtonState.VALID);
                } else {
                    binding.submitButton.setButtonState(LoadingButton.ButtonState.INVALID);
                }
            }
        });
    }

    /**
     * Request code 100 is the one onActivityResult checks for the chosen region.
     */
    private void onCountryCodeClicked(View view) {
        Intent intent = new Intent(this, SelectCountryCodeActivity.class);
        startActivityForResult(intent, 100);
    }

    /**
     * Only a VALID button submits. Switching to PROGRESS first makes further taps do nothing until
     * an error callback restores VALID.
     */
    private void onSignUpClicked(View view) {
        if (binding.submitButton.getButtonState() == LoadingButton.ButtonState.VALID) {
            binding.submitButton.setButtonState(LoadingButton.ButtonState.PROGRESS);
            // The trim drops the leading space left by the formatter, so "+44" and " 7911 123456"
            // are sent as "+447911 123456".
            String number = binding.secondInputEditText.getText().toString().trim();
            String password = binding.inputEditText.getText().toString();
            signUp(accessToken, password, email, countryCode + number);
        }
    }

    /**
     * Sends the four values in the registration mutation. Success stores the credentials and opens
     * the main screen; an error code returns the button to VALID.
     */
    public void signUp(String fbAccessToken, String password, String email, String mobileNumber) {
        f.a.a.b requestSingle;
        requestSingle = GraphqlClient.getInstance().getApolloClient();
        RegisterWithFacebookMutation.Builder builder = RegisterWithFacebookMutation.builder();
        builder.password(password);
        builder.email(email);
        builder.fbAccessToken(fbAccessToken);
        builder.mobileNumber(mobileNumber);

        requestSingle.b(builder.build()).a(new ApolloCodeCallback<RegisterWithFacebookMutation.Data>() {
            @Override
            public void onSuccess(RegisterWithFacebookMutation.Data data) {
                AppPreferences.getInstance().setToken(data.getRegisterWithFacebook().getToken());
                AppPreferences.getInstance().setConnectedFb(true);
                AppPreferences.getInstance().setEmail(email);

                // A second request fetches the user so its creation time can be stored. Navigation
                // below does not wait for it, and its errors are ignored.
                GraphqlClient.getInstance().getApolloClient().d(UserQuery.builder().build()).a(new ApolloCodeCallback<UserQuery.Data>() {
                    @Override
                    public void onSuccess(UserQuery.Data data) {
                        AppPreferences.getInstance().setRegisteredAt(data.getUser().getCreatedAt());
                        AnalyticsTracker.getInstance().trackUserProfile();
                    }

                    @Override
                    public void onErrorCode(int code) {
                    }
                });
                AnalyticsTracker.getInstance().trackUserProfile();

                Intent intent = new Intent(CompleteFacebookRegistrationActivity.this, MainActivity.class);
                // CLEAR_TOP closes any activities above an existing MainActivity in the task
                // instead of stacking another on top.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }

            @Override
            public void onErrorCode(int code) {
                // The button is reset inside a UI-thread block, since this view is touched from
                // the error callback.
                ThreadUtil.runOnUiThread(() -> {
                    binding.submitButton.setButtonState(LoadingButton.ButtonState.VALID);
                    int emailRegisteredCode = EventCodes.EMAIL_ALREADY_REGISTERED;
                    int mobileRegisteredCode = EventCodes.MOBILE_ALREADY_REGISTERED;
                });
            }
        });
    }

    /**
     * True only when the password has at least six characters and the library accepts prefix plus
     * digits as a valid number. A parse error counts as invalid, and a five-character password
     * gives false whatever the number.
     */
    public boolean isFormValid() {
        String number = binding.secondInputEditText.getText().toString().trim();
        boolean validPhone = false;
        try {
            Phonenumber.PhoneNumber phoneNumber = PhoneNumberUtil.getInstance().parse(countryCode + number, locale.getCountry());
            validPhone = PhoneNumberUtil.getInstance().isValidNumber(phoneNumber);
        } catch (NumberParseException e) {
            e.printStackTrace();
        }
        return binding.inputEditText.getText().toString().length() >= 6 && validPhone;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the picker's request with RESULT_OK is handled; a cancelled pick keeps the previous
        // prefix, flag and locale.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            String requestResult = data.getStringExtra("countryCode");
            DebugLog.log("countryCode:" + requestResult);
            PhoneNumberUtil phoneUtil = PhoneNumberUtil.getInstance();
            // The picker returns a region code under "countryCode". Its upper-case form is mapped
            // to a dialling code, so "gb" gives "+44".
            countryCode = "+" + phoneUtil.getCountryCodeForRegion(requestResult.toUpperCase());
            binding.labelTextView.setText(countryCode);
            binding.imageView.setImageDrawable(FlagDrawables.getFlag(this, requestResult));
            locale = new Locale(requestResult.toUpperCase());
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_complete_facebook_registration);
        accessToken = getIntent().getStringExtra("fbAccessToken");
        email = getIntent().getStringExtra("email");

        TextInputHelper.setupFloatingLabel(binding.inputEditText, binding.inputLayout);
        // Defaults follow the device locale until a country is picked; for example, region "GB"
        // gives "+44" and the flag for "gb".
        locale = Locale.getDefault();
        PhoneNumberUtil phoneUtil = PhoneNumberUtil.getInstance();
        countryCode = "+" + phoneUtil.getCountryCodeForRegion(Locale.getDefault().getCountry());
        binding.labelTextView.setText(countryCode);
        binding.imageView.setImageDrawable(FlagDrawables.getFlag(this, Locale.getDefault().getCountry().toLowerCase()));

        binding.inputEditText.setTransformationMethod(new PasswordTransformationMethod());

        setupToolbar(binding.footerView, "Sign Up");
        // Watchers are added after the defaults are set, since they read countryCode and locale on
        // every change.
        addTextWatchers();

        // The flag image opens the country picker, and the button's inner view handles submission.
        binding.imageView.setOnClickListener(this::onCountryCodeClicked);
        binding.submitButton.getButton().setOnClickListener(this::onSignUpClicked);
    }
}
