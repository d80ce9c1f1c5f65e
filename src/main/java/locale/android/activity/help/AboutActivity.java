/*
 * Shows a fixed four-row list of about sections and starts a screen or a chooser for the tapped
 * row. onCreate fills the adapter in the order our story, share, restaurant owner, feedback, and
 * openSection maps the clicked position back to a target by that same order, so the two must be
 * kept in step. The share row depends on whether a token is stored: with one it opens
 * ShareActivity and forwards this activity's extras, without one it offers a plain-text share of a
 * guest message.
 */
package locale.android.activity.help;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import locale.android.base.holder.ListItemViewHolder;
import locale.android.base.holder.BaseAdapter;
import locale.android.base.holder.PositionListener;

import locale.android.R;
import locale.android.activity.BaseActivity;
import locale.android.adapter.AboutAdapter;
import locale.android.binding.RecyclerViewBinding;
import locale.android.util.AppPreferences;

public class AboutActivity extends BaseActivity {

    private RecyclerViewBinding aboutBinding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        aboutBinding = DataBindingUtil.setContentView(AboutActivity.this, R.layout.activity_about);

        setupToolbar(aboutBinding.toolbar, getString(R.string.about_local_e));

        // The adapter passes the clicked row's position to openSection; row indices follow the
        // addItem calls below, starting at 0.
        BaseAdapter<Object, PositionListener, ListItemViewHolder<Object, PositionListener>> aboutAdapter
                = new AboutAdapter(AboutActivity.this, this::openSection);
        aboutAdapter.addItem(getString(R.string.our_story));
        aboutAdapter.addItem(getString(R.string.share_the_love));
        aboutAdapter.addItem(getString(R.string.restaurant_owner));
        aboutAdapter.addItem(getString(R.string.feedback));

        aboutBinding.recyclerView.setLayoutManager(new LinearLayoutManager(AboutActivity.this));
        aboutBinding.recyclerView.setAdapter(aboutAdapter);
    }

    private void openSection(int position) {
        Intent intent = null;

        switch (position) {
            case 0:
                intent = new Intent(AboutActivity.this, OurStoryActivity.class);
                break;
            case 1:
                // A stored token selects the personalised share screen; ShareActivity reads
                // userName, refCode and refPoints from the extras forwarded here, so the intent
                // that started this activity must carry them.
                if (AppPreferences.getInstance().hasToken()) {
                    intent = new Intent(AboutActivity.this, ShareActivity.class);
                    intent.putExtras(getIntent().getExtras());
                } else {
                    // Guests get a system chooser whose text is the guest message and the share
                    // URL joined by one space.
                    final Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.setType("text/plain");
                    shareIntent.putExtra(Intent.EXTRA_TEXT,
                            getString(R.string.share_text_guest) + " "
                                    + AppPreferences.getInstance().getShareTheLoveUrl());
                    intent = Intent.createChooser(shareIntent, getString(R.string.share_the_love));
                }
                break;
            case 2:
                intent = new Intent(AboutActivity.this, JoinUsActivity.class);
                break;
            case 3:
                intent = new Intent(AboutActivity.this, FeedbackActivity.class);
                break;
            default:
                break;
        }

        startActivity(intent);
    }
}
