/*
 * Shows four cards that open the contact form, the app's store listing and two social pages. Each
 * external target goes through openUrl, which sends an ACTION_VIEW intent and catches any
 * exception, such as when no installed app handles the URI, printing its stack trace instead of
 * crashing.
 */
package locale.android.activity.help;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import locale.android.R;
import locale.android.activity.BaseActivity;
import locale.android.binding.CardGridBinding;

public class FeedbackActivity extends BaseActivity {

    CardGridBinding feedbackBinding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        feedbackBinding = DataBindingUtil.setContentView(FeedbackActivity.this, R.layout.activity_feedback);

        setupToolbar(feedbackBinding.bottomView, getString(R.string.feedback));

        feedbackBinding.firstCardView.setOnClickListener(this::onContactUsClicked);
        feedbackBinding.secondCardView.setOnClickListener(this::onRateAppClicked);
        feedbackBinding.thirdCardView.setOnClickListener(this::onFacebookClicked);
        feedbackBinding.fourthCardView.setOnClickListener(this::onTwitterClicked);
    }

    private void onContactUsClicked(View view) {
        startActivity(new Intent(FeedbackActivity.this, ContactUsActivity.class));
    }

    private void onRateAppClicked(View view) {
        // The market: scheme needs an installed store app; without one startActivity throws and
        // openUrl catches the exception.
        openUrl("market://details?id=locale.android");
    }

    private void onFacebookClicked(View view) {
        openUrl("https://www.facebook.com/examplebrand");
    }

    private void onTwitterClicked(View view) {
        openUrl("https://twitter.com/examplebrand");
    }

    /**
     * On failure only a stack trace is printed, and the user sees no message.
     */
    private void openUrl(String url) {
        try {
            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            startActivity(browserIntent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
