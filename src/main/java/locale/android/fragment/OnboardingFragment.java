/*
 * Shows one onboarding page, with an image, title and description taken from an OnboardingData
 * object. newInstance stores that object as a serializable argument, onCreate reads it back, and
 * onActivityCreated binds it into the views. Because it travels through the arguments, the page
 * can be rebuilt from them when the fragment is recreated.
 */
package locale.android.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import locale.android.R;
import locale.android.binding.ItemDescriptionBinding;
import locale.android.model.OnboardingData;

public class OnboardingFragment extends Fragment {
    private ItemDescriptionBinding binding;
    private OnboardingData data;

    /**
     * onActivityCreated needs data to be set, so pages should be created through this factory,
     * which puts the ONBOARDING_DATA argument in place.
     */
    public static OnboardingFragment newInstance(OnboardingData data) {
        OnboardingFragment landingFragment = new OnboardingFragment();

        Bundle args = new Bundle();
        args.putSerializable("ONBOARDING_DATA", data);
        landingFragment.setArguments(args);
        return landingFragment;
    }

    @Override
    public void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        binding.imageView.setImageResource(data.getImageResourceId());
        binding.titleTextView.setText(data.getTitle());
        binding.descriptionTextView.setText(data.getDescription());
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            data = (OnboardingData) getArguments().getSerializable("ONBOARDING_DATA");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated only once per instance; a later call returns the same root view.
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_onboarding, container, false);
        }
        return binding.getRoot();
    }

}
