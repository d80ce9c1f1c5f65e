package locale.android.activity.account;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import locale.android.R;
import locale.android.binding.LoadingFormBinding;
import locale.android.graphql.GraphqlClient;
import locale.android.graphql.SendEmailVerificationKeyMutation;
import locale.android.graphql.UserQuery;
import locale.android.util.ApolloCodeCallback;
import locale.android.util.ApolloParamsCallback;
import locale.android.util.DialogUtil;
import locale.android.util.ErrorCodes;
import locale.android.util.ErrorInfo;
import locale.android.util.ErrorMessages;
import locale.android.util.ThreadUtil;
import locale.android.widget.dialog.CustomModalBottomSheet;
import locale.android.widget.dialog.DescriptionContent;

/**
 * Waits for the email address to be verified. Every resume asks for the user again and finishes
 * with RESULT_OK once the address is verified.
 */
public class EmailVerificationActivity extends AppCompatActivity {

	LoadingFormBinding binding;

	private void showCloseDialog(View view) {
		ErrorInfo errorInfo = ErrorMessages.getInstance().getDialog(ErrorCodes.CLOSE_EMAIL_VERIFICATION);
		DescriptionContent descriptionContent = new DescriptionContent();
		descriptionContent.setDescription(errorInfo.getMessage());

		CustomModalBottomSheet sheet = new CustomModalBottomSheet(EmailVerificationActivity.this, descriptionContent);
		sheet.setTitleText(errorInfo.getTitle());
		sheet.setNegativeText("Close Anyway");
		sheet.setPositiveText("Cancel");
		// onConfirm only closes the sheet. cancel is the path that closes the activity.
		sheet.setActionListener(new CustomModalBottomSheet.ActionListener() {
			@Override
			public void onConfirm() {
				sheet.dismiss();
			}

			@Override
			public void cancel() {
				EmailVerificationActivity.this.finish();
			}
		});
		sheet.show();
	}

	private void onResendClick(View view) {
		refreshStatus();
	}

	/**
	 * Sends a new verification key. The progress bar is shown and the sign-up text is hidden until
	 * the request answers.
	 */
	public void refreshStatus() {
		binding.progressBar.setVisibility(View.VISIBLE);
		binding.signUpTextView.setVisibility(View.INVISIBLE);

		f.a.a.b apolloClient = GraphqlClient.getInstance().getApolloClient();
		SendEmailVerificationKeyMutation.Builder builder = SendEmailVerificationKeyMutation.builder();
		apolloClient.mutate(builder.build()).enqueue(new ApolloParamsCallback<SendEmailVerificationKeyMutation.Data>() {
			private void handleError(int errorCode, String key, String errorJson) {
				// On error the sign-up text stays hidden. Only the progress bar is cleared.
				binding.progressBar.setVisibility(View.INVISIBLE);
				ErrorInfo error = ErrorMessages.getInstance().getError(errorCode, key, errorJson);
				DialogUtil.showMessageDialog(EmailVerificationActivity.this, error.getTitle(), error.getMessage());
			}

			@Override
			public void onErrorParams(int errorCode, String[] paramArray, String key, String errorJson) {
				ThreadUtil.runOnUiThread(() -> handleError(errorCode, key, errorJson));
			}

			private void showSuccess() {
				binding.progressBar.setVisibility(View.INVISIBLE);
				binding.signUpTextView.setVisibility(View.VISIBLE);
			}

			@Override
			public void onSuccess(SendEmailVerificationKeyMutation.Data data) {
				ThreadUtil.runOnUiThread(() -> showSuccess());
			}
		});
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// 1111 matches the request that opens EditProfileEmailActivity from the title.
		if (requestCode == 1111) {
			if (resultCode == RESULT_OK) {
				String email = data.getStringExtra("email");
				// The email extra may be missing. In that case the shown address is kept, but a
				// new key is still sent.
				if (email != null) {
					binding.messageTextView.setText(email);
				}
				refreshStatus();
			}
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		binding = DataBindingUtil.setContentView(this, R.layout.activity_email_verification);

		binding.iconImageView.setOnClickListener(view -> showCloseDialog(view));

		binding.forgotTextView.setOnClickListener(this::onResendClick);

		binding.titleTextView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				startActivityForResult(new Intent(EmailVerificationActivity.this, EditProfileEmailActivity.class), 1111);
			}
		});

		binding.submitButton.getButton().setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent i = new Intent(Intent.ACTION_VIEW);
				// This is an implicit intent for a mail app. If no app handles it, the exception
				// is swallowed and nothing happens.
				i.setType("message/rfc822");
				try {
					startActivity(i);
				} catch (ActivityNotFoundException ex) {
				}
			}
		});
	}

	@Override
	protected void onResume() {
		super.onResume();

		// This runs on every resume, including the return from a mail app, so verifying outside
		// the app closes this screen.
		UserQuery query = UserQuery.builder().build();
		GraphqlClient.getInstance().getApolloClient().query(query).enqueue(new ApolloCodeCallback<UserQuery.Data>() {

			private void populateFields(UserQuery.Data data) {
				binding.messageTextView.setText(data.getUser().getEmail());
				if (data.getUser().isEmailVerified()) {
					// RESULT_OK is set only after the server reports the email as verified.
					setResult(RESULT_OK);
					finish();
				}
			}

			@Override
			public void onSuccess(UserQuery.Data data) {
				ThreadUtil.runOnUiThread(() -> populateFields(data));
			}

			@Override
			public void onErrorCode(int code) {
			}
		});
	}
}
