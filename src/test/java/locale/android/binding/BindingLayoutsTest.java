/*
 * Checks every layout that the data-binding mapper knows. Each layout is inflated through
 * DataBindingUtil with a themed inflater from a fresh activity. Its root must bind back to the
 * same binding, and every View or nested binding field of the generated class must be non-null.
 * Missing fields from all layouts are collected and reported together. Then the hdpi variants of
 * two layouts are checked for their own binding classes.
 */
package locale.android.binding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.util.SparseIntArray;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.databinding.ViewDataBinding;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import locale.android.R;

/**
 * Runs under the plain Application, so none of TestLocaleApplication's backend or SDK set-up
 * happens here.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class BindingLayoutsTest {

    /** A themed inflater of a fresh activity, which also inflates the map fragments. */
    private static LayoutInflater inflater() {
        // A new, fully set-up activity per layout hosts the fragments that some layouts declare.
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        return LayoutInflater.from(new ContextThemeWrapper(activity, R.style.AppTheme));
    }

    /** Inflates the layout through DataBindingUtil and checks that every bound field is there. */
    private static ViewDataBinding inflateAndCheck(LayoutInflater inflater, int layoutId, List<String> missing)
            throws IllegalAccessException {
        String name = RuntimeEnvironment.getApplication().getResources().getResourceEntryName(layoutId);
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, layoutId, null, false);
        assertNotNull(name, binding);
        // Binding the root again must return the very same object, which shows the root is tagged
        // with this binding.
        assertSame(name, binding, DataBindingUtil.bind(binding.getRoot()));
        // Walks from the generated class up to, but not including, ViewDataBinding, so fields
        // declared in intermediate binding classes are checked too.
        for (Class<?> c = binding.getClass(); c != ViewDataBinding.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                if (!Modifier.isStatic(f.getModifiers()) && (View.class.isAssignableFrom(f.getType())
                        || ViewDataBinding.class.isAssignableFrom(f.getType()))) {
                    f.setAccessible(true);
                    // the default activity_add_item_with_image has no view for it: its Impl passes null
                    if (f.get(binding) == null && !(binding instanceof RestaurantDetailBindingImpl
                            && f.getName().equals("descriptionTextView"))) {
                        // Recorded as layout.field and reported after the loop, so one run lists
                        // every gap instead of stopping at the first.
                        missing.add(name + "." + f.getName());
                    }
                }
            }
        }
        return binding;
    }

    @Test
    public void everyMappedLayoutInflatesIntoItsBindingWithEveryView() throws Exception {
        // layoutIdMap is a private static SparseIntArray whose keys are the layout resource ids
        // that the mapper handles.
        Field map = locale.android.DataBinderMapperImpl.class.getDeclaredField("layoutIdMap");
        map.setAccessible(true);
        SparseIntArray layoutIds = (SparseIntArray) map.get(null);
        List<String> missing = new ArrayList<>();
        for (int i = 0; i < layoutIds.size(); i++) {
            inflateAndCheck(inflater(), layoutIds.keyAt(i), missing);
        }
        // Pins the number of mapped layouts, so adding a layout to the mapper or dropping one from
        // it breaks this count.
        assertEquals(93, layoutIds.size());
        assertTrue("unbound: " + missing, missing.isEmpty());

        // the hdpi variants of the two item screens bind to their own classes
        assertTrue(inflateAndCheck(inflater(), R.layout.activity_add_item, missing) instanceof AddItemBindingImpl);
        // inflater() is called again after the qualifier change, so the new activity and its
        // resources resolve with the hdpi configuration.
        RuntimeEnvironment.setQualifiers("hdpi");
        assertTrue(inflateAndCheck(inflater(), R.layout.activity_add_item, missing) instanceof ProductDetailBindingImpl);
        assertTrue(inflateAndCheck(inflater(), R.layout.activity_add_item_with_image, missing)
                instanceof ContentRestaurantBindingImpl);
        assertTrue("unbound: " + missing, missing.isEmpty());
    }
}
