/*
 * Changes the account password from three fields: current, new and confirmation. One shared
 * watcher sets the save button VALID only when isFormValid holds. Saving sends the current and new
 * passwords in a change-password mutation. Success closes the screen, and an error returns the
 * button to VALID and shows a dialog.
 */
package locale.android.activity.account;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import locale.android.R;
import locale.android.activity.BaseActivity;
import locale.android.binding.ChangePasswordBinding;
import locale.android.graphql.ChangePasswordMutation;
import locale.android.graphql.GraphqlClient;
import locale.android.util.ApolloErrorCallback;
import locale.android.util.DialogUtil;
import locale.android.util.ErrorInfo;
import locale.android.util.ErrorMessages;
import locale.android.util.TextInputHelper;
import locale.android.util.ThreadUtil;
import locale.android.widget.LoadingButton;

public class EditProfilePasswordActivity extends BaseActivity {
	private ChangePasswordBinding binding;

	private void onSaveClick(View view) {
		// Ignores taps unless the form is valid and no save is already running.
		if (binding.saveButton.getButtonState() != LoadingButton.ButtonState.VALID) {
			return;
		}

		binding.saveButton.setButtonState(LoadingButton.ButtonState.PROGRESS);
		String oldPassword = binding.currentPasswordEditText.getText().toString();
		String newPassword = binding.newPasswordEditText.getText().toString();
		// The confirmation field is not sent; it only gates isFormValid.
		savePassword(oldPassword, newPassword);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		binding = DataBindingUtil.setContentView(this, R.layout.activity_edit_profile_password);
		setupToolbar(binding.toolbar, "Change Password");

		binding.saveButton.getButton().setOnClickListener(this::onSaveClick);

		// One watcher instance serves all three fields, since each change re-checks the whole
		// form.
		TextWatcher textWatcher = new TextWatcher() {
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
		};

		binding.currentPasswordEditText.addTextChangedListener(textWatcher);
		binding.newPasswordEditText.addTextChangedListener(textWatcher);
		binding.confirmPasswordEditText.addTextChangedListener(textWatcher);

		// Floating labels are set up for each of the three fields.
		TextInputHelper.setupFloatingLabel(binding.currentPasswordEditText, binding.currentPasswordInputLayout);
		TextInputHelper.setupFloatingLabel(binding.newPasswordEditText, binding.newPasswordInputLayout);
		TextInputHelper.setupFloatingLabel(binding.confirmPasswordEditText, binding.confirmPasswordInputLayout);
	}

	/**
	 * Both passwords are sent as typed, without trimming.
	 */
	public void savePassword(String oldPassword, String newPassword) {
		f.a.a.b apolloClient = GraphqlClient.getInstance().getApolloClient();
		ChangePasswordMutation.Builder builder = ChangePasswordMutation.builder();
		builder.setOldPassword(oldPassword);
		builder.setNewPassword(newPassword);
		apolloClient.mutate(builder.build()).enqueue(new ApolloErrorCallback<ChangePasswordMutation.Data>() {
			private void handleError(int errorCode, String key, String errorJson) {
				// Returns the button from PROGRESS to VALID so the user can retry.
				binding.saveButton.setButtonState(LoadingButton.ButtonState.VALID);
				ErrorInfo error = ErrorMessages.getInstance().getError(errorCode, key, errorJson);
				getActivityContext();
				DialogUtil.showMessageDialog(EditProfilePasswordActivity.this, error.getTitle(), error.getMessage());
			}

			@Override
			public void onErrorDetails(int errorCode, String key, String errorJson) {
				ThreadUtil.runOnUiThread(() -> handleError(errorCode, key, errorJson));
			}

			@Override
			public void onSuccess(ChangePasswordMutation.Data data) {
				// On success the screen just closes; nothing is stored and no result is set.
				finish();
			}
		});
	}

	/**
	 * Every field needs at least six characters, and the new password must equal the confirmation.
	 * For example, "secret1" and "secret2" fail on the mismatch. The current password is not
	 * compared with the new one.
	 */
	public boolean isFormValid() {
		if (binding.currentPasswordEditText.length() < 6) return false;
		if (binding.newPasswordEditText.length() < 6) return false;
		if (binding.confirmPasswordEditText.length() < 6) return false;
		if (!binding.newPasswordEditText.getText().toString().equals(binding.confirmPasswordEditText.getText().toString())) return false;

		return true;
	}
}
