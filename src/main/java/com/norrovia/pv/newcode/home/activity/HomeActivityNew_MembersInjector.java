/*
 * Implements Dagger's MembersInjector to fill HomeActivityNew's preferenceHelper field. create
 * wraps a Provider. injectMembers asks it for a value on every call and hands that value to the
 * static injectPreferenceHelper.
 */
package com.norrovia.pv.newcode.home.activity;

import com.norrovia.pv.newcode.util.PreferenceHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeActivityNew_MembersInjector implements MembersInjector<HomeActivityNew> {
  private final Provider<PreferenceHelper> preferenceHelperProvider;

  public HomeActivityNew_MembersInjector(Provider<PreferenceHelper> preferenceHelperProvider) {
    this.preferenceHelperProvider = preferenceHelperProvider;
  }

  public static MembersInjector<HomeActivityNew> create(
      Provider<PreferenceHelper> preferenceHelperProvider) {
    return new HomeActivityNew_MembersInjector(preferenceHelperProvider);
  }

  @Override
  public void injectMembers(HomeActivityNew instance) {
    // Whether repeated injections receive the same PreferenceHelper depends on the provider's
    // binding.
    injectPreferenceHelper(instance, preferenceHelperProvider.get());
  }

  public static void injectPreferenceHelper(HomeActivityNew instance,
      PreferenceHelper preferenceHelper) {
    // Direct field assignment, so preferenceHelper must not be private in HomeActivityNew.
    instance.preferenceHelper = preferenceHelper;
  }
}
