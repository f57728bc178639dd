/*
 * Entry point through which a component injects AllNewsCategoryActivityNew's fields.
 */
package com.norrovia.pv.newcode.home.activity;

public interface AllNewsCategoryActivityNew_GeneratedInjector {
  void injectAllNewsCategoryActivityNew(AllNewsCategoryActivityNew allNewsCategoryActivityNew);
}
