/*
 * Pager adapter backed by a list filled through addFragment. The page count is the list size, page
 * i is the i-th fragment, and getItemPosition reports a fragment's current index, or POSITION_NONE
 * once it is no longer listed, which tells the pager to remove that page.
 */
package locale.android.base;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

public class FragmentListPagerAdapter extends FragmentCachingPagerAdapter
{
    private final List<Fragment> fragmentList = new ArrayList<>();

    public FragmentListPagerAdapter(FragmentManager fragmentManager)
    {
        super(fragmentManager);
    }

    public void addFragment(Fragment fragment)
    {
        fragmentList.add(fragment);
    }

    @Override
    public int getCount()
    {
        return fragmentList.size();
    }

    @Override
    public Fragment getItem(int i)
    {
        return fragmentList.get(i);
    }

    @Override
    public int getItemPosition(Object object)
    {
        int index = fragmentList.indexOf((Fragment)object);
        if (index >= 0)
        {
            return index;
        }
        return POSITION_NONE;
    }
}
