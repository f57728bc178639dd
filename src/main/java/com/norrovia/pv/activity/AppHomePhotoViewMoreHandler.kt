/*
 * Declares a handler for view-more category data whose body ignores its argument.
 */
package com.norrovia.pv.activity

import com.norrovia.pv.newcode.home.model.viewmore.ViewMoreCategoryData

internal val AppHomePhotoViewMoreHandler: (ViewMoreCategoryData) -> Unit =
    {
    }
