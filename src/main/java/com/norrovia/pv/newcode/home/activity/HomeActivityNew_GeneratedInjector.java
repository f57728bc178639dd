/*
 * Entry point through which a component injects HomeActivityNew's fields.
 */
package com.norrovia.pv.newcode.home.activity;

public interface HomeActivityNew_GeneratedInjector {
  void injectHomeActivityNew(HomeActivityNew homeActivityNew);
}
