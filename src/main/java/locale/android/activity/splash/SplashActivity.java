/*
 * The launch entry point saves a deep link and a promo code from the launching intent into
 * AppPreferences for later screens. It then hands the choice of first screen to AppLauncher.
 */
package locale.android.activity.splash;

import android.os.Bundle;
import android.text.TextUtils;

import locale.android.activity.BaseActivity;
import locale.android.bus.AppLauncher;
import locale.android.util.AppPreferences;

/**
 * The launcher. A push opens it with a deep link and a promo code to apply; both are stored for
 * MainActivity, then the start routing picks the first screen.
 */
public class SplashActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String deepLink = getIntent().getStringExtra("deeplink");
        // Missing or empty extras are skipped, so a plain launch keeps any value stored earlier.
        if (!TextUtils.isEmpty(deepLink))
            AppPreferences.getInstance().setDeepLink(deepLink);
        String promoCode = getIntent().getStringExtra("promotion_apply");
        if (!TextUtils.isEmpty(promoCode))
            AppPreferences.getInstance().setPromoCode(promoCode);
        new AppLauncher(this).startApp(null, this);
    }
}
