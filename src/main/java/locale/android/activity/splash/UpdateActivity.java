/*
 * A full-screen update prompt. It fills the update dialog layout with the UPDATE_AVAILABLE title
 * and description, hides the other buttons and leaves only a download button, which opens the
 * app's store link.
 */
package locale.android.activity.splash;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import locale.android.R;
import locale.android.activity.BaseActivity;
import locale.android.util.ErrorCodes;
import locale.android.util.ErrorInfo;
import locale.android.util.ErrorMessages;
import locale.android.widget.LoadingButton;

/**
 * Shown when the config requires an update: the only way on is the store link.
 */
public class UpdateActivity extends BaseActivity {

    private void onDownloadClick(View view) {
        // The app link is tried first. If starting it throws any exception, for example because no
        // activity handles it, the web link is opened instead.
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.app_link))));
        } catch (Exception e) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.app_link_web))));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_update_application_modal);

        // Title and description come from ErrorMessages rather than layout strings, keyed by the
        // update code.
        ErrorInfo errInf = ErrorMessages.getInstance().getDialog(ErrorCodes.UPDATE_AVAILABLE);
        ((TextView) findViewById(R.id.titleTextView)).setText(errInf.getTitle());
        ((TextView) findViewById(R.id.dialogDescriptionTextView)).setText(errInf.getDescription());

        // Clicks are set on the LoadingButton's inner button, not on the wrapper view.
        LoadingButton downloadButton = findViewById(R.id.positiveButton);
        downloadButton.setText(getString(R.string.download));
        downloadButton.getButton().setOnClickListener(this::onDownloadClick);
        // With negative and cancel hidden, download is the only action the layout offers.
        findViewById(R.id.negativeButton).setVisibility(View.GONE);
        findViewById(R.id.cancelButton).setVisibility(View.GONE);
    }
}
