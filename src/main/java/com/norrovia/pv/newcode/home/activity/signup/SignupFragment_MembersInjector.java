/*
 * Writes a PreferenceHelper into a SignupFragment. injectMembers fetches the helper from the
 * stored provider and forwards it to the static injectPreferenceHelper, which assigns the field.
 * Only those two methods touch the field here, and each call overwrites the value that was there
 * before.
 */
package com.norrovia.pv.newcode.home.activity.signup;

import com.norrovia.pv.newcode.util.PreferenceHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignupFragment_MembersInjector implements MembersInjector<SignupFragment> {
  /**
   * The provider is stored rather than its value, so each injection resolves the helper again.
   */
  private final Provider<PreferenceHelper> preferenceHelperProvider;

  public SignupFragment_MembersInjector(Provider<PreferenceHelper> preferenceHelperProvider) {
    this.preferenceHelperProvider = preferenceHelperProvider;
  }

  public static MembersInjector<SignupFragment> create(
      Provider<PreferenceHelper> preferenceHelperProvider) {
    return new SignupFragment_MembersInjector(preferenceHelperProvider);
  }

  @Override
  public void injectMembers(SignupFragment instance) {
    // Helper sharing between fragments depends entirely on this provider's behaviour.
    injectPreferenceHelper(instance, preferenceHelperProvider.get());
  }

  public static void injectPreferenceHelper(SignupFragment instance,
      PreferenceHelper preferenceHelper) {
    // Because the assignment is direct, the fragment's field must be package-visible rather than
    // private.
    instance.preferenceHelper = preferenceHelper;
  }
}
