/*
 * Builds HoroscopeViewModel objects for Dagger. get() asks the stored provider for a
 * HoroscopeRepository and hands it to newInstance, which calls the constructor, so each get()
 * returns a new view model.
 */
package com.norrovia.pv.newcode.home.activity.horoscope;

import com.norrovia.pv.newcode.home.repository.HoroscopeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HoroscopeViewModel_Factory implements Factory<HoroscopeViewModel> {
  /**
   * This is a Provider, not a repository, so the repository is resolved only when get() runs.
   */
  private final Provider<HoroscopeRepository> repositoryProvider;

  public HoroscopeViewModel_Factory(Provider<HoroscopeRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public HoroscopeViewModel get() {
    // The provider is queried again on every call, so two view models share a repository only if
    // that provider returns the same object.
    return newInstance(repositoryProvider.get());
  }

  public static HoroscopeViewModel_Factory create(
      Provider<HoroscopeRepository> repositoryProvider) {
    return new HoroscopeViewModel_Factory(repositoryProvider);
  }

  /**
   * This static path skips the provider and suits callers that already hold a repository.
   */
  public static HoroscopeViewModel newInstance(HoroscopeRepository repository) {
    return new HoroscopeViewModel(repository);
  }
}
