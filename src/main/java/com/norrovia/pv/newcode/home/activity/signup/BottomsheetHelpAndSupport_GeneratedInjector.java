/*
 * Declares one method through which a BottomsheetHelpAndSupport instance gets injected.
 */
package com.norrovia.pv.newcode.home.activity.signup;

public interface BottomsheetHelpAndSupport_GeneratedInjector {
  void injectBottomsheetHelpAndSupport(BottomsheetHelpAndSupport bottomsheetHelpAndSupport);
}
