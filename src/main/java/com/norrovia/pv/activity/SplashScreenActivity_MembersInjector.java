/*
 * Fills the injected preferenceHelper field of SplashScreenActivity. The injector is built around
 * a provider, and injectMembers takes a PreferenceHelper from it and assigns it to the field.
 */
package com.norrovia.pv.activity;

import com.norrovia.pv.newcode.util.PreferenceHelper;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class SplashScreenActivity_MembersInjector implements MembersInjector<SplashScreenActivity> {
  private final Provider<PreferenceHelper> preferenceHelperProvider;

  public SplashScreenActivity_MembersInjector(Provider<PreferenceHelper> preferenceHelperProvider) {
    this.preferenceHelperProvider = preferenceHelperProvider;
  }

  public static MembersInjector<SplashScreenActivity> create(
      Provider<PreferenceHelper> preferenceHelperProvider) {
    return new SplashScreenActivity_MembersInjector(preferenceHelperProvider);
  }

  @Override
  public void injectMembers(SplashScreenActivity instance) {
    // Asks the provider each time injection runs; whether it returns a shared instance or a new
    // one depends on the binding's scope.
    injectPreferenceHelper(instance, preferenceHelperProvider.get());
  }

  @InjectedFieldSignature("com.norrovia.pv.activity.SplashScreenActivity.preferenceHelper")
  public static void injectPreferenceHelper(SplashScreenActivity instance,
      PreferenceHelper preferenceHelper) {
    // Writes the field directly, so the field must stay visible within the package.
    instance.preferenceHelper = preferenceHelper;
  }
}
