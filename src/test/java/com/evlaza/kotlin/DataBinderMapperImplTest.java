/*
 * Checks this module's data binding mapper in two ways. First, the layouts it knows must inflate
 * to their binding classes. Second, a select-user row must show a bound user's name in its text
 * view.
 */
package com.evlaza.kotlin;

import static com.braletor.joy.DataBinderMapperImplTest.inflateAll;
import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.evlaza.kotlin.databinding.ItemSelectUserBinding;
import com.evlaza.model.db.user.User;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DataBinderMapperImplTest {

    /**
     * Layouts are inflated through a ContextThemeWrapper with the app theme, so theme attributes
     * they reference can resolve.
     */
    private final Context mContext = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), com.evlaza.lucky.R.style.AppTheme);

    @Test
    public void everyKotlinLayoutInflatesToItsBinding() throws ReflectiveOperationException {
        List<String> wrong = new ArrayList<>();
        // The shared helper from the other module's test must return 38 for this mapper and must
        // leave the wrong list empty, which the next assert checks.
        assertEquals(38, inflateAll(mContext, DataBinderMapperImpl.class, wrong));
        assertEquals(new ArrayList<String>(), wrong);
    }

    @Test
    public void bindResolvesAnInflatedSelectUserRow() {
        View row = LayoutInflater.from(mContext).inflate(R.layout.item_select_user, null, false);
        ItemSelectUserBinding binding = DataBindingUtil.bind(row);
        // Gson builds the User from JSON with only uid and username set.
        binding.setUser(new Gson().fromJson("{\"uid\":7,\"username\":\"Mia\"}", User.class));
        // executePendingBindings applies the user to the views at once rather than on the next
        // frame, so the text can be read right after.
        binding.executePendingBindings();
        assertEquals("Mia", binding.username.getText().toString());
    }
}
