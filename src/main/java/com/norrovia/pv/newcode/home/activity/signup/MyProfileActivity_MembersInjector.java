/*
 * Sets the preferenceHelper field on a MyProfileActivity. injectMembers fetches a PreferenceHelper
 * from the provider held since construction and passes it to the static injectPreferenceHelper,
 * which writes the field. Nothing here touches the field except those two methods.
 */
package com.norrovia.pv.newcode.home.activity.signup;

import com.norrovia.pv.newcode.util.PreferenceHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyProfileActivity_MembersInjector implements MembersInjector<MyProfileActivity> {
  /**
   * The field holds a Provider, so the helper is fetched fresh on each injectMembers call.
   */
  private final Provider<PreferenceHelper> preferenceHelperProvider;

  public MyProfileActivity_MembersInjector(Provider<PreferenceHelper> preferenceHelperProvider) {
    this.preferenceHelperProvider = preferenceHelperProvider;
  }

  public static MembersInjector<MyProfileActivity> create(
      Provider<PreferenceHelper> preferenceHelperProvider) {
    return new MyProfileActivity_MembersInjector(preferenceHelperProvider);
  }

  @Override
  public void injectMembers(MyProfileActivity instance) {
    // Whether several activities end up sharing one helper depends only on what this provider
    // returns.
    injectPreferenceHelper(instance, preferenceHelperProvider.get());
  }

  public static void injectPreferenceHelper(MyProfileActivity instance,
      PreferenceHelper preferenceHelper) {
    // Writing the field from this class requires it to be non-private and visible within this
    // package.
    instance.preferenceHelper = preferenceHelper;
  }
}
