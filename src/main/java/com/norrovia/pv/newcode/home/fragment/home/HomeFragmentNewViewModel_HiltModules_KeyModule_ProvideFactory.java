/*
 * Dagger factory returning the class-name string from
 * HomeFragmentNewViewModel_HiltModules.KeyModule.provide. Both get and static provide return it
 * after a null check, and create always returns one shared instance.
 */
package com.norrovia.pv.newcode.home.fragment.home;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeFragmentNewViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static HomeFragmentNewViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Only one instance exists, since the factory keeps no state of its own.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if KeyModule.provide returns null; the literal it returns passes.
    return Preconditions.checkNotNullFromProvides(HomeFragmentNewViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final HomeFragmentNewViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HomeFragmentNewViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
