/*
 * Dagger members injector for LocationSelectFragment. On each injectMembers call it gets a
 * LocationRepository from the provider and writes it straight into the fragment's package-visible
 * field.
 */
package com.braletor.joy.widget.location;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LocationSelectFragment_MembersInjector implements MembersInjector<LocationSelectFragment> {
  private final Provider<LocationRepository> mLocationRepositoryProvider;

  public LocationSelectFragment_MembersInjector(Provider<LocationRepository> mLocationRepositoryProvider) {
    this.mLocationRepositoryProvider = mLocationRepositoryProvider;
  }

  @Override
  public void injectMembers(LocationSelectFragment instance) {
    // Calls get() on every injection, so whether fragments share one repository depends on the
    // provider's scope.
    injectMLocationRepository(instance, mLocationRepositoryProvider.get());
  }

  public static void injectMLocationRepository(LocationSelectFragment instance, LocationRepository mLocationRepository) {
    instance.mLocationRepository = mLocationRepository;
  }
}
