/*
 * Declares the single hook that fills in a MajaaMaadiFragmentNew's injected fields.
 */
package com.norrovia.pv.newcode.home.fragment.majaamaadi;

public interface MajaaMaadiFragmentNew_GeneratedInjector {
    void injectMajaaMaadiFragmentNew(MajaaMaadiFragmentNew majaaMaadiFragmentNew);
}
