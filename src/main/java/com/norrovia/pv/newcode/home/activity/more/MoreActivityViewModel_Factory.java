/*
 * Creates MoreActivityViewModel instances for Dagger. get() pulls an AllMenuGroupRepository from
 * the stored provider and passes it to newInstance, which calls the constructor directly; create()
 * and the public constructor only wrap the provider, so building the factory needs no repository.
 */
package com.norrovia.pv.newcode.home.activity.more;

import com.norrovia.pv.newcode.home.repository.AllMenuGroupRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MoreActivityViewModel_Factory implements Factory<MoreActivityViewModel> {
  /**
   * This holds a Provider rather than a repository, so resolving the repository waits until a view
   * model is requested.
   */
  private final Provider<AllMenuGroupRepository> repositoryProvider;

  public MoreActivityViewModel_Factory(Provider<AllMenuGroupRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MoreActivityViewModel get() {
    // Every call asks the provider again and constructs a fresh MoreActivityViewModel; whether the
    // repository is shared depends on that provider.
    return newInstance(repositoryProvider.get());
  }

  public static MoreActivityViewModel_Factory create(
      Provider<AllMenuGroupRepository> repositoryProvider) {
    return new MoreActivityViewModel_Factory(repositoryProvider);
  }

  /**
   * Callers that already hold a repository can use this path to bypass the provider entirely.
   */
  public static MoreActivityViewModel newInstance(AllMenuGroupRepository repository) {
    return new MoreActivityViewModel(repository);
  }
}
