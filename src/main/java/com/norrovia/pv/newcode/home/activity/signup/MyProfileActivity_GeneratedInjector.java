/*
 * Declares one method through which a MyProfileActivity gets injected.
 */
package com.norrovia.pv.newcode.home.activity.signup;

public interface MyProfileActivity_GeneratedInjector {
  void injectMyProfileActivity(MyProfileActivity myProfileActivity);
}
