package com.braletor.joy;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.braletor.joy.databinding.ActivitySplashBindingImpl;
import com.evlaza.lucky.R;

/**
 * Maps the launch layout until the app's DataBinderMapperImpl enters the build.
 */
public class SplashBinderMapper extends DataBinderMapper {
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    if (layoutId == R.layout.activity_splash && "layout/activity_splash_0".equals(view.getTag())) {
      return new ActivitySplashBindingImpl(component, view);
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    return "layout/activity_splash_0".equals(tag) ? R.layout.activity_splash : 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return localId == 2 ? "viewmodel" : null;
  }
}
