/*
 * Declares one method through which a SearchResultPhotoFragmentNew gets injected.
 */
package com.norrovia.pv.newcode.home.activity.search;

public interface SearchResultPhotoFragmentNew_GeneratedInjector {
  void injectSearchResultPhotoFragmentNew(SearchResultPhotoFragmentNew searchResultPhotoFragmentNew);
}
