/*
 * Declares a single injection method for MoreMenuActivityNew, supplied by any implementing
 * component.
 */
package com.norrovia.pv.newcode.home.activity.more;

public interface MoreMenuActivityNew_GeneratedInjector {
  void injectMoreMenuActivityNew(MoreMenuActivityNew moreMenuActivityNew);
}
