/*
 * Shows a non-cancelable referral reward card with a description and a referral text. A tappable
 * button container confirms and a close icon cancels, and both report to an optional
 * ActionListener. setReferralText and setDescription are chained before show(), because onCreate
 * reads them once on the first show.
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

import androidx.constraintlayout.widget.ConstraintLayout;

import locale.android.R;

public class ReferralRewardDialog extends Dialog {

    ReferralRewardDialog.ActionListener listener;

    private TextView descriptionView;

    /**
     * The whole container acts as the positive button, so a tap anywhere in it confirms.
     */
    private ConstraintLayout buttonContainer;
    private ImageView cancelButton;
    private TextView referralView;
    private TextView referralCodeView;

    private String referralText;
    private String description;

    private boolean dismissOnPositive = true;
    private boolean showPositive = true;

    public ReferralRewardDialog(Context context) {
        super(context);
    }

    /**
     * Optional; when it is null, taps only dismiss the dialog.
     */
    public ReferralRewardDialog setListener(ActionListener listener) {
        this.listener = listener;
        return this;
    }

    public ReferralRewardDialog setDescription(String description) {
        this.description = description;
        return this;
    }

    public ReferralRewardDialog setReferralText(String referralText) {
        this.referralText = referralText;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_referral_reward_description);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // Back presses and outside taps never close this dialog; only the container and the close
        // icon do.
        setCancelable(false);
        buttonContainer = findViewById(R.id.buttonContainer);
        cancelButton = (ImageView) findViewById(R.id.cancelButton);
        referralView = findViewById(R.id.referralTextView);
        referralCodeView = findViewById(R.id.referralCodeTextView);
        descriptionView = (TextView) findViewById(R.id.dialogDescriptionTextView);
        TextView titleView = (TextView) findViewById(R.id.titleTextView);

        // onConfirm runs before dismiss, and dismiss always follows because dismissOnPositive
        // keeps its initial true.
        buttonContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onConfirm();
                }
                if (dismissOnPositive) {
                    dismiss();
                }
            }
        });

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

        referralView.setText(referralText);
        // An empty referral text hides the code view. referralText must be non-null when onCreate
        // runs, because equals is called on it directly.
        if(referralText.equals("")){
            referralCodeView.setVisibility(View.GONE);
        }
        // A null description leaves the description view empty.
        descriptionView.setText(description);
        if(!showPositive) {
            buttonContainer.setVisibility(View.GONE);
        }
    }

    public interface ActionListener {
        void onConfirm();
        void cancel();
    }
}
