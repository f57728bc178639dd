/*
 * Supplies a NetworkInterfaceNew by taking a Retrofit from the injected provider on each get() and
 * passing it to NetworkModule.providesAPI. A null result fails with an exception instead of being
 * injected. Nothing is cached, so every get() asks the provider again and calls the module again.
 */
package com.norrovia.pv.newcode.home.di;

import com.norrovia.pv.newcode.home.network.NetworkInterfaceNew;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvidesAPIFactory implements Factory<NetworkInterfaceNew> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvidesAPIFactory(
      NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public NetworkInterfaceNew get() {
    return providesAPI(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvidesAPIFactory create(
      NetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvidesAPIFactory(module, retrofitProvider);
  }

  /**
   * Static form of get() for callers that already hold a Retrofit and need no factory instance.
   */
  public static NetworkInterfaceNew providesAPI(NetworkModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.providesAPI(retrofit));
  }
}
