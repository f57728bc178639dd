/*
 * Factory exposing the string from
 * ArticleConsumptionFragmentNewViewModel_HiltModules.KeyModule.provide. Instance get and static
 * provide return the same value, and create returns a single stateless instance.
 */
package com.norrovia.pv.newcode.home.fragment.article;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ArticleConsumptionFragmentNewViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ArticleConsumptionFragmentNewViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // InstanceHolder delays building the singleton until create first touches that class; Java
    // class initialization runs it once.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Fails with an exception if the module ever returns null; with the constant literal it passes
    // through unchanged.
    return Preconditions.checkNotNullFromProvides(ArticleConsumptionFragmentNewViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ArticleConsumptionFragmentNewViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ArticleConsumptionFragmentNewViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
