/*
 * Static setter Dagger uses to store the view model factory in BaseViewModelActivity's
 * package-visible field.
 */
package com.evlaza.base.activity;

import androidx.lifecycle.ViewModelProvider;

public final class BaseViewModelActivity_MembersInjector {
  public static void injectMViewModelFactory(BaseViewModelActivity<?, ?> instance,
      ViewModelProvider.Factory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }
}
