/*
 * Declares one method through which an OtpFragment gets injected.
 */
package com.norrovia.pv.newcode.home.activity.signup;

public interface OtpFragment_GeneratedInjector {
  void injectOtpFragment(OtpFragment otpFragment);
}
