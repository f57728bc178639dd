/*
 * Interface whose single method injects dependencies into a PVApplication.
 */
package com.norrovia.pv.application;

public interface PVApplication_GeneratedInjector {
  void injectPVApplication(PVApplication pVApplication);
}
