/*
 * Lets the user change their mobile number, with the field shown in international format but
 * without the calling-code prefix, which sits in a separate label next to a country flag. The
 * prefix starts from the device's default country. It is replaced when the user's saved number is
 * loaded, or when a country is chosen in the picker. Each edit is reparsed against countryPrefix
 * and locale, which sets the submit button VALID or INVALID. Submitting strips the formatting,
 * prepends the prefix and sends the profile mutation. On success the number is stored, an update
 * event is posted and RESULT_OK is returned only when the number changed.
 */
package locale.android.activity.account;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;

import java.util.Locale;

import flags.country.image.res.FlagDrawables;
import locale.android.R;
import locale.android.activity.BaseActivity;
import locale.android.base.LocaleApplication;
import locale.android.binding.ProfileEditBinding;
import locale.android.event.ProfileUpdatedEvent;
import locale.android.graphql.EditUserProfile2Mutation;
import locale.android.graphql.GraphqlClient;
import locale.android.graphql.UserQuery;
import locale.android.util.ApolloCodeCallback;
import locale.android.util.ApolloErrorCallback;
import locale.android.util.AppPreferences;
import locale.android.util.DebugLog;
import locale.android.util.DialogUtil;
import locale.android.util.ErrorInfo;
import locale.android.util.ErrorMessages;
import locale.android.util.EventCodes;
import locale.android.util.ThreadUtil;
import locale.android.widget.LoadingButton;

public class EditProfileMobileActivity extends BaseActivity {
	private ProfileEditBinding binding;
	/**
	 * Only its country part is read, as the default region when parsing numbers that do not start
	 * with a plus.
	 */
	private Locale locale;
	/**
	 * "+" followed by the calling code, e.g. "+44"; prepended to the field text for parsing and
	 * submission, and cut from formatted output.
	 */
	private String countryPrefix;
	/**
	 * The number as loaded from the server, compared on success to decide whether the caller gets
	 * RESULT_OK.
	 */
	String originalNumber = "";

	private void openCountryPicker(View view) {
		Intent intent = new Intent(this, SelectCountryCodeActivity.class);
		// Request code 100 is matched in onActivityResult to pick up the chosen country.
		startActivityForResult(intent, 100);
	}

	private void onSubmitClick(View view) {
		// Only VALID goes ahead; PROGRESS also blocks a second submit while the mutation is in
		// flight.
		if (binding.submitButton.getButtonState() != LoadingButton.ButtonState.VALID) {
			return;
		}

		binding.submitButton.setButtonState(LoadingButton.ButtonState.PROGRESS);
		// The formatter puts spaces and hyphens in the input, so they are removed before adding the prefix.
		// For example, "20 7946 0000" with "+44" is sent as "+442079460000".
		String number = binding.inputEditText.getText().toString().trim().replaceAll("[ -]", "");
		updateMobileNumber(countryPrefix + number);
	}

	private void addPhoneTextWatcher() {
		binding.inputEditText.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				// Detach while reformatting so that setText does not re-enter this watcher
				binding.inputEditText.removeTextChangedListener(this);
				String newNumber = s.toString();
				if (s.length() > 0) {
					PhoneNumberUtil phoneUtil = PhoneNumberUtil.getInstance();

					try {
						// With prefix "+44" and typed "2079460000", this parses "+442079460000";
						// INTERNATIONAL format gives "+44 20 7946 0000", and removing the prefix
						// leaves " 20 7946 0000".
						Phonenumber.PhoneNumber phoneNumber = phoneUtil.parse(countryPrefix + newNumber, locale.getCountry());
						String formattedNumber = phoneUtil.format(phoneNumber, PhoneNumberUtil.PhoneNumberFormat.INTERNATIONAL).replace(countryPrefix, "");
						binding.inputEditText.setText(formattedNumber);
						// Moves the cursor to the end so typing continues after the reformatted
						// text.
						binding.inputEditText.setSelection(formattedNumber.length());
						if (isPhoneValid()) {
							// Resets the status line in case showFieldError had turned it coral
							// with an error.
							binding.statusTextView.setText("Mobile Number");
							binding.statusTextView.setTextColor(getResources().getColor(R.color.silver));
							binding.submitButton.setButtonState(LoadingButton.ButtonState.VALID);
						} else {
							binding.submitButton.setButtonState(LoadingButton.ButtonState.INVALID);
						}
					} catch (NumberParseException e) {
						e.printStackTrace();
					}
				} else {
					// An empty field can never be submitted.
					binding.submitButton.setButtonState(LoadingButton.ButtonState.INVALID);
				}
				// Reattached on every path, including the parse failure, so later edits are still
				// formatted.
				binding.inputEditText.addTextChangedListener(this);
			}
		});
	}

	/**
	 * Parses the field text (spaces and hyphens included) behind countryPrefix with the locale's
	 * country as region; any exception, parse failure included, yields false.
	 */
	public boolean isPhoneValid() {
		String number = binding.inputEditText.getText().toString().trim();
		try {
			Phonenumber.PhoneNumber phoneNumber = PhoneNumberUtil.getInstance().parse(countryPrefix + number, locale.getCountry());
			return PhoneNumberUtil.getInstance().isValidNumber(phoneNumber);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return false;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Other request codes and cancelled picks leave prefix, flag and locale unchanged.
		if (requestCode == 100 && resultCode == RESULT_OK) {
			String countryCode = data.getStringExtra("countryCode");
			DebugLog.log("countryCode:" + countryCode);

			// Region codes are uppercased for the lookup; an unknown region gives 0, and so the
			// prefix "+0".
			int codeNumber = PhoneNumberUtil.getInstance().getCountryCodeForRegion(countryCode.toUpperCase());
			countryPrefix = "+" + codeNumber;

			binding.nameTextView.setText(countryPrefix);
			binding.imageView.setImageDrawable(FlagDrawables.getFlag(this, countryCode));
			locale = new Locale(countryCode.toUpperCase());
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		binding = DataBindingUtil.setContentView(this, R.layout.activity_edit_mobile);
		setupToolbar(binding.dividerView, "Change Mobile Phone Number");

		// For example, a device country of "GB" gives calling code 44 and the prefix "+44".
		locale = Locale.getDefault();
		int codeNumber = PhoneNumberUtil.getInstance().getCountryCodeForRegion(Locale.getDefault().getCountry());
		countryPrefix = "+" + codeNumber;

		binding.nameTextView.setText(countryPrefix);

		binding.imageView.setOnClickListener(this::openCountryPicker);

		binding.submitButton.getButton().setOnClickListener(this::onSubmitClick);

		UserQuery query = UserQuery.builder().build();
		// The query runs asynchronously, so the field stays empty until populateFields runs.
		GraphqlClient.getInstance().getApolloClient().query(query).enqueue(new ApolloCodeCallback<UserQuery.Data>() {

			private void populateFields(UserQuery.Data data) {
				// Kept unformatted, exactly as the server sent it, for the equality check after
				// saving.
				originalNumber = data.getUser().getMobileNumber();
				binding.inputEditText.setText(data.getUser().getMobileNumber());

				PhoneNumberUtil phoneUtil = PhoneNumberUtil.getInstance();

				try {
					// A stored number that starts with a plus keeps its own calling code, which
					// then replaces countryPrefix.
					Phonenumber.PhoneNumber number = phoneUtil.parse(data.getUser().getMobileNumber(), locale.getCountry());

					String formattedNumber = phoneUtil.format(number, PhoneNumberUtil.PhoneNumberFormat.INTERNATIONAL);
					countryPrefix = "+" + number.getCountryCode();
					formattedNumber = formattedNumber.replace(countryPrefix, "");

					binding.inputEditText.setText(formattedNumber);
					binding.inputEditText.setSelection(formattedNumber.length());
					binding.nameTextView.setText(countryPrefix);

					// The calling code is turned back into a region, lowercased for the flag
					// lookup and uppercased again for locale.
					String countryCode = phoneUtil.getRegionCodeForCountryCode(number.getCountryCode()).toLowerCase();
					DebugLog.log("Country code:" + countryCode);
					binding.imageView.setImageDrawable(FlagDrawables.getFlag(EditProfileMobileActivity.this, countryCode));
					locale = new Locale(countryCode.toUpperCase());

				} catch (NumberParseException e) {
					System.err.println("NumberParseException was thrown: " + e.toString());
				}

				if (isPhoneValid()) {
					binding.submitButton.setButtonState(LoadingButton.ButtonState.VALID);
				} else {
					binding.submitButton.setButtonState(LoadingButton.ButtonState.INVALID);
				}
			}

			@Override
			public void onSuccess(UserQuery.Data data) {
				// Views are updated only through the UI thread.
				ThreadUtil.runOnUiThread(() -> populateFields(data));
			}

			@Override
			public void onErrorCode(int code) {
			}
		});

		// Added after the query is queued; the watcher then formats the field on every later edit.
		addPhoneTextWatcher();
	}

	/**
	 * Expects the full number with its prefix, e.g. "+442079460000", as built by onSubmitClick.
	 */
	public void updateMobileNumber(String number) {
		f.a.a.b apolloClient = GraphqlClient.getInstance().getApolloClient();
		EditUserProfile2Mutation.Builder builder = EditUserProfile2Mutation.builder();
		builder.mobileNumber(number);
		apolloClient.mutate(builder.build()).enqueue(new ApolloErrorCallback<EditUserProfile2Mutation.Data>() {
			private void handleError(int errorCode, String key, String errorJson) {
				// Returns the button from PROGRESS to VALID so the user can retry.
				binding.submitButton.setButtonState(LoadingButton.ButtonState.VALID);

				// A number already in use is shown inline under the field, in coral; every other
				// error opens a dialog.
				if (errorCode == EventCodes.PHONE_NUMBER_EXISTS) {
					showFieldError(binding.statusTextView, "Register Phone Number Exist");
				} else {
					ErrorInfo error = ErrorMessages.getInstance().getError(errorCode, key, errorJson);
					getActivityContext();
					DialogUtil.showMessageDialog(EditProfileMobileActivity.this, error.getTitle(), error.getMessage());
				}
			}

			@Override
			public void onErrorDetails(int errorCode, String key, String errorJson) {
				ThreadUtil.runOnUiThread(() -> handleError(errorCode, key, errorJson));
			}

			@Override
			public void onSuccess(EditUserProfile2Mutation.Data data) {
				// Stores the number as returned by the server rather than the string that was
				// sent.
				AppPreferences.getInstance().setMobileNumber(data.getEditUserProfile2().getMobileNumber());
				LocaleApplication.getInstance().getEventStream().post(new ProfileUpdatedEvent());

				Intent intent = new Intent();
				intent.putExtra("mobileNumber", number);
				// If the user submits the loaded number "+442079460000" unchanged, no result is
				// set and the caller sees the default cancelled result.
				if (!number.equals(originalNumber)) {
					setResult(RESULT_OK, intent);
				}
				finish();
			}
		});
	}

	/**
	 * Colours the given text view coral and shows the message; the phone watcher sets it back to
	 * silver once the number becomes valid.
	 */
	public void showFieldError(TextView textView, String message) {
		textView.setTextColor(getResources().getColor(R.color.coral));
		textView.setText(message);
	}
}
