/*
 * Registers ArticleConsumptionFragmentNewViewModel with Dagger by its full class name. BindsModule
 * places the view model into a map of ViewModel keyed by String, while KeyModule contributes the
 * identical name to a string set.
 */
package com.norrovia.pv.newcode.home.fragment.article;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ArticleConsumptionFragmentNewViewModel_HiltModules {
  private ArticleConsumptionFragmentNewViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The key literal here and the string from KeyModule.provide are the same text, which ties the
     * two entries together by name.
     */
    @Binds
    @IntoMap
    @StringKey("com.norrovia.pv.newcode.home.fragment.article.ArticleConsumptionFragmentNewViewModel")
    public abstract ViewModel binds(ArticleConsumptionFragmentNewViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds to a set of strings; each view model's module contributes its own name.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.norrovia.pv.newcode.home.fragment.article.ArticleConsumptionFragmentNewViewModel";
    }
  }
}
