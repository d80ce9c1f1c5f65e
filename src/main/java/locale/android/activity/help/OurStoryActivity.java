/*
 * Shows the our story page, where two text views link to the privacy policy and the terms, each
 * opened in TermsAndConditionsActivity. Both handlers pass the same two extras, url and title, so
 * the keys that activity reads must match these strings.
 */
package locale.android.activity.help;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import locale.android.R;
import locale.android.activity.BaseActivity;
import locale.android.activity.account.TermsAndConditionsActivity;
import locale.android.binding.OrderTrackingBindingBase;

public class OurStoryActivity extends BaseActivity {

    OrderTrackingBindingBase ourStoryBinding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ourStoryBinding = DataBindingUtil.setContentView(OurStoryActivity.this, R.layout.activity_our_story);

        setupToolbar(ourStoryBinding.dividerView, getString(R.string.our_story));

        // On this layout statusTextView is the privacy link and addressTextView is the terms link.
        ourStoryBinding.statusTextView.setOnClickListener(this::onPrivacyClicked);
        ourStoryBinding.addressTextView.setOnClickListener(this::onTermsClicked);
    }

    private void onPrivacyClicked(View view) {
        Intent intent = new Intent(OurStoryActivity.this, TermsAndConditionsActivity.class);
        // The URL and a localized title are passed as extras; nothing is loaded here.
        intent.putExtra("url", "https://www.app.example/privacy");
        intent.putExtra("title", getString(R.string.privacy_policy));
        startActivity(intent);
    }

    private void onTermsClicked(View view) {
        Intent intent = new Intent(OurStoryActivity.this, TermsAndConditionsActivity.class);
        intent.putExtra("url", "https://www.app.example/terms");
        intent.putExtra("title", getString(R.string.terms_and_conditions));
        startActivity(intent);
    }
}
