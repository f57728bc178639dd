/*
 * Fills the preferenceHelper field of a MoreMenuActivityNew. injectMembers takes a
 * PreferenceHelper from the stored provider and passes it to the static injectPreferenceHelper,
 * which assigns the field directly. This code sets the field only when one of those two methods is
 * called.
 */
package com.norrovia.pv.newcode.home.activity.more;

import com.norrovia.pv.newcode.util.PreferenceHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MoreMenuActivityNew_MembersInjector implements MembersInjector<MoreMenuActivityNew> {
  /**
   * The provider is queried once for each injectMembers call, not once at construction.
   */
  private final Provider<PreferenceHelper> preferenceHelperProvider;

  public MoreMenuActivityNew_MembersInjector(
      Provider<PreferenceHelper> preferenceHelperProvider) {
    this.preferenceHelperProvider = preferenceHelperProvider;
  }

  public static MembersInjector<MoreMenuActivityNew> create(
      Provider<PreferenceHelper> preferenceHelperProvider) {
    return new MoreMenuActivityNew_MembersInjector(preferenceHelperProvider);
  }

  @Override
  public void injectMembers(MoreMenuActivityNew instance) {
    // Each injection asks the provider again, so two activities share one helper only if the
    // provider returns the same object.
    injectPreferenceHelper(instance, preferenceHelperProvider.get());
  }

  public static void injectPreferenceHelper(MoreMenuActivityNew instance,
      PreferenceHelper preferenceHelper) {
    // A direct assignment from another class needs the field to be non-private and visible within
    // this package.
    instance.preferenceHelper = preferenceHelper;
  }
}
