/*
 * Maps an author item to its name, or to empty text when the item or its name is null.
 */
package com.norrovia.pv.activity

import com.norrovia.pv.newcode.home.model.AuthorsItem

internal val ColumnsAuthorNameFormatter: (AuthorsItem?) -> CharSequence = { item ->
    item?.name.orEmpty()
}
