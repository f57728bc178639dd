/*
 * Declares the one method that injects dependencies into a MyNewsFragmentNew.
 */
package com.norrovia.pv.newcode.home.activity.userPref;

public interface MyNewsFragmentNew_GeneratedInjector {
  void injectMyNewsFragmentNew(MyNewsFragmentNew myNewsFragmentNew);
}
