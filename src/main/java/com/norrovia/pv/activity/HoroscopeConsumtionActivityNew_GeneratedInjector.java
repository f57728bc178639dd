/*
 * Hilt entry point, installed in the activity component, that declares the method injecting
 * dependencies into HoroscopeConsumtionActivityNew.
 */
package com.norrovia.pv.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = HoroscopeConsumtionActivityNew.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface HoroscopeConsumtionActivityNew_GeneratedInjector {
  void injectHoroscopeConsumtionActivityNew(HoroscopeConsumtionActivityNew horoscopeConsumtionActivityNew);
}
