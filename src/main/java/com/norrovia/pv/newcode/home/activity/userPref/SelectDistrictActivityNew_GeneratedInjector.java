/*
 * Declares the one method that injects dependencies into a SelectDistrictActivityNew.
 */
package com.norrovia.pv.newcode.home.activity.userPref;

public interface SelectDistrictActivityNew_GeneratedInjector {
  void injectSelectDistrictActivityNew(SelectDistrictActivityNew selectDistrictActivityNew);
}
