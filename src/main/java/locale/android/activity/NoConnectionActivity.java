/*
 * Shows a retry button when there is no connection. A tap relaunches the app through AppLauncher
 * only when the device is connected.
 */
package locale.android.activity;

import android.os.Bundle;
import android.view.View;

import locale.android.R;
import locale.android.bus.AppLauncher;
import locale.android.util.ConnectivityReceiver;
import locale.android.widget.LoadingButton;

public class NoConnectionActivity extends BaseActivity {

    private LoadingButton retryButton;
    private AppLauncher retryPresenter;

    private void onRetryClick(View view){
        // Example: connected and VALID moves the button to PROGRESS and starts the app. When
        // offline, or when the button is not VALID, the button is reset to VALID.
        if (ConnectivityReceiver.isConnected() && retryButton.getButtonState()==LoadingButton.ButtonState.VALID) {
            retryButton.setButtonState(LoadingButton.ButtonState.PROGRESS);
            retryPresenter.startApp(null, this);
        } else
            retryButton.setButtonState(LoadingButton.ButtonState.VALID);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_no_connection);
        retryPresenter = new AppLauncher(this);

        retryButton = (LoadingButton) findViewById(R.id.retryButton);
        retryButton.getButton().setOnClickListener(this::onRetryClick);

    }
}
