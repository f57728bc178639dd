/*
 * Declares the injection method for DistrictCategoryFragmentNew instances.
 */
package com.norrovia.pv.fragment;

public interface DistrictCategoryFragmentNew_GeneratedInjector {
  void injectDistrictCategoryFragmentNew(
      DistrictCategoryFragmentNew districtCategoryFragment);
}
