/*
 * Profile hub screen. onResume fills the name and email from AppPreferences and splits the stored
 * mobile number into a country prefix, a national part and a flag. refreshVerificationState asks
 * the server for the user's email and SMS verification flags and toggles two notices. Each
 * read-only field opens its own edit screen; the mobile editor is started for a result under
 * request code 4444, and a returned number is passed on to SmsConfirmationActivity.
 */
package locale.android.activity.account;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;

import java.util.Locale;

import flags.country.image.res.FlagDrawables;
import locale.android.R;
import locale.android.activity.BaseActivity;
import locale.android.binding.AddPhoneFormBinding;
import locale.android.graphql.GraphqlClient;
import locale.android.graphql.UserQuery;
import locale.android.util.ApolloCodeCallback;
import locale.android.util.AppPreferences;
import locale.android.util.ThreadUtil;

public class EditProfileActivity extends BaseActivity {

    private AddPhoneFormBinding binding;

    /**
     * Opens the mobile editor under the same request code as onMobileClick, so both entry points
     * end in the same result handling.
     */
    private void onMobileResultClick(View v) {

        Intent mobileIntent = new Intent(this, EditProfileMobileActivity.class);
        this.startActivityForResult(mobileIntent, 4444);
    }

    private void onPasswordClick(View v) {

        Intent passwordIntent = new Intent(this, EditProfilePasswordActivity.class);
        this.startActivity(passwordIntent);
    }

    private void onNameClick(View v) {

        Intent profileIntent = new Intent(this, EditProfileNameActivity.class);
        this.startActivity(profileIntent);
    }

    private void onEmailClick(View v) {
        Intent emailIntent = new Intent(this, EditProfileEmailActivity.class);
        this.startActivity(emailIntent);
    }

    private void onMobileClick(View v) {

        Intent mobileIntent = new Intent(this, EditProfileMobileActivity.class);
        this.startActivityForResult(mobileIntent, 4444);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Acts only on code 4444 with RESULT_OK, so a cancelled mobile edit leads nowhere.
        if(requestCode == 4444 && resultCode == RESULT_OK){

            String mobileNumber = data.getStringExtra("mobileNumber");

            getActivityContext();

            Intent i = new Intent(this, SmsConfirmationActivity.class);
            i.putExtra("mobileNumber", mobileNumber);
            i.putExtra("fromProfile", true);

            // putExtras copies every extra this activity was launched with, and it runs after the
            // two putExtra calls, so a launch extra named "mobileNumber" or "fromProfile" would
            // replace the value set above.
            i.putExtras(this.getIntent());

            this.startActivity(i);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_edit_profile);
        setupToolbar(binding.dividerView, "Edit Profile");

        binding.secondInputEditText.setOnClickListener(v -> this.onNameClick(v));
        binding.firstInputEditText.setOnClickListener(v -> this.onEmailClick(v));
        binding.rootLayout.setOnClickListener(v -> this.onMobileClick(v));
        binding.fourthInputEditText.setOnClickListener(v -> onMobileResultClick(v));
        binding.thirdInputEditText.setOnClickListener(v -> onPasswordClick(v));

        // Without focus these fields can't be typed into, and a single tap goes straight to the
        // click listeners set above.
        binding.secondInputEditText.setFocusable(false);
        binding.firstInputEditText.setFocusable(false);
        binding.fourthInputEditText.setFocusable(false);
        binding.thirdInputEditText.setFocusable(false);

        // onResume runs right after onCreate, so a fresh start requests the flags twice.
        refreshVerificationState();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Refreshing on every return means a verification done in a child screen shows here
        // without a restart.
        refreshVerificationState();

        binding.secondInputEditText.setText(AppPreferences.getInstance().getNameSurname());
        binding.firstInputEditText.setText(AppPreferences.getInstance().getEmail());

        try {
            // The stored number is parsed with the device locale's country as the default region,
            // which only matters for numbers without a leading "+".
            Phonenumber.PhoneNumber phoneNumber = PhoneNumberUtil.getInstance().parse(AppPreferences.getInstance().getMobileNumber(),
                    Locale.getDefault().getCountry());
            String internationalNumber = PhoneNumberUtil.getInstance().format(phoneNumber,
                    PhoneNumberUtil.PhoneNumberFormat.INTERNATIONAL);

            // For country code 44 the international format starts with "+44 ", so removing "+44"
            // leaves the national part with a leading space.
            String phonePrefix = "+" + phoneNumber.getCountryCode();

            String phoneNumber1 = internationalNumber.replace(phonePrefix, "");

            binding.fourthInputEditText.setText(phoneNumber1);
            binding.fourthInputEditText.setSelection(phoneNumber1.length());
            binding.titleTextView.setText(phonePrefix);

            // The region for the country code, lower-cased (for 44, "gb"), selects the flag
            // drawable.
            String region = PhoneNumberUtil.getInstance()
                    .getRegionCodeForCountryCode(phoneNumber.getCountryCode()).toLowerCase();

            binding.iconImageView.setImageDrawable(FlagDrawables.getFlag(this, region));
        } catch(Exception e){
            // Any parse or lookup failure is only printed, and the mobile field, prefix and flag
            // keep their previous content.
            e.printStackTrace();
        }
    }

    /**
     * Shows the subtitle notice while the email is unverified and the footer notice while SMS is
     * unverified; a failed request leaves both as they are.
     */
    public void refreshVerificationState() {


        GraphqlClient.getInstance().getApolloClient()
                .d(UserQuery.builder().build())
                .a(new ApolloCodeCallback<UserQuery.Data>() {
                    @Override
                    public void onSuccess(UserQuery.Data data) {

                        ThreadUtil.runOnUiThread(() -> {

                            binding.subtitleTextView.setVisibility(
                                    data.getUser().getEmailVerified() ?
                                            View.GONE : View.VISIBLE);

                            binding.footerTextView.setVisibility(
                                    !data.getUser().getSmsVerified() ?
                                            View.VISIBLE : View.GONE);

                        });

                    }
                    @Override
                    public void onErrorCode(int errorCode) {

                    }
                });
    }
}
