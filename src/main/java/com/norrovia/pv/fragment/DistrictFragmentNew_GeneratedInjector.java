package com.norrovia.pv.fragment;

/**
 * Injector interface for DistrictFragmentNew
 */
public interface DistrictFragmentNew_GeneratedInjector {
    /**
     * Injects members of a specific DistrictFragmentNew
     * @param districtFragmentNew to be injected.
     */
    void injectDistrictFragmentNew(DistrictFragmentNew districtFragmentNew);
}
