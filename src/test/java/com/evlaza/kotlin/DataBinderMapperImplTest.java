package com.evlaza.kotlin;

import static org.junit.Assert.assertEquals;

import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.evlaza.kotlin.databinding.ItemSelectUserBinding;
import com.evlaza.model.db.user.User;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DataBinderMapperImplTest {

    @Test
    public void bindsUserToSelectUserRow() {
        ItemSelectUserBinding binding = DataBindingUtil.inflate(LayoutInflater.from(RuntimeEnvironment.getApplication()), R.layout.item_select_user, null, false);
        binding.setUser(new Gson().fromJson("{\"uid\":7,\"username\":\"Mia\"}", User.class));
        binding.executePendingBindings();
        assertEquals("Mia", binding.username.getText().toString());
    }
}
