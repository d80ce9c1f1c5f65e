/*
 * Shows a service-unavailable screen whose title and message can be replaced by the "TITLE" and
 * "MESSAGE" extras, and retries launching the app through AppLauncher when the retry button is
 * tapped.
 */
package locale.android.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import locale.android.R;
import locale.android.bus.AppLauncher;
import locale.android.widget.LoadingButton;

public class ServiceDownActivity extends BaseActivity {
    private TextView titleView;
    private TextView messageView;
    private LoadingButton retryButton;

    AppLauncher retryHandler;

    private void onRetryClick(View view) {
        // A retry starts only from the VALID state and first switches the button to PROGRESS, so
        // further taps are ignored while it runs.
        if (retryButton.getButtonState() == LoadingButton.ButtonState.VALID) {
            retryButton.setButtonState(LoadingButton.ButtonState.PROGRESS);
            retryHandler.startApp(null, this);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service_down);

        retryHandler = new AppLauncher(this);
        titleView = findViewById(R.id.titleTextView);
        messageView = findViewById(R.id.messageTextView);


        if (getIntent().hasExtra("TITLE"))
            titleView.setText(getIntent().getStringExtra("TITLE"));

        if (getIntent().hasExtra("MESSAGE"))
            messageView.setText(getIntent().getStringExtra("MESSAGE"));

        retryButton = findViewById(R.id.retryButton);
        retryButton.getButton().setOnClickListener(this::onRetryClick);
    }
}
