/*
 * Supplies an AuthClient by taking a Retrofit from the injected provider on each get() and passing
 * it to NetworkModule.providesAuthAPI. A null from the module fails with an exception. No instance
 * is kept, so repeated get() calls repeat both the provider lookup and the module call.
 */
package com.norrovia.pv.newcode.home.di;

import com.norrovia.pv.newcode.home.network.client.AuthClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvidesAuthAPIFactory implements Factory<AuthClient> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvidesAuthAPIFactory(
      NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AuthClient get() {
    return providesAuthAPI(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvidesAuthAPIFactory create(
      NetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvidesAuthAPIFactory(module, retrofitProvider);
  }

  /**
   * Static form usable without building the factory; it applies the same null check.
   */
  public static AuthClient providesAuthAPI(NetworkModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.providesAuthAPI(retrofit));
  }
}
