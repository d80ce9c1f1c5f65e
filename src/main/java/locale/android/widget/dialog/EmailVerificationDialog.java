/*
 * Shows a full-width, non-cancelable dialog with a description, a positive loading button and a
 * close icon, and reports taps to an optional ActionListener. onCreate runs on the first show and
 * copies the description into its view, so setDescription must come before show().
 */
package locale.android.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import locale.android.R;
import locale.android.widget.LoadingButton;

public class EmailVerificationDialog extends Dialog {
    private TextView descriptionView;

    /**
     * Package-visible and without a setter in this class; when it is null, both buttons only
     * dismiss.
     */
    EmailVerificationDialog.ActionListener listener;

    private LoadingButton positiveButton;
    private ImageView cancelButton;

    private String description;

    private boolean dismissOnPositive = true;
    private boolean showPositive = true;

    public EmailVerificationDialog(Context context) {
        super(context);
    }

    public EmailVerificationDialog setDescription(String description) {
        this.description = description;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_email_verification);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // Overrides any earlier cancelable setting, so only the two buttons can close the dialog.
        setCancelable(false);
        positiveButton = (LoadingButton) findViewById(R.id.positiveButton);
        cancelButton = (ImageView) findViewById(R.id.cancelButton);
        descriptionView = (TextView) findViewById(R.id.dialogDescriptionTextView);

        positiveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onConfirm();
                }
                // onConfirm runs before dismiss, so the listener sees the dialog while it is still
                // showing.
                if (dismissOnPositive) {
                    dismiss();
                }
            }
        });
        // The text size is set in code after lookup, so it overrides whatever size the layout gave
        // the button.
        positiveButton.setTextSize(18);

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.cancel();
                }
                if (dismissOnPositive) {
                    dismiss();
                }
            }
        });
        // A null description leaves the view empty.
        descriptionView.setText(description);
        if(!showPositive) {
            positiveButton.setVisibility(View.GONE);
        }
    }

    public interface ActionListener {
        void onConfirm();
        void cancel();
    }
}
