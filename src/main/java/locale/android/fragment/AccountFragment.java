/*
 * Shows the account screen: once the activity exists it fills a version label and wires four taps,
 * where sign-up and sign-in log an analytics event before opening their screens while help and
 * about open theirs directly. The layout is inflated once into a binding kept for the fragment's
 * lifetime, so onCreateView must run before onActivityCreated, which reads that binding.
 */
package locale.android.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import locale.android.R;
import locale.android.activity.account.SignInActivity;
import locale.android.activity.account.SignUpActivity;
import locale.android.activity.help.AboutActivity;
import locale.android.activity.help.HelpActivity;
import locale.android.binding.SignUpBinding2;
import locale.android.util.AppInfo;

public class AccountFragment extends BaseFragment {
    /**
     * Filled only when null in onCreateView, so a re-created view reuses the same inflated layout
     * and its root.
     */
    private SignUpBinding2 binding;

    public AccountFragment(){
        //required empty constructor
    }

    private void onSignUpClick(View v) {
        trackEvent("Sign Up Click on Account");
        Intent intent = new Intent(getActivity(), SignUpActivity.class);
        startActivity(intent);
    }

    private void onSignInClick(View v) {
        trackEvent("Sign In Click on Account");
        Intent intent = new Intent(getActivity(), SignInActivity.class);
        startActivity(intent);
    }


    private void onHelpClick(View v) {
        Intent intent = new Intent(getActivity(), HelpActivity.class);
        startActivity(intent);
    }


    private void onAboutClick(View v) {
        Intent intent = new Intent(getActivity(), AboutActivity.class);
        startActivity(intent);
    }

    public static AccountFragment newInstance() {
        return new AccountFragment();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The label is v, the version name, then versionCode in parentheses, e.g. version name 2.1
        // and code 40 give v2.1 (40).
        binding.versionTextView.setText("v" + AppInfo.getVersionName(getActivity()) + " (" + versionCode + ")");
        // Listeners are set here rather than in onCreateView, so each activity creation wires them
        // again on the kept binding.
        binding.signUpButton.setOnClickListener(view -> onSignUpClick(view));
        binding.alreadyHaveAccountTextView.setOnClickListener(view -> onSignInClick(view));
        binding.helpTextView.setOnClickListener(view -> onHelpClick(view));
        binding.aboutTextView.setOnClickListener(view -> onAboutClick(view));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_account, container, false);
        }
        return binding.getRoot();
    }
}
