/*
 * Declares one method through which a NewslettersFragment gets injected.
 */
package com.norrovia.pv.newcode.home.activity.signup;

public interface NewslettersFragment_GeneratedInjector {
  void injectNewslettersFragment(NewslettersFragment newslettersFragment);
}
