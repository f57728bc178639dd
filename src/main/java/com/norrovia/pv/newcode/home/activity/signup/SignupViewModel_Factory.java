/*
 * Builds SignupViewModel instances for Dagger from two providers. get() resolves an AuthRepository
 * and a PreferenceHelper and passes them to newInstance, which calls the two-argument constructor.
 * Each get() therefore yields a new view model. Whether that view model shares its dependencies
 * with others rests on the providers.
 */
package com.norrovia.pv.newcode.home.activity.signup;

import com.norrovia.pv.newcode.home.repository.AuthRepository;
import com.norrovia.pv.newcode.util.PreferenceHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignupViewModel_Factory implements Factory<SignupViewModel> {
  /**
   * Both fields are Providers, so neither dependency is resolved until get() runs.
   */
  private final Provider<AuthRepository> repositoryProvider;

  private final Provider<PreferenceHelper> preferenceHelperProvider;

  public SignupViewModel_Factory(Provider<AuthRepository> repositoryProvider,
      Provider<PreferenceHelper> preferenceHelperProvider) {
    this.repositoryProvider = repositoryProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
  }

  @Override
  public SignupViewModel get() {
    // The repository is resolved before the preference helper, matching the constructor's
    // parameter order; swapping the arguments would not compile, because the types differ.
    return newInstance(repositoryProvider.get(), preferenceHelperProvider.get());
  }

  public static SignupViewModel_Factory create(Provider<AuthRepository> repositoryProvider,
      Provider<PreferenceHelper> preferenceHelperProvider) {
    // The static create() and the public constructor do the same thing: both only store the two
    // providers.
    return new SignupViewModel_Factory(repositoryProvider, preferenceHelperProvider);
  }

  public static SignupViewModel newInstance(AuthRepository repository,
      PreferenceHelper preferenceHelper) {
    // Callers that already hold both dependencies can construct the view model here without going
    // through providers.
    return new SignupViewModel(repository, preferenceHelper);
  }
}
