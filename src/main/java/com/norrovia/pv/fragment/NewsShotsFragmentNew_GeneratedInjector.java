/*
 * Declares one method, injectNewsShotsFragmentNew, which receives a NewsShotsFragmentNew.
 */
package com.norrovia.pv.fragment;

public interface NewsShotsFragmentNew_GeneratedInjector{
  void injectNewsShotsFragmentNew (NewsShotsFragmentNew fragment);
}
