/*
 * Pager adapter base that records which fragment is live at each position. instantiateItem stores
 * the fragment returned by the state adapter under its position, and destroyItem drops that entry
 * before delegating, so the cache holds only pages the pager currently has instantiated.
 */
package locale.android.base;

import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public abstract class FragmentCachingPagerAdapter extends androidx.fragment.app.FragmentStatePagerAdapter
{
    private SparseArray<Fragment> fragmentCache = new SparseArray<>();

    public FragmentCachingPagerAdapter(FragmentManager fragmentManager)
    {
        super(fragmentManager);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object)
    {
        fragmentCache.remove(position);
        super.destroyItem(container, position, object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position)
    {
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        fragmentCache.put(position, fragment);
        return fragment;
    }
}
