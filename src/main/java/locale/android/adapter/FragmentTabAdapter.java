package locale.android.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages appear in the order added. Replacing a page needs a position that already exists.
 */
public class FragmentTabAdapter extends FragmentPagerAdapter {

    private final List<Fragment> fragments = new ArrayList<>();

    public FragmentTabAdapter(@NonNull FragmentManager fm) {
        super(fm);
    }

    public void addFragment(Fragment fragment) {
        fragments.add(fragment);

    }

    public void replaceFragment(Fragment movingFragment, int position) {
        // Throws IndexOutOfBoundsException unless position is below getCount().
        fragments.set(position, movingFragment);

    }

    // Makes the pager recreate its pages so replaced fragments are shown
    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }

    // The pager finds a page's fragment by this id: a replaced page gets an id of its own
    @Override
    public long getItemId(int position) {
        return System.identityHashCode(fragments.get(position));
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @NonNull
    @Override
    public Fragment getItem(int i) {
        return fragments.get(i);
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // Titles depend only on position: 0 is "eCoins" and every later page is "History".
        if (position == 0) {
            return "eCoins";
        } else {
            return "History";
        }
    }
}
