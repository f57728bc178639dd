/*
 * Builds AuthRepository objects for Dagger from a Provider of AuthClient. get() takes a client
 * from the provider and passes it to newInstance, which calls the constructor. Despite its name,
 * the field holds AuthClient, not NetworkInterfaceNew.
 */
package com.norrovia.pv.newcode.home.repository;

import com.norrovia.pv.newcode.home.network.client.AuthClient;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AuthRepository_Factory implements Factory<AuthRepository> {
  private final Provider<AuthClient> networkInterfaceProvider;

  public AuthRepository_Factory(Provider<AuthClient> networkInterfaceProvider) {
    this.networkInterfaceProvider = networkInterfaceProvider;
  }

  @Override
  public AuthRepository get() {
    // Each call yields a new repository, because the result is not kept.
    return newInstance(networkInterfaceProvider.get());
  }

  public static AuthRepository_Factory create(Provider<AuthClient> networkInterfaceProvider) {
    return new AuthRepository_Factory(networkInterfaceProvider);
  }

  public static AuthRepository newInstance(AuthClient networkInterface) {
    return new AuthRepository(networkInterface);
  }
}
