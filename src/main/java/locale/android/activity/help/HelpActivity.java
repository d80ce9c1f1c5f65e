/*
 * Loads FAQ groups through a GraphQL query and shows them in a list with a contact footer.
 * onCreate only sets up the layout and the toolbar. The list, its spacing and the footer's email
 * link and live chat button are wired in showHelpData, on the main thread, after the query
 * succeeds. If the query reports an error code, the activity closes. The footer email opens a mail
 * chooser addressed to the contact address from AppPreferences.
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
import androidx.recyclerview.widget.LinearLayoutManager;

import f.a.a.b;
import locale.android.base.holder.BaseAdapter;

import io.intercom.android.sdk.Intercom;

import locale.android.R;
import locale.android.activity.BaseActivity;
import locale.android.adapter.HelpSectionAdapter;
import locale.android.itemdecoration.SpacingItemDecoration;
import locale.android.binding.FooterListBinding;
import locale.android.graphql.GraphqlClient;
import locale.android.graphql.HelpQuery;
import locale.android.util.ApolloCodeCallback;
import locale.android.util.AppPreferences;
import locale.android.util.DensityUtil;
import locale.android.util.ThreadUtil;

public class HelpActivity extends BaseActivity {

    private FooterListBinding helpBinding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        helpBinding = DataBindingUtil.setContentView(HelpActivity.this, R.layout.activity_help);

        setupToolbar(helpBinding.toolbar, getString(R.string.help));

        loadHelpTopics();
    }

    private void loadHelpTopics() {
        final b request =
                GraphqlClient.getInstance().getApolloClient();

        request.d(HelpQuery.builder()
                .build()).a(new ApolloCodeCallback<HelpQuery.Data>() {
            @Override
            public void onSuccess(HelpQuery.Data data) {
                // Results are posted to the main thread because showHelpData changes views.
                ThreadUtil.runOnMainThread(() -> this.showDataOnUi(data));
            }

            private void showDataOnUi(HelpQuery.Data data) {
                showHelpData(data);
            }

            @Override
            public void onErrorCode(int code) {
                // Any error code closes the screen, so the user goes back to the previous one
                // without a message.
                finish();
            }
        });
    }

    private void showHelpData(HelpQuery.Data data) {
        BaseAdapter adapter
                = new HelpSectionAdapter(HelpActivity.this, null);
        adapter.setItems(data.getFaqGroups());
        helpBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // DensityUtil converts the 10 dp gap to pixels before the gap is given to the decoration.
        helpBinding.recyclerView.addItemDecoration(new SpacingItemDecoration((int) DensityUtil.dpToPx(10.0F)));
        helpBinding.recyclerView.setAdapter(adapter);

        // The loading view is hidden only after data arrives; on error the activity finishes
        // instead.
        helpBinding.loadingView.setVisibility(View.GONE);

        TextView contactTextView = helpBinding.footer.findViewById(R.id.labelTextView3);
        // Html.fromHtml renders the address inside <u> tags as underlined text, which marks it as
        // tappable.
        contactTextView.setText(Html.fromHtml("<u>" + AppPreferences.getInstance().getContactUsEmail() + "</u>"));

        contactTextView.setOnClickListener(this::onEmailClicked);

        final Button contactButton = helpBinding.footer.findViewById(R.id.contactButton);
        contactButton.setText(getString(R.string.contact_us_on_live_chat));
        contactButton.setOnClickListener(view -> Intercom.client().displayMessenger());
    }

    private void onEmailClicked(View view) {
        Intent emailIntent = new Intent(Intent.ACTION_SENDTO,
                Uri.fromParts("mailto", AppPreferences.getInstance().getContactUsEmail(), null));
        startActivity(Intent.createChooser(emailIntent, ""));
    }
}
