/*
 * Declares one method through which an otpSucessfulFragment gets injected.
 */
package com.norrovia.pv.newcode.home.activity.signup;

public interface otpSucessfulFragment_GeneratedInjector {
  void injectotpSucessfulFragment(otpSucessfulFragment otpSucessfulFragment);
}
