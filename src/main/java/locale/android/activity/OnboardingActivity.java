/*
 * Shows a three-page swipeable introduction and marks the user as onboarded as soon as it is
 * created. From there the user can page through it, skip it, sign in or sign up. The pages are
 * added after the adapter is attached to the view pager, the adapter is then notified, and only
 * after that is the dots indicator bound to the pager. Sign-in is started for a result with
 * request code 1000, and onActivityResult closes this screen when that sign-in returns RESULT_OK.
 * Sign-up is started without a result, so it cannot close onboarding from here.
 */
package locale.android.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import locale.android.R;
import locale.android.activity.account.SignInActivity;
import locale.android.activity.account.SignUpActivity;
import locale.android.base.FragmentListPagerAdapter;
import locale.android.binding.OnboardingBinding;
import locale.android.fragment.OnboardingFragment;
import locale.android.model.OnboardingData;
import locale.android.util.AppPreferences;

public class OnboardingActivity extends AppCompatActivity {
    OnboardingBinding binding;
    FragmentListPagerAdapter pagerAdapter;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A successful sign-in closes the onboarding
        if (requestCode == 1000 && resultCode == Activity.RESULT_OK)
            finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_onboarding);

        pagerAdapter = new FragmentListPagerAdapter(getSupportFragmentManager());
        binding.viewPager.setAdapter(pagerAdapter);
        // The onboarded flag is stored when the screen is created, not when it finishes, so
        // leaving by skip, next or sign-in still counts as onboarded.
        AppPreferences.getInstance().setOnboarded();

        pagerAdapter.addFragment(OnboardingFragment.newInstance(new OnboardingData(getString(R.string.onboardingTitle1),
                getString(R.string.onboardingDescription1), R.drawable.onboarding1)));
        pagerAdapter.addFragment(OnboardingFragment.newInstance(new OnboardingData(getString(R.string.onboardingTitle2),
                getString(R.string.onboardingDescription2), R.drawable.onboarding2)));
        pagerAdapter.addFragment(OnboardingFragment.newInstance(new OnboardingData(getString(R.string.onboardingTitle3),
                getString(R.string.onboardingDescription3), R.drawable.onboarding3)));

        // The adapter is notified once, after all three addFragment calls, so the pager picks up
        // the full list of pages before the indicator is bound to it.
        pagerAdapter.notifyDataSetChanged();

        binding.dotsIndicator.setViewPager(binding.viewPager);

        binding.nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Moves forward one page until the last one. On the last page, for example index 2
                // of 3, next finishes the activity instead.
                if (binding.viewPager.getCurrentItem() + 1 < pagerAdapter.getCount()) {
                    binding.viewPager.setCurrentItem(binding.viewPager.getCurrentItem() + 1);
                } else {
                    finish();
                }
            }
        });

        binding.skipButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.signInButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(OnboardingActivity.this, SignInActivity.class);
                // Request code 1000 must match the check in onActivityResult, or a successful
                // sign-in will not close onboarding.
                startActivityForResult(intent, 1000);
            }
        });

        binding.signUpButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(OnboardingActivity.this, SignUpActivity.class);
                startActivity(intent);
            }
        });
    }
}
