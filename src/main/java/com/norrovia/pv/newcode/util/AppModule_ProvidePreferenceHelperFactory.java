/*
 * Supplies PreferenceHelper through the module method AppModule.providePreferenceHelper instead of
 * the constructor. get() takes SharedPreferences from the stored provider and passes it to the
 * static providePreferenceHelper. That method calls the module's single INSTANCE and rejects a
 * null result.
 */
package com.norrovia.pv.newcode.util;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvidePreferenceHelperFactory implements Factory<PreferenceHelper> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public AppModule_ProvidePreferenceHelperFactory(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public PreferenceHelper get() {
    return providePreferenceHelper(sharedPreferencesProvider.get());
  }

  public static AppModule_ProvidePreferenceHelperFactory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new AppModule_ProvidePreferenceHelperFactory(sharedPreferencesProvider);
  }

  public static PreferenceHelper providePreferenceHelper(SharedPreferences sharedPreferences) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a null
    // is caught here instead of reaching whatever was being injected.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.providePreferenceHelper(sharedPreferences));
  }
}
