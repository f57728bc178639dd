/*
 * Provides the MoreActivityViewModel key string as a stateless Factory. Both get() and the static
 * provide() return KeyModule.provide() after a null check, and create() always returns one shared
 * instance.
 */
package com.norrovia.pv.newcode.home.activity.more;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MoreActivityViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MoreActivityViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // One instance suffices, because the class has no fields and every call behaves the same.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null from KeyModule.provide() makes checkNotNullFromProvides throw here, so null never
    // reaches the string set.
    return Preconditions.checkNotNullFromProvides(MoreActivityViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class delays building INSTANCE until create() first touches it, relying on the
   * JVM's thread-safe class initialization.
   */
  private static final class InstanceHolder {
    private static final MoreActivityViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MoreActivityViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
