/*
 * Checks ClassUtil.getViewModel on three class shapes: a generic superclass whose first type
 * argument is a view model, the same with NoViewModel, and a class with no generic superclass.
 * Only the first gives a class; the other two give null.
 */
package com.melnolix.melnolix_educate.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import com.melnolix.melnolix_educate.viewmodel.NoViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** BaseActivity builds its view model from the type argument that ClassUtil finds. */
@RunWith(RobolectricTestRunner.class)
public class ClassUtilTest {

    public static class SomeViewModel extends AndroidViewModel {
        public SomeViewModel(Application application) {
            super(application);
        }
    }

    /**
     * VM comes first and SV adds a second argument, String, that the lookup must not return.
     */
    static class Screen<VM extends AndroidViewModel, SV> {
    }

    static class WithModel extends Screen<SomeViewModel, String> {
    }

    static class WithoutModel extends Screen<NoViewModel, String> {
    }

    static class NotGeneric {
    }

    @Test
    public void findsTheViewModelTypeArgumentAndNoneForNoViewModel() {
        assertEquals(SomeViewModel.class, ClassUtil.getViewModel(new WithModel()));
        assertNull(ClassUtil.getViewModel(new WithoutModel()));
        assertNull(ClassUtil.getViewModel(new NotGeneric()));
    }
}
