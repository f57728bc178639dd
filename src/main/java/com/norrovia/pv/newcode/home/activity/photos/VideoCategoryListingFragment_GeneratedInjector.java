/*
 * Declares one method through which a VideoCategoryListingFragment gets injected.
 */
package com.norrovia.pv.newcode.home.activity.photos;

public interface VideoCategoryListingFragment_GeneratedInjector {
  void injectVideoCategoryListingFragment(VideoCategoryListingFragment videoCategoryListingFragment);
}
