/*
 * Pairs one story element's data with the StoryComponent kind assigned to it.
 */
package com.norrovia.pv.newcode.home.component

import com.norrovia.pv.newcode.home.model.StoryElementsItem

data class StoryComponentMapping(
    val component: StoryComponent,
    val componentData: StoryElementsItem
)
