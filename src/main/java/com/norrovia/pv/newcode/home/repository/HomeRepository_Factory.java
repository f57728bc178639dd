/*
 * Builds HomeRepository objects for Dagger. get() takes a NetworkInterfaceNew from the stored
 * provider and passes it to newInstance, which calls the repository constructor. create() is the
 * static way to wrap a provider into this factory.
 */
package com.norrovia.pv.newcode.home.repository;

import com.norrovia.pv.newcode.home.network.NetworkInterfaceNew;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HomeRepository_Factory implements Factory<HomeRepository> {
  private final Provider<NetworkInterfaceNew> networkInterfaceProvider;

  public HomeRepository_Factory(Provider<NetworkInterfaceNew> networkInterfaceProvider) {
    this.networkInterfaceProvider = networkInterfaceProvider;
  }

  @Override
  public HomeRepository get() {
    // Nothing is cached, so two calls return two distinct repositories.
    return newInstance(networkInterfaceProvider.get());
  }

  public static HomeRepository_Factory create(
      Provider<NetworkInterfaceNew> networkInterfaceProvider) {
    return new HomeRepository_Factory(networkInterfaceProvider);
  }

  public static HomeRepository newInstance(NetworkInterfaceNew networkInterface) {
    return new HomeRepository(networkInterface);
  }
}
