/*
 * Hosts a bottom sheet whose middle section comes from a DialogContent, framed by a title, a
 * positive loading button, a negative loading button and a close icon. onCreate hands the sheet to
 * the content through attach(), after the buttons are found, so the content can inflate into the
 * content container and use getPositiveButton(). Each button tap first calls the content's
 * confirm() or cancel(), then the optional ActionListener, then dismisses; a CloseListener
 * replaces that path on the negative button. Setters only take effect if they are called before
 * the first show, when onCreate reads them.
 */
package locale.android.widget.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import locale.android.R;
import locale.android.widget.LoadingButton;

public class CustomModalBottomSheet extends BottomSheetDialog {
    ActionListener actionListener;

    CloseListener closeListener;

    private LoadingButton positiveButton;
    private ImageView cancelButton;
    private LoadingButton negativeButton;
    private TextView titleView;
    private LinearLayout headerContainer;

    private String positiveText;
    private String negativeText;
    private String titleText;

    private boolean hideTitle;
    private boolean dismissOnPositive = true;
    private boolean showPositive = true;
    private boolean showNegative = true;

    /**
     * Supplies the sheet's body and receives confirm and cancel before the listeners do; it must
     * be non-null, because onCreate and the click handlers call it without a check.
     */
    DialogContent content;

    public CustomModalBottomSheet(Context context, DialogContent content) {
        super(context);
        this.content = content;
    }

    /**
     * Also makes the sheet non-cancelable; onCreate applies setCancelable(false) as well, so back
     * presses and outside taps stop dismissing it either way.
     */
    public CustomModalBottomSheet hideNegative() {
        showNegative = false;
        makeNonCancelable();
        return this;
    }

    public CustomModalBottomSheet hideTitle() {
        hideTitle = true;
        return this;
    }

    /**
     * Returns null until onCreate has run, so DialogContent implementations should call it from
     * attach() or later.
     */
    public LoadingButton getPositiveButton() {
        return this.positiveButton;
    }

    public CustomModalBottomSheet makeNonCancelable() {
        setCancelable(false);
        return this;
    }

    public CustomModalBottomSheet setActionListener(ActionListener listener) {
        this.actionListener = listener;
        return this;
    }

    public CustomModalBottomSheet setCloseListener(CloseListener listener) {
        this.closeListener = listener;
        return this;
    }

    public CustomModalBottomSheet setNegativeText(String negativeText) {
        this.negativeText = negativeText;
        return this;
    }

    public CustomModalBottomSheet setPositiveText(String positiveText) {
        this.positiveText = positiveText;
        return this;
    }

    public CustomModalBottomSheet setTitleText(String titleText) {
        this.titleText = titleText;
        return this;
    }

    /** Callers that set the dialog's title mean the sheet's own title view. */
    @Override
    public void setTitle(CharSequence title) {
        super.setTitle(title);
        setTitleText(title == null ? null : title.toString());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_custom_modal);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        setCancelable(false);
        positiveButton = (LoadingButton) findViewById(R.id.positiveButton);
        cancelButton = (ImageView) findViewById(R.id.cancelButton);
        negativeButton = (LoadingButton) findViewById(R.id.negativeButton);
        headerContainer = (LinearLayout) findViewById(R.id.linearLayout8);
        titleView = (TextView) findViewById(R.id.titleTextView);

        positiveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The content acts first, so a CustomTipContent can report its value and dismiss
                // before the ActionListener hears onConfirm; dismissOnPositive is never changed in
                // this class, so the sheet then always dismisses.
                content.confirm();
                if (actionListener != null) {
                    actionListener.onConfirm();
                }
                if (dismissOnPositive) {
                    dismiss();
                }
            }
        });

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                content.cancel();
                if (actionListener != null) {
                    actionListener.cancel();
                }
                if (dismissOnPositive) {
                    dismiss();
                }
            }
        });

        negativeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A CloseListener takes over the negative button: the sheet dismisses and close()
                // runs, and content.cancel() and the ActionListener are skipped.
                if (closeListener != null) {
                    dismiss();
                    closeListener.close();
                } else {
                    content.cancel();
                    if (actionListener != null) {
                        actionListener.cancel();
                    }
                    dismiss();
                }
            }
        });
        // The attach call must come after the buttons are looked up, because contents such as
        // CustomTipContent reach the positive button through getPositiveButton() and would get
        // null any earlier.
        content.attach(this);
        positiveButton.setText(positiveText);
        negativeButton.setText(negativeText);
        titleView.setText(titleText);
        if(!showPositive) {
            positiveButton.setVisibility(View.GONE);
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) cancelButton.getLayoutParams();
            params.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;
            params.startToStart = ConstraintLayout.LayoutParams.PARENT_ID;
            params.bottomToBottom = 0;
            params.endToStart = -1;
            negativeButton.setLayoutParams(params);
        }
        // With the negative button gone, the positive button is pinned to the parent's start, end
        // and bottom, and its end-to-start link is cleared. It then lays out against the parent
        // alone instead of against the hidden view.
        if(!showNegative) {
            negativeButton.setVisibility(View.GONE);
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) positiveButton.getLayoutParams();
            params.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;
            params.startToStart = ConstraintLayout.LayoutParams.PARENT_ID;
            params.bottomToBottom = 0;
            params.endToStart = -1;
            positiveButton.setLayoutParams(params);
        }
        // hideTitle() collapses both the header container and the title view, which removes their
        // space from the sheet.
        if(hideTitle) {
            headerContainer.setVisibility(View.GONE);
            titleView.setVisibility(View.GONE);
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
