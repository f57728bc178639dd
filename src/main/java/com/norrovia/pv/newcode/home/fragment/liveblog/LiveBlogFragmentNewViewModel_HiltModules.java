/*
 * Registers LiveBlogFragmentNewViewModel with Dagger by its fully qualified name. BindsModule maps
 * that name to the view model in a String-keyed ViewModel map, and KeyModule adds the name to a
 * set of strings.
 */
package com.norrovia.pv.newcode.home.fragment.liveblog;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class LiveBlogFragmentNewViewModel_HiltModules {
  private LiveBlogFragmentNewViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The key string is the same text that KeyModule.provide returns, which pairs the map entry
     * with the set entry.
     */
    @Binds
    @IntoMap
    @StringKey("com.norrovia.pv.newcode.home.fragment.liveblog.LiveBlogFragmentNewViewModel")
    public abstract ViewModel binds(LiveBlogFragmentNewViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Contributes one element to a string set instead of a sole String binding.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.norrovia.pv.newcode.home.fragment.liveblog.LiveBlogFragmentNewViewModel";
    }
  }
}
