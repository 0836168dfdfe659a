/*
 * Checks, through the shared inflateAll helper, that every layout known to this module's
 * DataBinderMapperImpl inflates to its own binding class. The helper returns how many layouts it
 * inflated and adds a description of each mismatch to the given list.
 */
package com.evlaza.base;

import static com.braletor.joy.DataBinderMapperImplTest.inflateAll;
import static org.junit.Assert.assertEquals;

import android.view.ContextThemeWrapper;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DataBinderMapperImplTest {

    @Test
    public void everyBaseLayoutInflatesToItsBinding() throws ReflectiveOperationException {
        List<String> wrong = new ArrayList<>();
        // The AppTheme wrapper lets themed attributes in the layouts resolve. The expected 14 is
        // the layout count and must change whenever the module's bound layouts do.
        assertEquals(14, inflateAll(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), com.evlaza.lucky.R.style.AppTheme), DataBinderMapperImpl.class, wrong));
        assertEquals(new ArrayList<String>(), wrong);
    }
}
