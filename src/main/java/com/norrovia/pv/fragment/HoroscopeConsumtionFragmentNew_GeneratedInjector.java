package com.norrovia.pv.fragment;

/**
 * Injector interface for HoroscopeConsumtionFragmentNew
 */
public interface HoroscopeConsumtionFragmentNew_GeneratedInjector {
    /**
     * Injects members of a specific HoroscopeConsumtionFragmentNew
     * @param horoscopeConsumtionFragmentNew to be injected.
     */
    void injectHoroscopeConsumtionFragmentNew(HoroscopeConsumtionFragmentNew horoscopeConsumtionFragmentNew);
}
