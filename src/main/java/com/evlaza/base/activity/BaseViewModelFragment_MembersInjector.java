/*
 * Static setter Dagger uses to store the view model factory in BaseViewModelFragment's
 * package-visible field.
 */
package com.evlaza.base.activity;

import androidx.lifecycle.ViewModelProvider;

public final class BaseViewModelFragment_MembersInjector {
  public static void injectMViewModelFactory(BaseViewModelFragment<?, ?> instance,
      ViewModelProvider.Factory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }
}
