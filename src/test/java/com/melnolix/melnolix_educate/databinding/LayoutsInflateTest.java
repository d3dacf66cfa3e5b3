/*
 * Walks every file in src/main/res/layout, resolves its R.layout id by reflection and inflates it
 * in an AppCompatActivity. Layouts that the generated DataBinderMapperImpl does not know are
 * inflated plainly. Registered ones go through DataBindingUtil, and the test checks the binding
 * class name, each public final field and executePendingBindings. Errors are collected per layout
 * instead of stopping at the first one, and the registered count is pinned.
 */
package com.melnolix.melnolix_educate.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.LayoutInflater;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melnolix.melnolix_educate.DataBinderMapperImpl;
import com.melnolix.melnolix_educate.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/** Every layout inflates; each one the committed mapper registers yields its binding with its views found. */
@RunWith(RobolectricTestRunner.class)
public class LayoutsInflateTest {

    @Test
    public void everyLayoutInflatesAndRegisteredOnesBindTheirViews() throws Exception {
        LayoutInflater inflater = Robolectric.buildActivity(AppCompatActivity.class).setup().get().getLayoutInflater();
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        StringBuilder faults = new StringBuilder();
        int registered = 0;
        // The relative path resolves against the working directory, so the test must run from the
        // module root to find the layout folder.
        for (String file : new File("src/main/res/layout").list()) {
            String name = file.replace(".xml", "");
            try {
                int id = R.layout.class.getField(name).getInt(null);
                // The mapper keys a layout as layout/<name>_0 and returns 0 for a layout it does
                // not register, and such a layout only has to inflate.
                if (mapper.getLayoutId("layout/" + name + "_0") == 0) {
                    assertNotNull(inflater.inflate(id, null, false));
                    continue;
                }
                registered++;
                ViewDataBinding binding = DataBindingUtil.inflate(inflater, id, null, false);
                StringBuilder impl = new StringBuilder();
                // Builds the expected class name from the file name, so activity_main_login
                // becomes ActivityMainLoginBindingImpl.
                for (String part : name.split("_")) {
                    impl.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
                }
                assertEquals(impl + "BindingImpl", binding.getClass().getSimpleName());
                // The public final fields of the generated superclass hold the bound views, and a
                // null one names the layout and field in the report.
                for (Field field : binding.getClass().getSuperclass().getDeclaredFields()) {
                    if (Modifier.isPublic(field.getModifiers()) && Modifier.isFinal(field.getModifiers())) {
                        assertNotNull(name + "." + field.getName(), field.get(binding));
                    }
                }
                binding.executePendingBindings();
            } catch (Throwable t) {
                faults.append(name).append(": ").append(t).append('\n');
            }
        }
        assertEquals("", faults.toString());
        // Pins 64 registered layouts, so this number must change whenever a data-binding layout is
        // added or removed.
        assertEquals(64, registered);
    }
}
