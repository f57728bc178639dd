/*
 * Declares the method that injects dependencies into AllNewsFragmentNew.
 */
package com.norrovia.pv.newcode.home.fragment.allnews;

public interface AllNewsFragmentNew_GeneratedInjector {
  void injectAllNewsFragmentNew(AllNewsFragmentNew allNewsFragmentNew);
}
