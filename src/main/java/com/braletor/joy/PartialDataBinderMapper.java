package com.braletor.joy;

import android.util.SparseArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.braletor.joy.databinding.ActivitySplashBindingImpl;
import com.braletor.joy.databinding.DialogDeleteConfirmBindingImpl;
import com.braletor.joy.databinding.FragmentAboutBindingImpl;
import com.braletor.joy.databinding.FragmentDeleteAccountBindingImpl;
import com.braletor.joy.databinding.FragmentSelectLanguageBindingImpl;
import com.braletor.joy.databinding.FragmentSettingsBindingImpl;
import com.evlaza.lucky.R;

import java.util.HashMap;
import java.util.Map;

/**
 * Maps the layouts of the screens in the build until the app's DataBinderMapperImpl, which needs
 * every binding it registers, enters the build.
 */
public class PartialDataBinderMapper extends DataBinderMapper {
  private interface Creator {
    ViewDataBinding create(DataBindingComponent component, View view);
  }

  private static final SparseArray<Creator> CREATORS = new SparseArray<>();

  private static final Map<String, Integer> TAG_TO_LAYOUT = new HashMap<>();

  static {
    put("activity_splash", R.layout.activity_splash, ActivitySplashBindingImpl::new);
    put("dialog_delete_confirm", R.layout.dialog_delete_confirm, DialogDeleteConfirmBindingImpl::new);
    put("fragment_about", R.layout.fragment_about, FragmentAboutBindingImpl::new);
    put("fragment_delete_account", R.layout.fragment_delete_account, FragmentDeleteAccountBindingImpl::new);
    put("fragment_select_language", R.layout.fragment_select_language, FragmentSelectLanguageBindingImpl::new);
    put("fragment_settings", R.layout.fragment_settings, FragmentSettingsBindingImpl::new);
  }

  private static void put(String name, int layoutId, Creator creator) {
    CREATORS.put(layoutId, creator);
    TAG_TO_LAYOUT.put("layout/" + name + "_0", layoutId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    Creator creator = CREATORS.get(layoutId);
    if (creator == null) {
      return null;
    }
    Object tag = view.getTag();
    if (!Integer.valueOf(layoutId).equals(TAG_TO_LAYOUT.get(tag))) {
      throw new IllegalArgumentException("The tag for layout " + layoutId + " is invalid. Received: " + tag);
    }
    return creator.create(component, view);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    Integer layoutId = TAG_TO_LAYOUT.get(tag);
    return layoutId == null ? 0 : layoutId;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return localId == 2 ? "viewmodel" : null;
  }
}
