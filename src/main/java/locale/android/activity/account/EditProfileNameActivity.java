package locale.android.activity.account;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import locale.android.R;
import locale.android.activity.BaseActivity;
import locale.android.base.LocaleApplication;
import locale.android.binding.PersonalInfoBinding;
import locale.android.event.ProfileUpdatedEvent;
import locale.android.graphql.EditUserProfile2Mutation;
import locale.android.graphql.GraphqlClient;
import locale.android.graphql.UserQuery;
import locale.android.util.ApolloCodeCallback;
import locale.android.util.ApolloParamsCallback;
import locale.android.util.AppPreferences;
import locale.android.util.DialogUtil;
import locale.android.util.ErrorInfo;
import locale.android.util.ErrorMessages;
import locale.android.util.TextInputHelper;
import locale.android.util.ThreadUtil;
import locale.android.widget.LoadingButton;

/**
 * Edits the first and last name. Save is enabled only while both fields are non-empty.
 */
public class EditProfileNameActivity extends BaseActivity {

	private PersonalInfoBinding binding;

	private void onSaveClick(View view) {
		if (binding.saveButton.getButtonState() != LoadingButton.ButtonState.VALID) {
			return;
		}
		// While the button is in PROGRESS, further clicks return early until the request finishes.
		binding.saveButton.setButtonState(LoadingButton.ButtonState.PROGRESS);
		// Names are sent without trimming. Whitespace around them is kept.
		String name = binding.nameEditText.getText().toString();
		String surname = binding.lastNameEditText.getText().toString();
		saveName(name, surname);
	}

	private void addInputWatchers() {
		binding.nameEditText.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				// An edit in either field checks both fields again.
				binding.saveButton.setButtonState(isFormValid() ?
					LoadingButton.ButtonState.VALID : LoadingButton.ButtonState.INVALID);
			}
		});

		binding.lastNameEditText.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				binding.saveButton.setButtonState(isFormValid() ?
					LoadingButton.ButtonState.VALID : LoadingButton.ButtonState.INVALID);
			}
		});
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		binding = DataBindingUtil.setContentView(this, R.layout.activity_edit_profile_name);
		setupToolbar(binding.toolbar, "Change Your Name");

		binding.saveButton.getButton().setOnClickListener(this::onSaveClick);

		UserQuery query = UserQuery.builder().build();
		GraphqlClient.getInstance().getApolloClient().query(query).enqueue(new ApolloCodeCallback<UserQuery.Data>() {

			private void populateFields(UserQuery.Data data) {
				binding.nameEditText.setText(data.getUser().getFirstname());
				binding.lastNameEditText.setText(data.getUser().getLastname());

				TextInputHelper.setupFloatingLabel(binding.nameEditText, binding.nameTextInputLayout);
				TextInputHelper.setupFloatingLabel(binding.lastNameEditText, binding.lastNameTextInputLayout);

				// The state is set directly after loading, so the button matches the values that
				// were filled in.
				binding.saveButton.setButtonState(isFormValid() ?
					LoadingButton.ButtonState.VALID : LoadingButton.ButtonState.INVALID);
			}

			@Override
			public void onSuccess(UserQuery.Data data) {
				ThreadUtil.runOnUiThread(() -> populateFields(data));
			}

			@Override
			public void onErrorCode(int code) {
			}
		});

		addInputWatchers();
	}

	public void saveName(String firstname, String surname) {
		f.a.a.b apolloClient = GraphqlClient.getInstance().getApolloClient();
		EditUserProfile2Mutation.Builder builder = EditUserProfile2Mutation.builder();
		builder.firstname(firstname);
		builder.lastname(surname);
		apolloClient.mutate(builder.build()).enqueue(new ApolloParamsCallback<EditUserProfile2Mutation.Data>() {
			private void handleError(int errorCode, String key, String errorJson) {
				// The button goes back to VALID so the same names can be submitted again after the
				// error dialog.
				binding.saveButton.setButtonState(LoadingButton.ButtonState.VALID);
				ErrorInfo error = ErrorMessages.getInstance().getError(errorCode, key, errorJson);
				getActivityContext();
				DialogUtil.showMessageDialog(EditProfileNameActivity.this, error.getTitle(), error.getMessage());
			}

			@Override
			public void onErrorParams(int errorCode, String[] args, String key, String errorJson) {
				// The error arguments are not used. Only the code, key and JSON reach the dialog.
				ThreadUtil.runOnUiThread(() -> handleError(errorCode, key, errorJson));
			}

			@Override
			public void onSuccess(EditUserProfile2Mutation.Data data) {
				// Preferences take the values from the server response. The combined name joins
				// them with one space, so "Ada" and "Lovelace" give "Ada Lovelace".
				AppPreferences.getInstance().setNameSurname(data.getEditUserProfile2().getFirstname() + " " + data.getEditUserProfile2().getLastname());
				AppPreferences.getInstance().setName(data.getEditUserProfile2().getFirstname());
				AppPreferences.getInstance().setSurname(data.getEditUserProfile2().getLastname());
				LocaleApplication.getInstance().getEventStream().post(new ProfileUpdatedEvent());
				finish();
			}
		});
	}

	/**
	 * Only the length is checked, so a name made only of spaces passes.
	 */
	public boolean isFormValid() {
		if (binding.nameEditText.getText().toString().length() <= 0) return false;
		if (binding.lastNameEditText.getText().toString().length() <= 0) return false;
		return true;
	}
}
