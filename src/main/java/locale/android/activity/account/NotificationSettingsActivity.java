/*
 * Shows three promotion-channel switches for the signed-in user and writes them back to the server
 * whenever one changes. onCreate requests the user's current settings and sets the switches from
 * the response on the UI thread. It then attaches a listener to each switch that calls
 * saveSettings. saveSettings reads all three switches at once and sends them in a single mutation,
 * so each save carries the full current state rather than only the switch that changed.
 */
package locale.android.activity.account;

import android.os.Bundle;
import android.widget.CompoundButton;

import androidx.databinding.DataBindingUtil;

import locale.android.R;
import locale.android.activity.BaseActivity;
import locale.android.binding.SettingsBinding;
import locale.android.graphql.GraphqlClient;
import locale.android.graphql.SetNotificationSettingsMutation;
import locale.android.graphql.UserQuery;
import locale.android.util.ApolloCodeCallback;
import locale.android.util.ThreadUtil;

public class NotificationSettingsActivity extends BaseActivity {

    /**
     * Generated binding for the settings layout; assigned once in onCreate and read by both the
     * load callback and saveSettings.
     */
    private SettingsBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_notification_settings);
        setupToolbar(binding.dividerView, "Notification Settings");

        GraphqlClient.getInstance().getApolloClient().d(UserQuery.builder().build())
                .a(new ApolloCodeCallback<UserQuery.Data>() {
                    @Override
                    public void onSuccess(UserQuery.Data data) {
                        // The response callback hands off to the UI thread because the switches
                        // are views and may only be changed there.
                        ThreadUtil.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                binding.pushSwitch.setChecked(data.getUser().getNotificationSettings().getPromotionAppNotification());
                                binding.promoSwitch.setChecked(data.getUser().getNotificationSettings().getPromotionEmail());
                                // The switch bound as darkModeSwitch carries the text-message
                                // promotion flag, matching the setter used for it in saveSettings.
                                binding.darkModeSwitch.setChecked(data.getUser().getNotificationSettings().getPromotionTextMessage());
                            }
                        });
                    }

                    // A failed load leaves every switch at the state its layout gives it.
                    @Override
                    public void onErrorCode(int errorCode) {

                    }
                });

        // All three listeners ignore the new value and call saveSettings, which rereads every
        // switch itself.
        binding.pushSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                saveSettings();
            }
        });

        binding.promoSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                saveSettings();
            }
        });

        binding.darkModeSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                saveSettings();
            }
        });
    }

    public void saveSettings() {
        f.a.a.b mutationCall = GraphqlClient.getInstance().getApolloClient();

        SetNotificationSettingsMutation.SetNotificationSettingsBuilder builder = SetNotificationSettingsMutation.builder();
        // Order updates are always sent as enabled; no switch on this screen controls them.
        builder.setOrderUpdates(true);
        builder.setPromotionAppNotification(binding.pushSwitch.isChecked());
        builder.setPromotionEmail(binding.promoSwitch.isChecked());
        builder.setPromotionTextMessage(binding.darkModeSwitch.isChecked());
        // Success and failure are both left unhandled, so the switches keep whatever the user set
        // whatever the server answers.
        mutationCall.b(builder.build())
                .a(new ApolloCodeCallback<SetNotificationSettingsMutation.SetNotificationSettingsData>() {
                    @Override
                    public void onSuccess(SetNotificationSettingsMutation.SetNotificationSettingsData data) {

                    }

                    @Override
                    public void onErrorCode(int errorCode) {

                    }
                });
    }
}
