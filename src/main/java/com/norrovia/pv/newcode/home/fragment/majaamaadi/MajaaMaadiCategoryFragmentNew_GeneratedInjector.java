/*
 * Declares the single hook that fills in a MajaaMaadiCategoryFragmentNew's injected fields.
 */
package com.norrovia.pv.newcode.home.fragment.majaamaadi;

public interface MajaaMaadiCategoryFragmentNew_GeneratedInjector {
    void injectMajaaMaadiCategoryFragmentNew(MajaaMaadiCategoryFragmentNew majaaMaadiCategoryFragmentNew);
}
