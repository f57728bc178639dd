/*
 * Declares one method through which a SearchResultActivityNew gets injected.
 */
package com.norrovia.pv.newcode.home.activity.search;

public interface SearchResultActivityNew_GeneratedInjector {
  void injectSearchResultActivityNew(SearchResultActivityNew searchResultActivityNew);
}
