/*
 * Fills the preferenceHelper field of an otpSucessfulFragment. injectMembers asks the stored
 * provider for a PreferenceHelper and passes it to the static injectPreferenceHelper, which
 * assigns the field. Apart from those two methods, nothing here writes the field, and each call
 * replaces the earlier value.
 */
package com.norrovia.pv.newcode.home.activity.signup;

import com.norrovia.pv.newcode.util.PreferenceHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class otpSucessfulFragment_MembersInjector implements MembersInjector<otpSucessfulFragment> {
  /**
   * Keeping a Provider means the helper is looked up anew for every injected fragment.
   */
  private final Provider<PreferenceHelper> preferenceHelperProvider;

  public otpSucessfulFragment_MembersInjector(
      Provider<PreferenceHelper> preferenceHelperProvider) {
    this.preferenceHelperProvider = preferenceHelperProvider;
  }

  public static MembersInjector<otpSucessfulFragment> create(
      Provider<PreferenceHelper> preferenceHelperProvider) {
    return new otpSucessfulFragment_MembersInjector(preferenceHelperProvider);
  }

  @Override
  public void injectMembers(otpSucessfulFragment instance) {
    // Whether fragments share a helper depends on what this provider hands back on each call.
    injectPreferenceHelper(instance, preferenceHelperProvider.get());
  }

  public static void injectPreferenceHelper(otpSucessfulFragment instance,
      PreferenceHelper preferenceHelper) {
    // This direct field write works only if the field is non-private and visible within this
    // package.
    instance.preferenceHelper = preferenceHelper;
  }
}
