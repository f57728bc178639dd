/*
 * Builds StoryDetailsRepository objects for Dagger. The stored provider supplies a
 * NetworkInterfaceNew on every get(), and newInstance hands it to the repository constructor.
 * create() wraps a provider, and newInstance skips the provider when the interface is already
 * available.
 */
package com.norrovia.pv.newcode.home.repository;

import com.norrovia.pv.newcode.home.network.NetworkInterfaceNew;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StoryDetailsRepository_Factory implements Factory<StoryDetailsRepository> {
  private final Provider<NetworkInterfaceNew> networkInterfaceProvider;

  public StoryDetailsRepository_Factory(Provider<NetworkInterfaceNew> networkInterfaceProvider) {
    this.networkInterfaceProvider = networkInterfaceProvider;
  }

  @Override
  public StoryDetailsRepository get() {
    // Each call returns a new repository, because the factory keeps no instance.
    return newInstance(networkInterfaceProvider.get());
  }

  public static StoryDetailsRepository_Factory create(
      Provider<NetworkInterfaceNew> networkInterfaceProvider) {
    return new StoryDetailsRepository_Factory(networkInterfaceProvider);
  }

  public static StoryDetailsRepository newInstance(NetworkInterfaceNew networkInterface) {
    return new StoryDetailsRepository(networkInterface);
  }
}
