/*
 * Declares one method that takes a CategoryListingActivityNew so that it can be injected.
 */
package com.norrovia.pv.activity;

public interface CategoryListingActivityNew_GeneratedInjector {
  void injectCategoryListingActivityNew(CategoryListingActivityNew categoryListingActivityNew);
}
