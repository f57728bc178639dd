/*
 * Builds HoroscopeRepository objects for Dagger. The stored provider is asked for a
 * NetworkInterfaceNew on every get(), and newInstance passes it to the repository constructor.
 * create() wraps a provider, and newInstance is usable directly when the interface already exists.
 */
package com.norrovia.pv.newcode.home.repository;

import com.norrovia.pv.newcode.home.network.NetworkInterfaceNew;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HoroscopeRepository_Factory implements Factory<HoroscopeRepository> {
  private final Provider<NetworkInterfaceNew> networkInterfaceProvider;

  public HoroscopeRepository_Factory(Provider<NetworkInterfaceNew> networkInterfaceProvider) {
    this.networkInterfaceProvider = networkInterfaceProvider;
  }

  @Override
  public HoroscopeRepository get() {
    // A new repository comes back on each call, since nothing is kept between calls.
    return newInstance(networkInterfaceProvider.get());
  }

  public static HoroscopeRepository_Factory create(
      Provider<NetworkInterfaceNew> networkInterfaceProvider) {
    return new HoroscopeRepository_Factory(networkInterfaceProvider);
  }

  public static HoroscopeRepository newInstance(NetworkInterfaceNew networkInterface) {
    return new HoroscopeRepository(networkInterface);
  }
}
