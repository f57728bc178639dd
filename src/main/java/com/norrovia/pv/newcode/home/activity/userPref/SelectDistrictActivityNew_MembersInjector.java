/*
 * Dagger MembersInjector that sets the preferenceHelper field of a SelectDistrictActivityNew. It
 * holds a Provider of PreferenceHelper. injectMembers asks that provider for an instance on every
 * call and passes it to the static injectPreferenceHelper, which also accepts a ready instance
 * directly.
 */
package com.norrovia.pv.newcode.home.activity.userPref;

import com.norrovia.pv.newcode.util.PreferenceHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectDistrictActivityNew_MembersInjector implements MembersInjector<SelectDistrictActivityNew> {
  private final Provider<PreferenceHelper> preferenceHelperProvider;

  public SelectDistrictActivityNew_MembersInjector(
      Provider<PreferenceHelper> preferenceHelperProvider) {
    this.preferenceHelperProvider = preferenceHelperProvider;
  }

  public static MembersInjector<SelectDistrictActivityNew> create(
      Provider<PreferenceHelper> preferenceHelperProvider) {
    return new SelectDistrictActivityNew_MembersInjector(preferenceHelperProvider);
  }

  @Override
  public void injectMembers(SelectDistrictActivityNew instance) {
    injectPreferenceHelper(instance, preferenceHelperProvider.get());
  }

  public static void injectPreferenceHelper(SelectDistrictActivityNew instance,
      PreferenceHelper preferenceHelper) {
    // This is a direct field assignment, so the activity's preferenceHelper field must not be
    // private.
    instance.preferenceHelper = preferenceHelper;
  }
}
