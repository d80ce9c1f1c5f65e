/*
 * Lists the values of one item option for the user to pick from and reports the choices to a
 * ResultCallback set by the caller. setItem and setListener must be called before
 * onActivityCreated, which reads the option to build the rows: a skip row first when the option
 * may be left empty, then one CartItem per value. The listener receives code 0 for a skip, 1 for a
 * quantity change and 2 for a decrease, with the position shifted so it indexes the option values.
 * animateTitle and resetTitleColor let the host highlight the title and restore it.
 */
package locale.android.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import locale.android.R;
import locale.android.adapter.AddItemOptionAdapter;
import locale.android.base.ResultCallback;
import locale.android.binding.RecyclerListBaseBinding;
import locale.android.graphql.RestaurantItemQuery;
import locale.android.model.CartItem;

public class ItemOptionsFragment extends BaseFragment {
    private RecyclerListBaseBinding binding;

    private AddItemOptionAdapter optionsAdapter;
    private RestaurantItemQuery.Option item;

    private ResultCallback listener;

    @Override
    public void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (item != null) {
            binding.titleTextView.setText(item.getName());
        }
        optionsAdapter = new AddItemOptionAdapter(getContext(), item.getMultipleSelection(),
                new AddItemOptionAdapter.AddItemOptionListener() {
                    @Override
                    public void onSkip() {
                        // Code 0 with no payload tells the listener the option was skipped.
                        listener.onResult(0, null);
                    }

                    @Override
                    public void onPositionSelected(int value) {

                    }

                    // A skip row, when present, sits at position 0 and is not an option.
                    @Override
                    public void onQuantityDecreased(int value) {
                        listener.onResult(2, value -
                                (optionsAdapter.getItem(0) instanceof String ? 1 : 0));
                    }

                    @Override
                    public void onQuantityChanged(int value) {
                        // Example: with a skip row present, adapter position 3 is reported as 2,
                        // which is the third value; without a skip row, 3 is reported as is.
                        listener.onResult(1, value -
                                (optionsAdapter.getItem(0) instanceof String ? 1 : 0));
                    }
                });
        // The skip row is offered only when fewer than one choice is required. It is added before
        // the values so that it sits at position 0, which the callbacks above rely on.
        if (item.getMinRequired() < 1) {
            optionsAdapter.addItem(String.format(getString(R.string.skip_x), item.getName()));
        }
        // Each option value becomes one row, in the order getValues returns them.
        for (RestaurantItemQuery.Value option : item.getValues()) {
            optionsAdapter.addItem(new CartItem(option, 0, true));
        }
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(optionsAdapter);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_add_item_options, container, false);
        }
        return binding.getRoot();
    }

    /**
     * Turns the title coral and plays the bounce animation on it; resetTitleColor restores the
     * slate color but does not touch the animation.
     */
    public void animateTitle() {
        binding.titleTextView.setTextColor(getResources().getColor(R.color.coral));
        binding.titleTextView.requestLayout();
        Animation bounceAnim = AnimationUtils.loadAnimation(getContext(), R.anim.bounce_interpolator);
        binding.titleTextView.setAnimation(bounceAnim);
        bounceAnim.start();
    }

    public RestaurantItemQuery.Option getItem() {
        return item;
    }

    public void resetTitleColor() {
        binding.titleTextView.setTextColor(getResources().getColor(R.color.slate));
    }

    public void setListener (ResultCallback listener) {
        this.listener = listener;
    }

    public void setItem (RestaurantItemQuery.Option item) {
        this.item = item;
    }
}
