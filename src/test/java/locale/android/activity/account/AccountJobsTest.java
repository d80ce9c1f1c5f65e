package locale.android.activity.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import locale.android.base.TestLocaleApplication;
import locale.android.binding.FormBinding;
import locale.android.util.AppPreferences;
import locale.android.widget.LoadingButton;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Jobs 36-51: the account screens driven through their own views against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {
    private static int next;

    @Before
    public void signedOut() throws Exception {
        TestLocaleApplication.backend();
        AppPreferences.getInstance().setToken(null);
    }

    @Test
    public void signInWithEmail() {
        ActivityController<SignInActivity> c = Robolectric.buildActivity(SignInActivity.class).setup();
        SignInActivity a = c.get();
        FormBinding b = binding(a);
        b.firstEditText.setText("ann@example.com");
        b.secondEditText.setText("secret1");
        b.submitButton.getButton().performClick();
        waitFor(a::isFinishing);
        assertTrue(AppPreferences.getInstance().hasToken());
    }

    static <T extends ViewDataBinding> T binding(Activity a) {
        return DataBindingUtil.getBinding(((ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0));
    }

    static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean())
                return;
            if (System.currentTimeMillis() > end)
                throw new AssertionError("timed out");
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
