/*
 * A full-width prompt with no title bar that asks the user to update and shows a title, a
 * description, a positive button, a negative button and a close icon. The chained setters store
 * text and flags that onCreate later copies into the views, so they must be called before the
 * dialog is first shown. The positive button and the close icon report onConfirm and cancel to
 * UpdateActionListener and then dismiss when dismissOnPositive is true. The negative button always
 * dismisses. It goes to UpdateCloseListener when one is set and to the update listener's cancel
 * otherwise.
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

// update application dialog box
public class UpdateApplicationDialog extends Dialog {
    /**
     * Receives onConfirm from the positive button and cancel from the close icon, and also from
     * the negative button when no close listener is set.
     */
    UpdateApplicationDialog.UpdateActionListener listener;
    /**
     * When non-null, takes over the negative button and replaces the update listener's cancel
     * callback for that button.
     */
    UpdateApplicationDialog.UpdateCloseListener closeListener;
    private TextView titleView;
    private TextView descriptionView;
    private LoadingButton positiveButton;
    private LoadingButton negativeButton;
    private ImageView cancelButton;

    private String titleText;
    private String descriptionText;

    private String negativeText;
    private String positiveText;

    /**
     * Despite its name, this flag also decides whether the close icon dismisses the dialog.
     */
    private boolean dismissOnPositive = true;
    private boolean positiveVisible = true;
    private boolean negativeVisible = true;

    public UpdateApplicationDialog(Context context) {
        super(context);
    }

    /**
     * Besides hiding the negative button, this makes the dialog non-cancelable, so the back key
     * cannot stand in for the hidden button.
     */
    public UpdateApplicationDialog hideNegativeButton() {
        negativeVisible = false;
        disableCancel();
        return this;
    }

    public UpdateApplicationDialog disableCancel() {
        setCancelable(false);
        return this;
    }

    public UpdateApplicationDialog setListener(UpdateApplicationDialog.UpdateActionListener listener) {
        this.listener = listener;
        return this;
    }

    public UpdateApplicationDialog setDescription(String description) {
        this.descriptionText = description;
        return this;
    }

    public UpdateApplicationDialog setNegativeText(String text) {
        this.negativeText = text;
        return this;
    }

    public UpdateApplicationDialog setPositiveText(String text) {
        this.positiveText = text;
        return this;
    }

    public UpdateApplicationDialog setDialogTitle(String title) {
        this.titleText = title;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.setContentView(R.layout.dialog_update_application_modal);
        this.getWindow().setLayout(-1, -2);
        this.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // This runs on every creation, so after onCreate the dialog is never cancelable by back
        // key or outside touch, whatever the setters chose earlier.
        this.setCancelable(false);
        positiveButton = this.findViewById(R.id.positiveButton);
        cancelButton = this.findViewById(R.id.cancelButton);
        negativeButton = this.findViewById(R.id.negativeButton);
        descriptionView = this.findViewById(R.id.dialogDescriptionTextView);
        titleView = this.findViewById(R.id.titleTextView);
        positiveButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (UpdateApplicationDialog.this.listener != null) {
                    UpdateApplicationDialog.this.listener.onConfirm();
                }
                if (dismissOnPositive) {
                    dismiss();
                }
            }
        });
        positiveButton.setTextSize(18f);

        // The close icon reports cancel, the same callback as the negative button's fallback path,
        // but it honours dismissOnPositive.
        cancelButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (UpdateApplicationDialog.this.listener != null) {
                    UpdateApplicationDialog.this.listener.cancel();
                }

                if (dismissOnPositive) {
                    dismiss();
                }
            }
        });

        negativeButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // With a close listener, the dialog is dismissed before close() runs and the
                // update listener is not called. Without one, cancel runs first and the dismiss
                // follows.
                if (closeListener != null) {
                    dismiss();
                    closeListener.close();
                } else {
                    if (UpdateApplicationDialog.this.listener != null) {
                        UpdateApplicationDialog.this.listener.cancel();
                    }

                    dismiss();
                }
            }
        });

        positiveButton.setText(positiveText);
        negativeButton.setText(negativeText);

        titleView.setText(titleText);
        descriptionView.setText(descriptionText);


        if (!positiveVisible) {
            positiveButton.setVisibility(View.GONE);
        }

        // negativeVisible is cleared only by hideNegativeButton.
        if (!negativeVisible) {
            negativeButton.setVisibility(View.GONE);
        }
    }


    /**
     * Callbacks for the positive button (onConfirm) and for the close icon or negative button
     * (cancel).
     */
    public interface UpdateActionListener {
        void onConfirm();
        void cancel();
    }

    /**
     * An alternative handler for the negative button alone.
     */
    public interface UpdateCloseListener {
        void close();
    }
}
