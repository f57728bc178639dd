/*
 * Declares one method through which a SearchResultNewsFragmentNew gets injected.
 */
package com.norrovia.pv.newcode.home.activity.search;

public interface SearchResultNewsFragmentNew_GeneratedInjector {
  void injectSearchResultNewsFragmentNew(SearchResultNewsFragmentNew searchResultNewsFragmentNew);
}
