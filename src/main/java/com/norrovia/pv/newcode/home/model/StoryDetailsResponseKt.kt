/*
 * Maps a story element to a HomeResponseItem, turning a null title into an empty name.
 */
package com.norrovia.pv.newcode.home.model

fun StoryElementsItem.toHomeResponseItem() : HomeResponseItem{
   return HomeResponseItem(
        name = this.title?:"",
        id = this.id
    )
}
