/*
 * Supplies ArticleConsumptionFragmentNewViewModel objects to Dagger. The constructor stores a
 * provider of StoryDetailsRepository; get pulls a repository from it and passes it to newInstance,
 * which calls the view model constructor. Create wraps a provider in a new factory.
 */
package com.norrovia.pv.newcode.home.fragment.article;

import com.norrovia.pv.newcode.home.repository.StoryDetailsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ArticleConsumptionFragmentNewViewModel_Factory implements Factory<ArticleConsumptionFragmentNewViewModel> {
  /**
   * Read on every get call, never at construction.
   */
  private final Provider<StoryDetailsRepository> repositoryProvider;

  public ArticleConsumptionFragmentNewViewModel_Factory(
      Provider<StoryDetailsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ArticleConsumptionFragmentNewViewModel get() {
    // Each call builds a new view model, so callers that need one shared instance must keep it
    // themselves.
    return newInstance(repositoryProvider.get());
  }

  public static ArticleConsumptionFragmentNewViewModel_Factory create(
      Provider<StoryDetailsRepository> repositoryProvider) {
    return new ArticleConsumptionFragmentNewViewModel_Factory(repositoryProvider);
  }

  /**
   * Lets callers that already hold a StoryDetailsRepository build the view model without going
   * through a provider.
   */
  public static ArticleConsumptionFragmentNewViewModel newInstance(StoryDetailsRepository repository) {
    return new ArticleConsumptionFragmentNewViewModel(repository);
  }
}
