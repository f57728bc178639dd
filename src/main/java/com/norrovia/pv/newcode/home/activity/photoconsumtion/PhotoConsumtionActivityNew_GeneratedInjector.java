/*
 * Declares the single method used to inject a PhotoConsumtionActivityNew instance.
 */
package com.norrovia.pv.newcode.home.activity.photoconsumtion;

public interface PhotoConsumtionActivityNew_GeneratedInjector {
  void injectPhotoConsumtionActivityNew(
      PhotoConsumtionActivityNew photoConsumtionActivityNew);
}
