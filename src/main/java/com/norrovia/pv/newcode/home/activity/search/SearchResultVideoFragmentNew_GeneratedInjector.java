/*
 * Declares one method through which a SearchResultVideoFragmentNew gets injected.
 */
package com.norrovia.pv.newcode.home.activity.search;

public interface SearchResultVideoFragmentNew_GeneratedInjector {
  void injectSearchResultVideoFragmentNew(SearchResultVideoFragmentNew searchResultVideoFragmentNew);
}
