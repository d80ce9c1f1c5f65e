/*
 * A full-width dialog with no title bar that shows a title, a description, one confirm button and
 * a close icon. The chained setters only store text in fields, and onCreate copies that text into
 * the views, so the setters must run before the dialog is first shown. Both buttons notify the
 * optional listener first and then dismiss the dialog when dismissOnClick is true.
 */
package locale.android.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import locale.android.R;
import locale.android.widget.LoadingButton;

public class RewardDescriptionDialog extends Dialog {
    /**
     * Receiver for button presses; every call on it is guarded by a null check, so leaving it
     * unset only skips the callbacks.
     */
    RewardDescriptionDialog.RewardActionListener listener;
    private TextView titleView;
    private TextView descriptionView;
    private LoadingButton positiveButton;
    private ImageView cancelButton;
    /**
     * Shared by both buttons: when false, pressing either one reports to the listener but leaves
     * the dialog open.
     */
    private boolean dismissOnClick = true;

    private String title;
    private String description;
    private boolean positiveVisible = true;

    private String buttonText;


    public RewardDescriptionDialog(Context context) {
        super(context);
    }

    public RewardDescriptionDialog setDescription(String description) {
        this.description = description;
        return this;
    }

    public RewardDescriptionDialog setButtonText(String buttonText) {
        this.buttonText = buttonText;
        return this;
    }

    public RewardDescriptionDialog setDialogTitle(String title) {
        this.title = title;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.setContentView(R.layout.dialog_reward_description);
        // A width of -1 (MATCH_PARENT) fills the screen width and a height of -2 (WRAP_CONTENT)
        // sizes the dialog to its layout.
        this.getWindow().setLayout(-1, -2);
        // A transparent window background lets the layout's own background show without the
        // default dialog frame around it.
        this.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // The back key and outside touches cannot close the dialog, so it closes only through the
        // two buttons.
        this.setCancelable(false);
        positiveButton = this.findViewById(R.id.positiveButton);
        cancelButton = this.findViewById(R.id.cancelButton);
        descriptionView = this.findViewById(R.id.dialogDescriptionTextView);
        titleView = this.findViewById(R.id.titleTextView);
        positiveButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // The listener runs before dismiss, so it sees the dialog still showing.
                if (RewardDescriptionDialog.this.listener != null) {
                    RewardDescriptionDialog.this.listener.onConfirm();
                }
                if (dismissOnClick) {
                    dismiss();
                }
            }
        });
        positiveButton.setTextSize(18f);

        cancelButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (RewardDescriptionDialog.this.listener != null) {
                    RewardDescriptionDialog.this.listener.cancel();
                }

                if (dismissOnClick) {
                    dismiss();
                }
            }
        });

        positiveButton.setText(buttonText);
        titleView.setText(title);
        descriptionView.setText(description);


        if (!positiveVisible) {
            positiveButton.setVisibility(View.GONE);
        }
    }


    /**
     * onConfirm is raised by the positive button and cancel by the close icon.
     */
    public interface RewardActionListener {
        void onConfirm();
        void cancel();
    }
}
