/*
 * Builds a referral share message from the userName, refCode and refPoints extras and offers it
 * through the system share chooser. onCreate builds the text once by replacing the [name],
 * [points], [pounds] and [code] placeholders in a string resource. The screen also shows the
 * points in two HTML-formatted lines and shows the code itself. Tapping the code forwards the tap
 * to the action button, so both start the same chooser.
 */
package locale.android.activity.help;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import locale.android.R;
import locale.android.activity.BaseActivity;
import locale.android.binding.SummaryBinding;
import locale.android.util.PriceFormat;
import locale.android.util.AppPreferences;

public class ShareActivity extends BaseActivity {

    private SummaryBinding shareBinding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        shareBinding = DataBindingUtil.setContentView(ShareActivity.this, R.layout.activity_share);

        setupToolbar(shareBinding.footerView, getString(R.string.share_the_love));

        final String userName = getIntent().getStringExtra("userName");
        final String code = getIntent().getStringExtra("refCode");
        // When the extra is absent, points default to 0, and that 0 is also used in the pounds
        // conversion.
        final int points = getIntent().getIntExtra("refPoints", 0);

        final String shareText = getResources().getString(R.string.share_text)
                .replace("[name]", userName)
                .replace("[points]", points + "")
                .replace("[pounds]", PriceFormat.formatPound(points *
                        AppPreferences.getInstance().getPointsToPounds()) + "")
                .replace("[code]", code);


        shareBinding.subtitleTextView.setText(Html.fromHtml(getString(R.string.invite_your_friends)
                .replace("[points]", points + "")));
        shareBinding.detailTextView.setText(Html.fromHtml(getString(R.string.you_both_earn)
                .replace("[points]", points + "")));
        shareBinding.titleTextView.setText(code);
        shareBinding.titleTextView.setOnClickListener(this::onShareButtonClicked);

        shareBinding.actionButton.setOnClickListener(v -> onShareClicked(shareText, v));
    }

    private void onShareButtonClicked(View view) {
        // callOnClick runs the action button's listener, so this path shares the message built in
        // onCreate.
        shareBinding.actionButton.callOnClick();
    }

    private void onShareClicked(String shareText, View view) {
        shareText(shareText);
    }

    public void shareText(String shareText) {

        final Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_TEXT, shareText);
        startActivity(Intent.createChooser(shareIntent, getString(R.string.share_the_love)));
    }
}
