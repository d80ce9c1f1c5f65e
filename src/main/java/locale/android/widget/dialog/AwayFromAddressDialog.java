/*
 * Shows a full-width card dialog with a title, a description, up to two loading buttons and a
 * close icon, and reports taps to an ActionListener or a CloseListener. Callers chain the setters
 * before show(). onCreate runs on the first show and copies the stored texts and flags into the
 * views only once. onCreate also calls setCancelable(false), so back presses and outside taps
 * never close the dialog; only its three buttons do.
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

public class AwayFromAddressDialog extends Dialog {

    private TextView descriptionView;

    /**
     * Receives confirm and cancel events; when it is null, the buttons only dismiss the dialog.
     */
    AwayFromAddressDialog.ActionListener listener;

    /**
     * When set, the negative button dismisses the dialog and calls close() instead of reporting
     * cancel to listener.
     */
    CloseListener closeListener;

    private LoadingButton positiveButton;
    private ImageView cancelButton;
    private LoadingButton negativeButton;
    private TextView titleView;

    private String positiveText;
    private String negativeText;
    private String titleText;
    private String descriptionText;

    private boolean dismissOnPositive = true;
    private boolean showPositive = true;
    private boolean showNegative = true;

    public AwayFromAddressDialog(Context context) {
        super(context);
    }

    /**
     * Also makes the dialog non-cancelable, which leaves the positive button and the close icon as
     * its only exits.
     */
    public AwayFromAddressDialog hideNegative() {
        showNegative = false;
        makeNonCancelable();
        return this;
    }

    public AwayFromAddressDialog makeNonCancelable() {
        setCancelable(false);
        return this;
    }

    public AwayFromAddressDialog setDescription(String description) {
        this.descriptionText = description;
        return this;
    }

    public AwayFromAddressDialog setPositiveText(String positiveText) {
        this.positiveText = positiveText;
        return this;
    }

    public AwayFromAddressDialog setTitleText(String titleText) {
        this.titleText = titleText;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_away_from_address);
        // Stretches the window to the screen width and lets its height follow the content; the
        // transparent background lets the layout's own shape show instead of the window's default
        // background.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        setCancelable(false);
        positiveButton = (LoadingButton) findViewById(R.id.positiveButton);
        cancelButton = (ImageView) findViewById(R.id.cancelButton);
        negativeButton = (LoadingButton) findViewById(R.id.negativeButton);
        descriptionView = (TextView) findViewById(R.id.dialogDescriptionTextView);
        titleView = (TextView) findViewById(R.id.titleTextView);

        positiveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onConfirm();
                }
                // dismissOnPositive keeps its initial true in this class, so a positive tap always
                // dismisses after onConfirm has run.
                if (dismissOnPositive) {
                    dismiss();
                }
            }
        });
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
        negativeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With a closeListener, the dialog is dismissed before close() runs and
                // listener.cancel() is skipped; without one, cancel() is reported first and the
                // dismiss follows.
                if (closeListener != null) {
                    dismiss();
                    closeListener.close();
                } else {
                    if (listener != null) {
                        listener.cancel();
                    }
                    dismiss();
                }
            }
        });
        // Texts left unset before show() reach setText as null; the flag from hideNegative is
        // applied here with GONE, so the hidden button takes no space.
        positiveButton.setText(positiveText);
        negativeButton.setText(negativeText);
        titleView.setText(titleText);
        descriptionView.setText(descriptionText);
        if(!showPositive) {
            positiveButton.setVisibility(View.GONE);
        }
        if(!showNegative) {
            negativeButton.setVisibility(View.GONE);
        }
    }

    public interface ActionListener {
        void onConfirm();
        void cancel();
    }

    public interface CloseListener {
        void close();
    }
}
