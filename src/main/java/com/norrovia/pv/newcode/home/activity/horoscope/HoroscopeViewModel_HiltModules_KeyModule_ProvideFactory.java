/*
 * Hands out the horoscope view-model key string as a Factory that holds no state. get() and the
 * static provide() both return KeyModule.provide() after a null check.
 */
package com.norrovia.pv.newcode.home.activity.horoscope;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HoroscopeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static HoroscopeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Every call returns the same instance, because the factory has no fields.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if KeyModule.provide() ever returns null, instead of passing
    // null into the set.
    return Preconditions.checkNotNullFromProvides(HoroscopeViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM builds INSTANCE the first time create() reads it, and class initialization makes that
   * step thread-safe.
   */
  private static final class InstanceHolder {
    private static final HoroscopeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HoroscopeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
