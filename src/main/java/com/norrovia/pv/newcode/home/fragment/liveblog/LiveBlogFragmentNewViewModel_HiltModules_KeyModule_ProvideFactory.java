/*
 * Factory for the name string from LiveBlogFragmentNewViewModel_HiltModules.KeyModule.provide.
 * Instance get delegates to static provide, which null-checks the module's result, and create
 * hands back one shared instance.
 */
package com.norrovia.pv.newcode.home.fragment.liveblog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LiveBlogFragmentNewViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LiveBlogFragmentNewViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The singleton lives in InstanceHolder and is built once, when create first loads that class.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Raises an exception on a null result; the module's constant literal is returned as is.
    return Preconditions.checkNotNullFromProvides(LiveBlogFragmentNewViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final LiveBlogFragmentNewViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LiveBlogFragmentNewViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
