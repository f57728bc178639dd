/*
 * Builds PreferenceHelper objects for Dagger by calling the PreferenceHelper constructor directly.
 * get() takes SharedPreferences from the stored provider and passes it to newInstance. create()
 * wraps a provider into this factory.
 */
package com.norrovia.pv.newcode.util;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PreferenceHelper_Factory implements Factory<PreferenceHelper> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public PreferenceHelper_Factory(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public PreferenceHelper get() {
    // Nothing is cached, so each call makes a new helper around the SharedPreferences the provider
    // returns.
    return newInstance(sharedPreferencesProvider.get());
  }

  public static PreferenceHelper_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new PreferenceHelper_Factory(sharedPreferencesProvider);
  }

  public static PreferenceHelper newInstance(SharedPreferences sharedPreferences) {
    return new PreferenceHelper(sharedPreferences);
  }
}
