/*
 * Feeds a ViewPager from a list of fragments kept in the order addFragment received them, so each
 * page index equals the fragment's list index.
 */
package locale.android.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

import locale.android.base.FragmentCachingPagerAdapter;

public class FragmentListPagerAdapter extends FragmentCachingPagerAdapter {

    private final List<Fragment> fragments = new ArrayList<>();

    public FragmentListPagerAdapter(FragmentManager manager) {
        super(manager);
    }

    public void addFragment(Fragment fragment) {
        fragments.add(fragment);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getItemPosition(Object object) {
        // A fragment still in the list keeps its index as its page; any other gets POSITION_NONE,
        // which makes the pager drop that page.
        Fragment fragment = (Fragment) object;
        int pos = fragments.indexOf(fragment);
        if (pos >= 0) {
            return pos;
        } else {
            return POSITION_NONE;
        }
    }
}
