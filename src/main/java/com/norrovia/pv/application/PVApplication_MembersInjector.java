/*
 * Sets PVApplication's preferenceHelper field from a Provider when the application is injected.
 */
package com.norrovia.pv.application;

import com.norrovia.pv.newcode.util.PreferenceHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PVApplication_MembersInjector implements MembersInjector<PVApplication> {
  private final Provider<PreferenceHelper> preferenceHelperProvider;

  public PVApplication_MembersInjector(Provider<PreferenceHelper> preferenceHelperProvider) {
    this.preferenceHelperProvider = preferenceHelperProvider;
  }

  public static MembersInjector<PVApplication> create(
      Provider<PreferenceHelper> preferenceHelperProvider) {
    return new PVApplication_MembersInjector(preferenceHelperProvider);
  }

  @Override
  public void injectMembers(PVApplication instance) {
    // Calls get on each injection, so whether instances are shared depends on the provider's
    // scope.
    injectPreferenceHelper(instance, preferenceHelperProvider.get());
  }

  public static void injectPreferenceHelper(PVApplication instance,
      PreferenceHelper preferenceHelper) {
    // Assigns the field directly, so it cannot be private.
    instance.preferenceHelper = preferenceHelper;
  }
}
