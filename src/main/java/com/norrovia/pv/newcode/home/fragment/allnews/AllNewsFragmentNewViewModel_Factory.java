/*
 * Creates AllNewsFragmentNewViewModel objects for Dagger. The factory holds a provider of
 * AllMenuGroupRepository, and get asks it for a repository and hands that to newInstance, so each
 * call builds a new view model.
 */
package com.norrovia.pv.newcode.home.fragment.allnews;

import com.norrovia.pv.newcode.home.repository.AllMenuGroupRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AllNewsFragmentNewViewModel_Factory implements Factory<AllNewsFragmentNewViewModel> {
  /**
   * Consulted once per get call.
   */
  private final Provider<AllMenuGroupRepository> repositoryProvider;

  public AllNewsFragmentNewViewModel_Factory(Provider<AllMenuGroupRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AllNewsFragmentNewViewModel get() {
    // No instance is cached here, so two calls return two distinct view models.
    return newInstance(repositoryProvider.get());
  }

  public static AllNewsFragmentNewViewModel_Factory create(
      Provider<AllMenuGroupRepository> repositoryProvider) {
    return new AllNewsFragmentNewViewModel_Factory(repositoryProvider);
  }

  /**
   * A static path that callers holding a repository can use directly, skipping the provider.
   */
  public static AllNewsFragmentNewViewModel newInstance(AllMenuGroupRepository repository) {
    return new AllNewsFragmentNewViewModel(repository);
  }
}
