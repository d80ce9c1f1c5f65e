/*
 * Abstract holder that exposes a content layout, a TabLayout and a NonSwipeableViewPager as public
 * final fields, set once by subclasses through the constructor.
 */
package locale.android.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import locale.android.widget.NonSwipeableViewPager;

public abstract class TabsBinding extends ViewDataBinding {

    /**
     * appBarLayout, toolbar and titleTextView are accepted but not stored, so they only keep the
     * argument positions.
     */
    protected TabsBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBarLayout, LinearLayout contentLayout, TabLayout tabLayout, Toolbar toolbar, TextView titleTextView, NonSwipeableViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    public final LinearLayout contentLayout;

    public final TabLayout tabLayout;

    public final NonSwipeableViewPager viewPager;
}
