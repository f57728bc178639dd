/*
 * Builds HomeFragmentNewViewModel objects for Dagger. A HomeRepository provider is stored at
 * construction, and each get fetches a repository from it and passes it to newInstance.
 */
package com.norrovia.pv.newcode.home.fragment.home;

import com.norrovia.pv.newcode.home.repository.HomeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeFragmentNewViewModel_Factory implements Factory<HomeFragmentNewViewModel> {
  /**
   * Kept as a provider so the repository is requested only when a view model is built.
   */
  private final Provider<HomeRepository> repositoryProvider;

  public HomeFragmentNewViewModel_Factory(Provider<HomeRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public HomeFragmentNewViewModel get() {
    // Returns a new view model every time; nothing is cached in this class.
    return newInstance(repositoryProvider.get());
  }

  public static HomeFragmentNewViewModel_Factory create(
      Provider<HomeRepository> repositoryProvider) {
    return new HomeFragmentNewViewModel_Factory(repositoryProvider);
  }

  /**
   * Static construction path usable when a HomeRepository is already in hand.
   */
  public static HomeFragmentNewViewModel newInstance(HomeRepository repository) {
    return new HomeFragmentNewViewModel(repository);
  }
}
