/*
 * Declares a handler taking category data and a position; its body ignores both.
 */
package com.norrovia.pv.activity

import com.norrovia.pv.newcode.home.model.viewmore.ViewMoreCategoryData

internal val PanchangamAdapterHandler: (ViewMoreCategoryData, Int) -> Unit  =
    { model, position ->
    }
