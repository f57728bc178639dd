/*
 * Dagger MembersInjector that sets the preferenceHelper field of a SelectCategoryActivityNew. The
 * constructor or create stores a Provider of PreferenceHelper. On each injectMembers call, one
 * instance is fetched from it and handed to the static injectPreferenceHelper, which callers may
 * also use directly.
 */
package com.norrovia.pv.newcode.home.activity.userPref;

import com.norrovia.pv.newcode.util.PreferenceHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectCategoryActivityNew_MembersInjector implements MembersInjector<SelectCategoryActivityNew> {
  private final Provider<PreferenceHelper> preferenceHelperProvider;

  public SelectCategoryActivityNew_MembersInjector(
      Provider<PreferenceHelper> preferenceHelperProvider) {
    this.preferenceHelperProvider = preferenceHelperProvider;
  }

  public static MembersInjector<SelectCategoryActivityNew> create(
      Provider<PreferenceHelper> preferenceHelperProvider) {
    return new SelectCategoryActivityNew_MembersInjector(preferenceHelperProvider);
  }

  @Override
  public void injectMembers(SelectCategoryActivityNew instance) {
    injectPreferenceHelper(instance, preferenceHelperProvider.get());
  }

  public static void injectPreferenceHelper(SelectCategoryActivityNew instance,
      PreferenceHelper preferenceHelper) {
    // This is a direct field assignment, so the activity's preferenceHelper field must not be
    // private.
    instance.preferenceHelper = preferenceHelper;
  }
}
