/*
 * Dagger factory for the class-name string from KeyModule.provide. Both get and the static provide
 * return that string after a null check, and create always hands out one shared instance.
 */
package com.norrovia.pv.newcode.home.fragment.allnews;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AllNewsFragmentNewViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AllNewsFragmentNewViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory has no fields, so a single instance held in InstanceHolder serves every caller;
    // it is built when that nested class is first loaded.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returned null; the module returns a
    // string literal.
    return Preconditions.checkNotNullFromProvides(AllNewsFragmentNewViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final AllNewsFragmentNewViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AllNewsFragmentNewViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
