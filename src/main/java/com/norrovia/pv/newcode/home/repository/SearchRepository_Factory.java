/*
 * Builds SearchRepository objects for Dagger. get() takes a NetworkInterfaceNew from the stored
 * provider and passes it to newInstance, which runs the constructor. create() is the static entry
 * that wraps a provider into a factory.
 */
package com.norrovia.pv.newcode.home.repository;

import com.norrovia.pv.newcode.home.network.NetworkInterfaceNew;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SearchRepository_Factory implements Factory<SearchRepository> {
  private final Provider<NetworkInterfaceNew> networkInterfaceProvider;

  public SearchRepository_Factory(Provider<NetworkInterfaceNew> networkInterfaceProvider) {
    this.networkInterfaceProvider = networkInterfaceProvider;
  }

  @Override
  public SearchRepository get() {
    // Not cached, so each call builds a new repository from a fresh provider lookup.
    return newInstance(networkInterfaceProvider.get());
  }

  public static SearchRepository_Factory create(
      Provider<NetworkInterfaceNew> networkInterfaceProvider) {
    return new SearchRepository_Factory(networkInterfaceProvider);
  }

  public static SearchRepository newInstance(NetworkInterfaceNew networkInterface) {
    return new SearchRepository(networkInterface);
  }
}
