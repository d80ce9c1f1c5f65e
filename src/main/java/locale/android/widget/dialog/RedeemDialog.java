/*
 * Shows a non-cancelable, full-width redeem prompt with a title, a description, a positive loading
 * button and a close icon, and reports taps to an optional ActionListener. The title, description
 * and button text are chained in before show(), because onCreate copies them into the views once
 * on the first show; values set later are not displayed.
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

public class RedeemDialog extends Dialog {

    /**
     * When it is null, both buttons only dismiss the dialog.
     */
    ActionListener listener;

    private TextView descriptionView;

    private LoadingButton positiveButton;
    private ImageView cancelButton;
    private TextView titleView;

    private String positiveText;
    private String titleText;
    private String descriptionText;

    private boolean dismissOnPositive = true;
    private boolean showPositive = true;

    public RedeemDialog(Context context) {
        super(context);
    }

    public RedeemDialog setListener(ActionListener listener) {
        this.listener = listener;
        return this;
    }

    public RedeemDialog setRedeemListener(RedeemListener redeemListener) {
        return this;
    }

    public RedeemDialog setDescription(String description){
        this.descriptionText = description;
        return this;
    }

    public RedeemDialog setPositiveText(String positiveText) {
        this.positiveText = positiveText;
        return this;
    }

    public RedeemDialog setTitleText(String titleText) {
        this.titleText = titleText;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_redeem);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // Set after the window setup, so the dialog can only be closed through its two buttons,
        // not by a back press or an outside tap.
        setCancelable(false);
        positiveButton = (LoadingButton) findViewById(R.id.positiveButton);
        cancelButton = (ImageView) findViewById(R.id.cancelButton);
        descriptionView = (TextView) findViewById(R.id.dialogDescriptionTextView);
        titleView = (TextView) findViewById(R.id.titleTextView);

        positiveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener hears onConfirm while the dialog is still showing; dismiss follows
                // because dismissOnPositive keeps its initial true.
                if (listener != null) {
                    listener.onConfirm();
                }
                if (dismissOnPositive) {
                    dismiss();
                }
            }
        });
        // A text size set in code overrides the one from the layout.
        positiveButton.setTextSize(18);

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The close icon reports cancel rather than a separate close event, and then
                // dismisses the same way.
                if (listener != null) {
                    listener.cancel();
                }
                if (dismissOnPositive) {
                    dismiss();
                }
            }
        });

        // Null texts leave the views empty; the button stays visible because showPositive keeps
        // its initial true.
        positiveButton.setText(positiveText);
        titleView.setText(titleText);
        descriptionView.setText(descriptionText);
        if(!showPositive) {
            positiveButton.setVisibility(View.GONE);
        }
    }

    public interface RedeemListener {

    }

    public interface ActionListener {
        void onConfirm();
        void cancel();
    }
}
