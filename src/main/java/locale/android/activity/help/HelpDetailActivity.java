/*
 * Shows one help answer passed in through intent extras, followed by a block that asks whether it
 * helped and offers two ways to reach support. The text comes from the title and content extras.
 * The support block uses the footer ids inside topDividerView and fills in its labels, an
 * underlined contact email that opens a mail chooser, and a button that opens the live chat
 * messenger.
 */
package locale.android.activity.help;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import io.intercom.android.sdk.Intercom;

import locale.android.R;
import locale.android.activity.BaseActivity;
import locale.android.binding.AppBarBinding;
import locale.android.util.AppPreferences;

public class HelpDetailActivity extends BaseActivity {

    AppBarBinding helpDetailBinding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        helpDetailBinding = DataBindingUtil.setContentView(HelpDetailActivity.this, R.layout.activity_help_detail);

        setupToolbar(helpDetailBinding.bottomDividerView, getString(R.string.help));

        // Both extras are read by key; a missing key gives null, which TextView shows as empty
        // text.
        helpDetailBinding.messageTextView.setText(getIntent().getStringExtra("title"));
        helpDetailBinding.titleTextView.setText(getIntent().getStringExtra("content"));

        final TextView topLabelTextView1 = helpDetailBinding.topDividerView.findViewById(R.id.labelTextView1);
        final TextView topLabelTextView2 = helpDetailBinding.topDividerView.findViewById(R.id.labelTextView2);
        final TextView topLabelTextView3 = helpDetailBinding.topDividerView.findViewById(R.id.labelTextView3);
        final Button topButton = helpDetailBinding.topDividerView.findViewById(R.id.contactButton);

        topLabelTextView1.setText(R.string.did_this_answer_your_question);
        topLabelTextView2.setText(R.string.if_not_please_write_to_us);
        topLabelTextView3.setText(Html.fromHtml("<u>" + AppPreferences.getInstance().getContactUsEmail() + "</u>"));
        topLabelTextView3.setOnClickListener(this::onEmailClicked);
        topButton.setText(getString(R.string.contact_us_on_live_chat));
        topButton.setOnClickListener(v -> Intercom.client().displayMessenger());
    }

    /**
     * ACTION_SENDTO with a mailto URI built by Uri.fromParts targets apps that handle mail,
     * addressed to the contact email from AppPreferences.
     */
    private void onEmailClicked(View view) {
        Intent emailIntent = new Intent(Intent.ACTION_SENDTO,
                Uri.fromParts("mailto", AppPreferences.getInstance().getContactUsEmail(), null));
        startActivity(Intent.createChooser(emailIntent, ""));
    }
}
