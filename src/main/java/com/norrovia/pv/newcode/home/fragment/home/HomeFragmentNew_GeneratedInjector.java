/*
 * Declares the injection method for HomeFragmentNew instances.
 */
package com.norrovia.pv.newcode.home.fragment.home;

public interface HomeFragmentNew_GeneratedInjector {
  void injectHomeFragmentNew(HomeFragmentNew homeFragmentNew);
}
