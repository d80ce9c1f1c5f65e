/*
 * Lets the user send a contact message with their email through a GraphQL mutation and reports the
 * result in a dialog. Both input fields share one rule, isFormValid, which each text watcher runs
 * again on every change to set the submit button to VALID or INVALID. Pressing submit puts the
 * button in PROGRESS, builds the mutation from the current field values and sends it; the
 * callbacks move to the main thread before they touch views.
 */
package locale.android.activity.help;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import f.a.a.b;

import locale.android.R;
import locale.android.activity.BaseActivity;
import locale.android.binding.ContactUsBaseBinding;
import locale.android.graphql.ContactUsMutation;
import locale.android.graphql.GraphqlClient;
import locale.android.util.ApolloErrorCallback;
import locale.android.util.DialogUtil;
import locale.android.util.EmailValidator;
import locale.android.util.ErrorCodes;
import locale.android.util.ErrorInfo;
import locale.android.util.ErrorMessages;
import locale.android.util.ThreadUtil;
import locale.android.widget.LoadingButton;

public class ContactUsActivity extends BaseActivity {

    private ContactUsBaseBinding contactUsBinding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        contactUsBinding = DataBindingUtil.setContentView(ContactUsActivity.this, R.layout.activity_contact_us);

        setupToolbar(contactUsBinding.dividerView, getString(R.string.help));

        // Checking the form on every keystroke keeps the button state tied to both fields; the
        // email watcher below does the same.
        contactUsBinding.contactUsEditText.getEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                // No implementation needed.
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                contactUsBinding.submitButton.setButtonState(isFormValid()
                        ? LoadingButton.ButtonState.VALID
                        : LoadingButton.ButtonState.INVALID);
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // No implementation needed.
            }
        });

        contactUsBinding.emailEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                // No implementation needed.
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                contactUsBinding.submitButton.setButtonState(isFormValid()
                        ? LoadingButton.ButtonState.VALID
                        : LoadingButton.ButtonState.INVALID);
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // No implementation needed.
            }
        });

        contactUsBinding.submitButton.getButton().setOnClickListener(this::onSubmitClicked);
    }

    /**
     * The message needs at least two characters after trimming, so a single letter or only spaces
     * fails; for example " a " trims to "a", length 1, which is invalid. The email must also pass
     * EmailValidator.
     */
    private boolean isFormValid() {
        return (contactUsBinding.contactUsEditText.getText().trim().length() > 1)
                && EmailValidator.isValidEmail(contactUsBinding.emailEditText.getText().toString());
    }

    private void onSubmitClicked(View view) {
        submitContactForm();
    }

    private void submitContactForm() {
        // PROGRESS is set before the request is built, so the press shows as under way until a
        // callback changes it.
        contactUsBinding.submitButton.setButtonState(LoadingButton.ButtonState.PROGRESS);

        final b request =
                GraphqlClient.getInstance().getApolloClient();

        final ContactUsMutation.ContactUsBuilder mutation = ContactUsMutation.builder();
        // Field values are read once, at submit time; edits made while the request is in flight
        // are not sent.
        mutation.setEmail(contactUsBinding.emailEditText.getText().toString());
        mutation.setMessage(contactUsBinding.contactUsEditText.getText().toString());

        request.b(mutation.build()).a(new ApolloErrorCallback<ContactUsMutation.ContactUsData>() {
            @Override
            public void onSuccess(ContactUsMutation.ContactUsData contactUsData) {
                // View updates are posted to the main thread through ThreadUtil because they
                // change widgets.
                ThreadUtil.runOnMainThread(() -> showSuccess(contactUsData));
            }

            @Override
            public void onErrorDetails(final int code, final String errorCode, final String errorMessage) {
                ThreadUtil.runOnMainThread(() -> showError(code, errorCode, errorMessage));
            }

            private void showError(final int code, final String errorCode, final String errorMessage) {
                // ErrorMessages maps the numeric code, the error code and the raw message to a
                // dialog title and message.
                final ErrorInfo errorInfo = ErrorMessages.getInstance().getError(code, errorCode, errorMessage);

                // The button goes back to the state derived from the form rather than to VALID,
                // because the fields may have changed during the request.
                contactUsBinding.submitButton.setButtonState(isFormValid()
                        ? LoadingButton.ButtonState.VALID
                        : LoadingButton.ButtonState.INVALID);

                ContactUsActivity.this.hideLoading();
                DialogUtil.showMessageDialog(ContactUsActivity.this, errorInfo.getTitle(), errorInfo.getMessage());
            }

            private void showSuccess(ContactUsMutation.ContactUsData data) {
                // Only a true status in the response clears the message and shows the
                // CONTACT_US_SENT dialog; the email field is kept.
                if (data.getContactUs().getStatus()) {
                    // INVALID matches the message field that is about to be emptied, which fails
                    // isFormValid; clearing the text also fires the watcher, which computes the
                    // same state.
                    contactUsBinding.submitButton.setButtonState(LoadingButton.ButtonState.INVALID);
                    contactUsBinding.contactUsEditText.getEditText().setText("");

                    final ErrorInfo errorInfo = ErrorMessages.getInstance().getDialog(ErrorCodes.CONTACT_US_SENT);

                    ContactUsActivity.this.hideLoading();
                    DialogUtil.showMessageDialog(ContactUsActivity.this, errorInfo.getTitle(), errorInfo.getMessage());
                }
            }
        });
    }
}
