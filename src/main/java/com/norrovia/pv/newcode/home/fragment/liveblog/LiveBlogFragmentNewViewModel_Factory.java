/*
 * Creates LiveBlogFragmentNewViewModel objects for Dagger. The factory stores a
 * StoryDetailsRepository provider, and get fetches a repository and passes it to newInstance,
 * which runs the view model constructor. Create builds a factory around a given provider.
 */
package com.norrovia.pv.newcode.home.fragment.liveblog;

import com.norrovia.pv.newcode.home.repository.StoryDetailsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LiveBlogFragmentNewViewModel_Factory implements Factory<LiveBlogFragmentNewViewModel> {
  /**
   * Queried on each get, so any repository scoping comes from whatever provider was passed in.
   */
  private final Provider<StoryDetailsRepository> repositoryProvider;

  public LiveBlogFragmentNewViewModel_Factory(
      Provider<StoryDetailsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LiveBlogFragmentNewViewModel get() {
    // Two calls yield two different view model objects.
    return newInstance(repositoryProvider.get());
  }

  public static LiveBlogFragmentNewViewModel_Factory create(
      Provider<StoryDetailsRepository> repositoryProvider) {
    return new LiveBlogFragmentNewViewModel_Factory(repositoryProvider);
  }

  /**
   * Builds the view model directly from an existing repository, with no provider involved.
   */
  public static LiveBlogFragmentNewViewModel newInstance(StoryDetailsRepository repository) {
    return new LiveBlogFragmentNewViewModel(repository);
  }
}
