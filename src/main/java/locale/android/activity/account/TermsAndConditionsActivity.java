/*
 * Shows a web page whose URL and title come from the "url" and "title" intent extras, in a WebView
 * with JavaScript and DOM storage on and caching off. The loading view hides when the page
 * finishes, link navigation is swallowed by the WebViewClient, and the close button finishes the
 * activity.
 */
package locale.android.activity.account;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import locale.android.R;
import locale.android.activity.BaseActivity;

public class TermsAndConditionsActivity extends BaseActivity {
	
	private void onCloseClick(View v) {
		finish();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.activity_terms_and_conditions);
		
		WebView webView = findViewById(R.id.webView);
		
		String url = getIntent().getStringExtra("url");
		String title = getIntent().getStringExtra("title");

		findViewById(R.id.closeButton).setOnClickListener(v -> onCloseClick(v));
		
		// The override below puts the title in the custom toolbarTitle view instead of the action
		// bar title.
		setupToolbar(findViewById(R.id.toolbar), title);
		
		WebSettings webSettings = webView.getSettings();
		
		webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
		webSettings.setJavaScriptEnabled(true);
		webSettings.setDomStorageEnabled(true);
		
		webView.setHorizontalScrollBarEnabled(false);
		webView.setWebViewClient(new WebViewClient() {
			@Override
			public void onPageFinished(WebView view, String url) {
				findViewById(R.id.loadingView).setVisibility(View.GONE);
			}

			// Navigation away from the loaded page is blocked
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
	            // Returning true tells the WebView the URL was handled, and since nothing else
	            // happens, the current page stays loaded.
	            return true;
			}
	    });
		
		webView.loadUrl(url);
	}
	
	@Override
	public void setupToolbar(View toolbarParent, String title) {
		Toolbar toolbar = toolbarParent.findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);
		
		TextView toolbarTitle = toolbarParent.findViewById(R.id.toolbarTitle);
		toolbarTitle.setText(title);
		
		getSupportActionBar().setDisplayShowTitleEnabled(false);
	}
}
