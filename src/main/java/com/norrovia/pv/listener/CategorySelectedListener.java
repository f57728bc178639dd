/*
 * Callback that receives a CategoryItem and a category flag.
 */
package com.norrovia.pv.listener;

import com.norrovia.pv.model.category.CategoryItem;

public interface CategorySelectedListener {

    void categoryClicked(boolean isForCategory, CategoryItem categoryItem);
}
