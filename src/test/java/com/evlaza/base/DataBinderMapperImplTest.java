package com.evlaza.base;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.evlaza.base.databinding.UiChickenEggLayoutBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DataBinderMapperImplTest {

    @Test
    public void inflatesChickenEggLayoutThroughDataBindingUtil() {
        Object binding = DataBindingUtil.inflate(LayoutInflater.from(RuntimeEnvironment.getApplication()), R.layout.ui_chicken_egg_layout, null, false);
        assertTrue(binding instanceof UiChickenEggLayoutBinding);
        UiChickenEggLayoutBinding eggs = (UiChickenEggLayoutBinding) binding;
        assertSame(eggs.egg1, eggs.getRoot().findViewById(R.id.egg_1));
        assertSame(eggs.egg2, eggs.getRoot().findViewById(R.id.egg_2));
        assertSame(eggs.egg3, eggs.getRoot().findViewById(R.id.egg_3));
        assertSame(eggs.egg4, eggs.getRoot().findViewById(R.id.egg_4));
        assertSame(eggs.egg5, eggs.getRoot().findViewById(R.id.egg_5));
    }
}
