/*
 * Builds AllMenuGroupRepository objects for Dagger. The factory keeps a Provider of
 * NetworkInterfaceNew, and get() takes a network interface from it and hands it to newInstance,
 * which calls the repository constructor. create() wraps a provider, while newInstance can be
 * called directly when the interface is already at hand.
 */
package com.norrovia.pv.newcode.home.repository;

import com.norrovia.pv.newcode.home.network.NetworkInterfaceNew;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AllMenuGroupRepository_Factory implements Factory<AllMenuGroupRepository> {
  private final Provider<NetworkInterfaceNew> networkInterfaceProvider;

  public AllMenuGroupRepository_Factory(Provider<NetworkInterfaceNew> networkInterfaceProvider) {
    this.networkInterfaceProvider = networkInterfaceProvider;
  }

  @Override
  public AllMenuGroupRepository get() {
    // Nothing is cached here, so each call asks the provider again and returns a new repository.
    return newInstance(networkInterfaceProvider.get());
  }

  public static AllMenuGroupRepository_Factory create(
      Provider<NetworkInterfaceNew> networkInterfaceProvider) {
    return new AllMenuGroupRepository_Factory(networkInterfaceProvider);
  }

  public static AllMenuGroupRepository newInstance(NetworkInterfaceNew networkInterface) {
    return new AllMenuGroupRepository(networkInterface);
  }
}
