/*
 * Builds the main Retrofit by passing the Context from the injected provider to
 * NetworkModule.providesRetrofit on each get(). A null result fails with an exception. No instance
 * is kept, so every get() calls the module again.
 */
package com.norrovia.pv.newcode.home.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvidesRetrofitFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  private final Provider<Context> appContextProvider;

  public NetworkModule_ProvidesRetrofitFactory(
      NetworkModule module, Provider<Context> appContextProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public Retrofit get() {
    return providesRetrofit(module, appContextProvider.get());
  }

  public static NetworkModule_ProvidesRetrofitFactory create(
      NetworkModule module, Provider<Context> appContextProvider) {
    return new NetworkModule_ProvidesRetrofitFactory(module, appContextProvider);
  }

  /**
   * Static form usable without a factory instance; it applies the same null check on the result.
   */
  public static Retrofit providesRetrofit(NetworkModule instance, Context app) {
    return Preconditions.checkNotNullFromProvides(instance.providesRetrofit(app));
  }
}
