/*
 * Inflates every layout the app's DataBinderMapperImpl registers through DataBindingUtil, under
 * DialogTheme so theme attributes resolve. For each it checks that a binding comes back and is
 * attached to its root view. It also checks that every final view or nested-binding field is
 * filled after executePendingBindings. A second test checks that fragment_web's binding writes the
 * values it is given into its title and subtitle.
 */
package com.jalvavia.mytv.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvavia.mytv.DataBinderMapperImpl;
import com.mytv.plustv.R;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Every layout the app's mapper knows inflates through DataBindingUtil into its binding, views set. */
@RunWith(RobolectricTestRunner.class)
public class DataBindingLayoutsTest {

    @Test
    public void everyMappedLayoutInflatesIntoItsBindingWithItsViewsSet() throws Exception {
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.DialogTheme));
        // layoutTags maps each layout's tag name to its resource id. The name doubles as the
        // assertion message, so a failure names the layout.
        for (Map.Entry<String, Integer> entry : DataBinderMapperImpl.LayoutTags.layoutTags.entrySet()) {
            String layout = entry.getKey();
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, entry.getValue(), null, false);
            assertNotNull(layout, binding);
            // getBinding on the root returns the binding tagged on that view, so equality shows
            // the binding registered itself on its own root.
            assertEquals(layout, binding, DataBindingUtil.getBinding(binding.getRoot()));
            binding.executePendingBindings();
            // Climbs from the generated class up to ViewDataBinding, without including it, because
            // the view fields may sit on an abstract superclass rather than on the concrete class.
            for (Class<?> c = binding.getClass(); c != ViewDataBinding.class; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    boolean holdsView = View.class.isAssignableFrom(field.getType())
                            || ViewDataBinding.class.isAssignableFrom(field.getType());
                    // Only final instance fields are checked, because those are the view
                    // references set when the binding is built. Static fields and non-final fields
                    // such as variables are skipped, while an included layout's binding counts
                    // like a view.
                    if (holdsView && Modifier.isFinal(field.getModifiers()) && !Modifier.isStatic(field.getModifiers())) {
                        field.setAccessible(true);
                        assertNotNull(layout + " " + field.getName(), field.get(binding));
                    }
                }
            }
        }
    }

    @Test
    public void webLoginShowsTheMacAndSecurityCodeSet() {
        // Uses the plain application context with no theme wrapper. The layout's binding class is
        // QrCodeBinding.
        QrCodeBinding binding = DataBindingUtil.inflate(LayoutInflater.from(RuntimeEnvironment.getApplication()),
                R.layout.fragment_web, null, false);
        binding.setMac("00:1A:79:00:00:02");
        binding.setSecurityCode("4821");
        binding.executePendingBindings();
        // Each text is its label followed by the value set above, for example "Security Code: "
        // with "4821".
        assertEquals("Mac: 00:1A:79:00:00:02", binding.titleView.getText().toString());
        assertEquals("Security Code: 4821", binding.subtitleView.getText().toString());
    }
}
