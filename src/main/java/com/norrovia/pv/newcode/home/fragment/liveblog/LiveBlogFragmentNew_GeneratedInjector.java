/*
 * Declares the injection method for LiveBlogFragmentNew.
 */
package com.norrovia.pv.newcode.home.fragment.liveblog;

public interface LiveBlogFragmentNew_GeneratedInjector {
  void injectLiveBlogFragmentNew(LiveBlogFragmentNew liveBlogFragmentNew);
}
