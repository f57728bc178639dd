/*
 * Declares the one method that injects dependencies into a UserOnBoardActivityNew.
 */
package com.norrovia.pv.newcode.home.activity.userPref;

public interface UserOnBoardActivityNew_GeneratedInjector {
  void injectUserOnBoardActivityNew(UserOnBoardActivityNew userOnBoardActivityNew);
}
