/*
 * Shows a 3D Secure page in a WebView and turns the outcome the page reports into this activity's
 * result. onCreate sets up the toolbar, loads the redirectUrl intent extra with JavaScript on, and
 * registers a bridge object that page script can call. The WebViewClient stores each starting
 * page's URL in pageUrl, and the bridge reads it to check where a report came from. A report from
 * a matching origin with code 5014 finishes with RESULT_OK; any other code, or the back button,
 * finishes with RESULT_CANCELED.
 */
package locale.android.activity.checkout;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;

import com.google.gson.Gson;

import java.util.Objects;

import locale.android.R;
import locale.android.activity.BaseActivity;
import locale.android.binding.WebViewBaseBinding;
import locale.android.model.ThreeDSecureResult;

public class Checkout3DSecureActivity extends BaseActivity {

	private WebViewBaseBinding binding;
	// The page the WebView shows now, set on the UI thread as each page starts
	private volatile String pageUrl;
	
	// Exposed to the 3D Secure page so it can report the payment outcome
	public class WebPaymentInterface {
		public WebPaymentInterface(Context context) {
		}
		
		@JavascriptInterface
		public void paymentResult(String result) {
			System.out.println("Result");
			System.out.println(result);
			// Only a page from the redirect URL's own scheme, host and port reports the outcome
			Uri page = Uri.parse(String.valueOf(pageUrl)), start = Uri.parse(getIntent().getStringExtra("redirectUrl"));
			if (!Objects.equals(page.getScheme(), start.getScheme()) || !Objects.equals(page.getHost(), start.getHost())
					|| page.getPort() != start.getPort())
				return;
		
			ThreeDSecureResult data = new Gson().fromJson(result, ThreeDSecureResult.class);
			
			// Code 5014 is the only success value; any other code cancels.
			if (data.getCode() == 5014) {
				setResult(RESULT_OK);
				finish();
			} else {
				finishWithCancel();
			}
		}
	}
	
	/**
	 * setResult must come before finish so the caller receives this code.
	 */
	private void finishWithCancel() {
		setResult(RESULT_CANCELED);
		finish();
	}
	
	private void onBackClick(View v) {
		finishWithCancel();
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		binding = DataBindingUtil.setContentView(this, R.layout.activity_checkout_3d_secure);
		
		Toolbar toolbar = binding.secondView.findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);
		
		toolbar = (Toolbar) binding.secondView;
		
		toolbar.findViewById(R.id.toolbarButtonBack).setOnClickListener(v -> onBackClick(v));
		((TextView) toolbar.findViewById(R.id.toolbarTitle)).setText(getString(R.string.three_d_secure));
		
		binding.webView.setWebViewClient(new WebViewClient() {
			@Override
			public void onPageStarted(WebView view, String url, Bitmap favicon) {
				pageUrl = url;
			}

			@Override
			public void onPageFinished(WebView view, String url) {
				// Once any page finishes, firstView is hidden and nothing here shows it again.
				binding.firstView.setVisibility(View.GONE);
			}
	    });
		
		binding.webView.setWebChromeClient(new WebChromeClient());
		
		WebSettings webSettings = binding.webView.getSettings();
		
		// Every load goes to the network instead of reusing cached pages.
		webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
		webSettings.setJavaScriptEnabled(true);
		webSettings.setDomStorageEnabled(true);
		
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
		    // Blocks http resources inside https pages; this setting does not exist before
		    // Lollipop.
		    webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
		}
		
		binding.webView.setHorizontalScrollBarEnabled(false);
		binding.webView.loadUrl(getIntent().getStringExtra("redirectUrl"));
		// Page script reaches the bridge as window.LocaleWebInterface.paymentResult(json).
		binding.webView.addJavascriptInterface(new WebPaymentInterface(this), "LocaleWebInterface");
	}
}
