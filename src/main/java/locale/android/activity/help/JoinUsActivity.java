/*
 * Shows the restaurant sign-up email from AppPreferences, underlined, on a card. Tapping the card
 * opens a mail chooser addressed to that email, which is read again at tap time rather than
 * stored.
 */
package locale.android.activity.help;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import locale.android.R;
import locale.android.activity.BaseActivity;
import locale.android.binding.InfoSheetBindingBase;
import locale.android.util.AppPreferences;

public class JoinUsActivity extends BaseActivity {

    InfoSheetBindingBase joinUsBinding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        joinUsBinding = DataBindingUtil.setContentView(JoinUsActivity.this, R.layout.activity_join_us);

        setupToolbar(joinUsBinding.dividerView, getString(R.string.restaurant_owner));

        joinUsBinding.contentTextView.setText(Html.fromHtml("<u>" + AppPreferences.getInstance().getJoinUsEmail() + "</u>"));
        joinUsBinding.cardView.setOnClickListener(this::onEmailClicked);
    }

    private void onEmailClicked(View view) {
        // Uri.fromParts encodes the address as needed, so the mailto URI stays valid even when the
        // address has special characters.
        Intent emailIntent = new Intent(Intent.ACTION_SENDTO,
                Uri.fromParts("mailto", AppPreferences.getInstance().getJoinUsEmail(), null));
        startActivity(Intent.createChooser(emailIntent, ""));
    }
}
