/*
 * Supplies a pager with fragments in the order they were added: page position N returns the Nth
 * fragment passed to addFragment, and the page count is the size of that list.
 */
package locale.android.fragment.addcard.card;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class CardFragmentAdapter extends FragmentPagerAdapter {
    private final List<Fragment> fragments = new ArrayList<>();

    public CardFragmentAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    /**
     * Appends to the end, so the order of calls sets the order of pages.
     */
    public void addFragment(Fragment fragment){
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
}
