/*
 * Lets the user request a password reset email. The submit button's state follows the text field:
 * each edit trims the text and marks the button VALID only when EmailValidator accepts it. A click
 * on a VALID button sends the reset request and shows PROGRESS. The callback then sets the button
 * back to VALID, either with an error dialog built by ErrorMessages or, when the returned status
 * is true, with a bottom sheet offering to open a mail app.
 */
package locale.android.activity.account;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import locale.android.R;
import locale.android.activity.BaseActivity;
import locale.android.binding.AppBarFormBinding;
import locale.android.graphql.ForgotPasswordMutation;
import locale.android.graphql.GraphqlClient;
import locale.android.util.ApolloErrorCallback;
import locale.android.util.DialogUtil;
import locale.android.util.EmailValidator;
import locale.android.util.ErrorCodes;
import locale.android.util.ErrorInfo;
import locale.android.util.ErrorMessages;
import locale.android.util.ThreadUtil;
import locale.android.widget.LoadingButton;
import locale.android.widget.dialog.CustomModalBottomSheet;
import locale.android.widget.dialog.DescriptionContent;

public class ForgotPasswordActivity extends BaseActivity {
    /**
     * Bound in onCreate and read later by the text watcher, the click handler and the request
     * callbacks.
     */
    AppBarFormBinding binding;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_forgot_password);
        setupToolbar(binding.dividerView, "Forgotten Your Password");
        binding.inputEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The field is read and trimmed rather than using s, so leading or trailing spaces
                // do not fail validation.
                String email = binding.inputEditText.getText().toString().trim();
                if (EmailValidator.isValidEmail(email))
                    binding.submitButton.setButtonState(LoadingButton.ButtonState.VALID);
                else
                    binding.submitButton.setButtonState(LoadingButton.ButtonState.INVALID);
            }
        });
        binding.submitButton.getButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sending is gated on VALID, so invalid input or a tap while the button shows
                // PROGRESS sends nothing more.
                if (binding.submitButton.getButtonState() == LoadingButton.ButtonState.VALID) {
                    requestPasswordReset();
                    binding.submitButton.setButtonState(LoadingButton.ButtonState.PROGRESS);
                }
            }
        });
    }

    public void requestPasswordReset() {
        f.a.a.b apolloClient = GraphqlClient.getInstance().getApolloClient();
        ForgotPasswordMutation.Builder requestBuilder = ForgotPasswordMutation.builder();
        // Sends the same trimmed text that the watcher validated.
        requestBuilder.setEmail(binding.inputEditText.getText().toString().trim());
        apolloClient.b(requestBuilder.build()).a(new ApolloErrorCallback<ForgotPasswordMutation.Data>() {
            @Override
            public void onErrorDetails(int errorCode, String errorType, String errorMessage) {
                ThreadUtil.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The code, type and server message are mapped by ErrorMessages to a title
                        // and message, and the button returns to VALID so the user can try again.
                        ErrorInfo info = ErrorMessages.getInstance().getError(errorCode, errorType, errorMessage);
                        DialogUtil.showMessageDialog(ForgotPasswordActivity.this, info.getTitle(), info.getMessage());
                        binding.submitButton.setButtonState(LoadingButton.ButtonState.VALID);
                    }
                });
            }

            @Override
            public void onSuccess(ForgotPasswordMutation.Data data) {
                // The sheet appears only when the returned status is true.
                if (data.getForgotPassword().getStatus()) {
                    ThreadUtil.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            binding.submitButton.setButtonState(LoadingButton.ButtonState.VALID);
                            // The text of this success sheet is looked up in ErrorMessages under
                            // FORGOT_PASSWORD_EMAIL_SENT.
                            ErrorInfo info = ErrorMessages.getInstance().getDialog(ErrorCodes.FORGOT_PASSWORD_EMAIL_SENT);
                            DescriptionContent content = new DescriptionContent();
                            content.setDescription(info.getMessage());
                            CustomModalBottomSheet sheet = new CustomModalBottomSheet(ForgotPasswordActivity.this, content);
                            sheet.setTitleText(info.getTitle());
                            sheet.setNegativeText("Cancel");
                            sheet.setPositiveText("Open Mail");
                            sheet.setActionListener(new CustomModalBottomSheet.ActionListener() {
                                @Override
                                public void onConfirm() {
                                    // hand over to email app
                                    Intent mailIntent = new Intent(Intent.ACTION_VIEW);
                                    // Asks for any activity that views message/rfc822 content,
                                    // leaving the choice of mail app to the system.
                                    mailIntent.setType("message/rfc822");
                                    try {
                                        startActivity(mailIntent);
                                    }
                                    catch (ActivityNotFoundException exp) {
                                        // no email app installed
                                    }

                                }

                                @Override
                                public void cancel() {

                                }
                            });
                            sheet.show();
                        }
                    });
                }
            }
        });
    }
}
