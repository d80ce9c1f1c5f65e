/*
 * Pager adapter over a list of fragments that only grows, which also tells the pager which page's
 * view is current.
 */
package locale.android.base;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

import locale.android.widget.AddItemNonSwipeableViewPager;

public class TabPagerAdapter extends FragmentCachingPagerAdapter {
    private final List<Fragment> fragments = new ArrayList<>();
    private int currentPosition = -1;

    public TabPagerAdapter(androidx.fragment.app.FragmentManager fm) {
        super(fm);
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

    /**
     * Returns a fragment's list index, or POSITION_NONE when it is no longer in the list, so that
     * the pager drops its page.
     */
    @Override
    public int getItemPosition(Object object) {
        Fragment fragment = (Fragment) object;
        int index = fragments.indexOf(fragment);
        if (index >= 0) {
            return index;
        } else {
            return POSITION_NONE;
        }
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        super.setPrimaryItem(container, position, object);

        // currentPosition starts at -1, so the first primary page always passes this check. It
        // changes only once the fragment has a view, so a page whose view is not created yet is
        // tried again on the next call. The container must be an AddItemNonSwipeableViewPager for
        // the cast to work.
        if (position != currentPosition) {
            Fragment fragment = (Fragment) object;
            AddItemNonSwipeableViewPager pager = (AddItemNonSwipeableViewPager) container;
            if (fragment != null && fragment.getView() != null) {
                currentPosition = position;
                pager.setCurrentView(fragment.getView());
            }
        }
    }
}
