/*
 * Declares one method through which a MediaCategoryListingActivity gets injected.
 */
package com.norrovia.pv.newcode.home.activity.photos;

public interface MediaCategoryListingActivity_GeneratedInjector {
  void injectMediaCategoryListingActivity(MediaCategoryListingActivity mediaCategoryListingActivity);
}
