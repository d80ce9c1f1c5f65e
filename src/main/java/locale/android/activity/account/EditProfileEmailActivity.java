/*
 * Edits the account email. onCreate loads the current email and its verified state, and the save
 * button is VALID only while EmailValidator accepts the text. Saving sends
 * EditUserProfile2Mutation; on success it stores the returned email in AppPreferences, posts
 * ProfileUpdatedEvent and finishes, setting RESULT_OK with an "email" extra only when the address
 * changed. On failure it restores the button and shows either an inline error for an existing
 * email or a dialog. The verify button asks the server to send a verification email and confirms
 * with a dialog.
 */
package locale.android.activity.account;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.google.android.material.textfield.TextInputLayout;

import locale.android.R;
import locale.android.activity.BaseActivity;
import locale.android.base.LocaleApplication;
import locale.android.binding.EmailEditBinding;
import locale.android.event.ProfileUpdatedEvent;
import locale.android.graphql.EditUserProfile2Mutation;
import locale.android.graphql.GraphqlClient;
import locale.android.graphql.SendEmailVerificationKeyMutation;
import locale.android.graphql.UserQuery;
import locale.android.util.ApolloCodeCallback;
import locale.android.util.ApolloErrorCallback;
import locale.android.util.AppPreferences;
import locale.android.util.DialogUtil;
import locale.android.util.EmailValidator;
import locale.android.util.ErrorCodes;
import locale.android.util.ErrorInfo;
import locale.android.util.ErrorMessages;
import locale.android.util.EventCodes;
import locale.android.util.TextInputHelper;
import locale.android.util.ThreadUtil;
import locale.android.widget.LoadingButton;

public class EditProfileEmailActivity extends BaseActivity {

    private EmailEditBinding binding;

    /**
     * Holds the email as loaded from the server; it stays "" until the load succeeds, so a save
     * before then treats any non-empty address as changed.
     */
    String originalEmail = "";

    /**
     * Re-checks validity after each edit so the save button tracks the current text.
     */
    private void addEmailWatcher() {

        binding.emailEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                binding.saveButton.setButtonState(isEmailValid() ?
                        LoadingButton.ButtonState.VALID : LoadingButton.ButtonState.INVALID);

            }
        });
    }

    /**
     * The VALID check also works as a guard: while a save is in PROGRESS, further taps send
     * nothing.
     */
    private void onSaveClick(View v) {


        if (binding.saveButton.getButtonState() == LoadingButton.ButtonState.VALID) {
            binding.saveButton.setButtonState(LoadingButton.ButtonState.PROGRESS);
            this.saveEmail(binding.emailEditText.getText().toString());

        }
    }

    /**
     * Each tap sends a new request; on success a fixed VERIFICATION_EMAIL_SENT dialog appears, and
     * error codes are ignored.
     */
    private void onVerifyClick(View v) {

        GraphqlClient.getInstance().getApolloClient()
                .b(SendEmailVerificationKeyMutation.builder().build())
                .a(new ApolloCodeCallback<SendEmailVerificationKeyMutation.Data>() {
                    @Override
                    public void onSuccess(SendEmailVerificationKeyMutation.Data data) {

                        ThreadUtil.runOnUiThread(() -> {
                            ErrorInfo errorInfo = ErrorMessages.getInstance()
                                    .getDialog(ErrorCodes.VERIFICATION_EMAIL_SENT);
                            EditProfileEmailActivity.this.getActivityContext();
                            DialogUtil.showMessageDialog(EditProfileEmailActivity.this,
                                    errorInfo.getTitle(), errorInfo.getMessage());

                        });
                    }
                    @Override
                    public void onErrorCode(int errorCode) {

                    }
                });
    }

    /**
     * Validity is only EmailValidator's verdict on the current text, with no comparison to
     * originalEmail, so saving an unchanged address is allowed.
     */
    public boolean isEmailValid() {

        return EmailValidator.isValidEmail(binding.emailEditText.getText().toString());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_edit_email);
        setupToolbar(binding.toolbar, "Change E-Mail Address");

        binding.saveButton.getButton().setOnClickListener(v -> this.onSaveClick(v));
        binding.verifyButton.setOnClickListener(v -> this.onVerifyClick(v));

        // Fills the form from the server; a failed load leaves the field empty and the verify
        // button in its layout state.
        GraphqlClient.getInstance().getApolloClient()
                .d(UserQuery.builder().build())
                .a(new ApolloCodeCallback<UserQuery.Data>() {
                    @Override
                    public void onSuccess(UserQuery.Data data) {

                        ThreadUtil.runOnUiThread(() ->
                        {
                            binding.emailEditText.setText(data.getUser().getEmail());
                            originalEmail = data.getUser().getEmail();

                            if (data.getUser().getEmailVerified()) {
                                binding.verificationInfoTextView.setText("Verified");
                                // INVISIBLE rather than GONE keeps the button's space in the
                                // layout.
                                binding.verifyButton.setVisibility(View.INVISIBLE);

                            } else {
                                binding.verificationInfoTextView.setText("Not Verified");
                                binding.verifyButton.setVisibility(View.VISIBLE);
                            }

                            TextInputHelper.setupFloatingLabel(binding.emailEditText,
                                    binding.emailTextInputLayout);

                            // Sets the button state right after the loaded text, so it matches the
                            // loaded email.
                            binding.saveButton.setButtonState(isEmailValid() ?
                                    LoadingButton.ButtonState.VALID :
                                    LoadingButton.ButtonState.INVALID);

                        });
                    }
                    @Override
                    public void onErrorCode(int errorCode) {

                    }
                });
        addEmailWatcher();

    }

    /**
     * Sends only the email field of the profile mutation. onSaveClick has put the button in
     * PROGRESS, and it goes back to VALID only on error, because success ends the screen.
     */
    public void saveEmail(String email) {

        f.a.a.b requestSingle = GraphqlClient.getInstance().getApolloClient();
        EditUserProfile2Mutation.Builder builder = EditUserProfile2Mutation.builder();

        builder.email(email);

        requestSingle.b(builder.build())
                .a(new ApolloErrorCallback<EditUserProfile2Mutation.Data>() {
                    @Override
                    public void onErrorDetails(int errorCode, String message, String details) {

                        ThreadUtil.runOnUiThread(() -> {

                            binding.saveButton.setButtonState(LoadingButton.ButtonState.VALID);

                            // EMAIL_EXISTS is shown inline on the email field; every other code
                            // goes through ErrorMessages into a dialog.
                            if (errorCode == EventCodes.EMAIL_EXISTS) {
                                showError(binding.emailTextInputLayout, "Register E-mail Exist");
                                return;
                            } else {
                                ErrorInfo errorInfo = ErrorMessages.getInstance().getError(errorCode,
                                        message, details);
                                EditProfileEmailActivity.this.getActivityContext();
                                DialogUtil.showMessageDialog(EditProfileEmailActivity.this,
                                        errorInfo.getTitle(), errorInfo.getMessage());
                            }
                        });
                    }

                    @Override
                    public void onSuccess(EditUserProfile2Mutation.Data data) {

                        // Stores the email returned by the server rather than the typed text.
                        AppPreferences.getInstance().setEmail(data.getEditUserProfile2().getEmail());

                        LocaleApplication.getInstance().getEventStream().post(new ProfileUpdatedEvent());

                        Intent resultIntent = new Intent();
                        resultIntent.putExtra("email", email);

                        //IF THE E-MAIL IS CHANGED
                        if (!email.equals(originalEmail)) {
                            setResult(RESULT_OK, resultIntent);
                        }

                        finish();
                    }
                });
    }

    /**
     * Shows the error by restyling the field's floating hint and replacing its text; nothing in
     * this class restores the normal hint or style afterwards.
     */
    public void showError(TextInputLayout layout, String message) {

        layout.setHintTextAppearance(R.style.ErrorTextInput);
        layout.setHint(message);
    }
}
