/*
 * For each module listed, reads the private sKeys map of the generated DataBinderMapperImpl lookup
 * by reflection. From each layout key it builds the expected binding class name, inflates that
 * layout id through DataBindingUtil and asserts the result is an instance of that class. A layout
 * that fails to inflate or maps to another binding class fails the test, and the assertion message
 * names the layout.
 */
package com.ixdavo.base;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.Map;

/**
 * Every layout that the app's binding mappers know inflates through DataBindingUtil into the
 * binding class of its layout (layout/activity_main_0 -> databinding.ActivityMainBinding).
 */
@RunWith(RobolectricTestRunner.class)
public class LayoutsInflateTest {
    /**
     * Package of each module's generated mapper. The binding classes are looked up in the
     * databinding subpackage of the same package.
     */
    private static final String[] MODULES = {"com.ixdavo.base", "com.ixdavo.ihome", "com.ixdavo.same"};

    @Test
    public void everyMappedLayoutInflatesIntoItsBinding() throws Exception {
        com.norlelin.AppPref_.initialize(RuntimeEnvironment.getApplication());
        // Inflation uses the app's AppTheme, so theme attributes in the layouts resolve as they do
        // in the app.
        ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), com.ixdavo.ihome.R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        for (String module : MODULES) {
            // Reaching into the generated inner class by name means a missing class or field
            // throws here rather than failing an assertion.
            Field keys = Class.forName(module + ".DataBinderMapperImpl$InnerLayoutIdLookup").getDeclaredField("sKeys");
            keys.setAccessible(true);
            @SuppressWarnings("unchecked") Map<String, Integer> layouts = (Map<String, Integer>) keys.get(null);
            // A module whose map is empty would otherwise pass without checking anything.
            assertFalse(module, layouts.isEmpty());
            for (Map.Entry<String, Integer> layout : layouts.entrySet()) {
                // Traced: "layout/activity_main_0" loses "layout/" and the trailing "_0", which
                // leaves "activity_main".
                String name = layout.getKey().substring("layout/".length(), layout.getKey().length() - "_0".length());
                StringBuilder cls = new StringBuilder(module + ".databinding.");
                // Each underscore-separated part gets an upper-case first letter, so activity and
                // main become ActivityMain, and "Binding" is appended next.
                for (String part : name.split("_")) cls.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
                Class<?> bindingClass = Class.forName(cls.append("Binding").toString());
                // attached to a parent, so that merge layouts inflate as well
                ViewDataBinding binding = DataBindingUtil.inflate(inflater, layout.getValue(), new FrameLayout(context), true);
                assertNotNull(name, binding);
                // The message shows the layout name and the class actually returned.
                assertTrue(name + " -> " + binding.getClass(), bindingClass.isInstance(binding));
            }
        }
    }
}
