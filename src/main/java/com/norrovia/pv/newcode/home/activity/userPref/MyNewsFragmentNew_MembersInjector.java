/*
 * Dagger MembersInjector that fills the preferenceHelper field of a MyNewsFragmentNew. It keeps a
 * Provider of PreferenceHelper. Each injectMembers call takes one instance from that provider and
 * passes it to the static injectPreferenceHelper, which can also be called on its own with an
 * instance already in hand.
 */
package com.norrovia.pv.newcode.home.activity.userPref;

import com.norrovia.pv.newcode.util.PreferenceHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyNewsFragmentNew_MembersInjector implements MembersInjector<MyNewsFragmentNew> {
  private final Provider<PreferenceHelper> preferenceHelperProvider;

  public MyNewsFragmentNew_MembersInjector(
      Provider<PreferenceHelper> preferenceHelperProvider) {
    this.preferenceHelperProvider = preferenceHelperProvider;
  }

  public static MembersInjector<MyNewsFragmentNew> create(
      Provider<PreferenceHelper> preferenceHelperProvider) {
    return new MyNewsFragmentNew_MembersInjector(preferenceHelperProvider);
  }

  @Override
  public void injectMembers(MyNewsFragmentNew instance) {
    injectPreferenceHelper(instance, preferenceHelperProvider.get());
  }

  public static void injectPreferenceHelper(MyNewsFragmentNew instance,
      PreferenceHelper preferenceHelper) {
    // This is a plain field write, so preferenceHelper must not be private in MyNewsFragmentNew.
    instance.preferenceHelper = preferenceHelper;
  }
}
