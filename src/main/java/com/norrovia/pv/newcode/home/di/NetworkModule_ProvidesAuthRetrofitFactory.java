/*
 * Builds the auth Retrofit by passing the Context from the injected provider to
 * NetworkModule.providesAuthRetrofit on each get(). A null result fails with an exception instead
 * of being injected. Nothing is cached here, so each call asks the module for a new Retrofit.
 */
package com.norrovia.pv.newcode.home.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvidesAuthRetrofitFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  private final Provider<Context> appContextProvider;

  public NetworkModule_ProvidesAuthRetrofitFactory(
      NetworkModule module, Provider<Context> appContextProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public Retrofit get() {
    return providesAuthRetrofit(module, appContextProvider.get());
  }

  public static NetworkModule_ProvidesAuthRetrofitFactory create(
      NetworkModule module, Provider<Context> appContextProvider) {
    return new NetworkModule_ProvidesAuthRetrofitFactory(module, appContextProvider);
  }

  /**
   * Static form of get() for callers that already hold the Context; it applies the same null
   * check.
   */
  public static Retrofit providesAuthRetrofit(NetworkModule instance, Context app) {
    return Preconditions.checkNotNullFromProvides(instance.providesAuthRetrofit(app));
  }
}
