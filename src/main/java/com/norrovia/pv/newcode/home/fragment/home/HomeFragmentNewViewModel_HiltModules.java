/*
 * Registers HomeFragmentNewViewModel with Dagger under its full class name. One module binds the
 * view model into a String-keyed ViewModel map, and the other adds that same name to a string set.
 */
package com.norrovia.pv.newcode.home.fragment.home;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class HomeFragmentNewViewModel_HiltModules {
  private HomeFragmentNewViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Uses the same string as KeyModule.provide for the key, so the set entry and the map entry
     * name the same view model.
     */
    @Binds
    @IntoMap
    @StringKey("com.norrovia.pv.newcode.home.fragment.home.HomeFragmentNewViewModel")
    public abstract ViewModel binds(HomeFragmentNewViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * A set contribution, so other modules can add their names alongside this one.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.norrovia.pv.newcode.home.fragment.home.HomeFragmentNewViewModel";
    }
  }
}
