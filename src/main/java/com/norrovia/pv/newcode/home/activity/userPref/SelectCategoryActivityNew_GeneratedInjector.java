/*
 * Declares the one method that injects dependencies into a SelectCategoryActivityNew.
 */
package com.norrovia.pv.newcode.home.activity.userPref;

public interface SelectCategoryActivityNew_GeneratedInjector {
  void injectSelectCategoryActivityNew(SelectCategoryActivityNew selectCategoryActivityNew);
}
