/*
 * Registers AllNewsFragmentNewViewModel with Dagger under its fully qualified class name.
 * BindsModule adds the view model to a String-keyed map of ViewModel, and KeyModule adds the same
 * name to a set of strings.
 */
package com.norrovia.pv.newcode.home.fragment.allnews;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AllNewsFragmentNewViewModel_HiltModules {
  private AllNewsFragmentNewViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key is the same literal that KeyModule.provide returns, so the map entry and the set
     * entry share one name.
     */
    @Binds
    @IntoMap
    @StringKey("com.norrovia.pv.newcode.home.fragment.allnews.AllNewsFragmentNewViewModel")
    public abstract ViewModel binds(AllNewsFragmentNewViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Contributes one string to a set binding rather than replacing a single String binding.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.norrovia.pv.newcode.home.fragment.allnews.AllNewsFragmentNewViewModel";
    }
  }
}
