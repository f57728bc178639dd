/*
 * Gson model wrapping a single related story, carried under the JSON key story.
 */
package com.norrovia.pv.newcode.home.model

import com.google.gson.annotations.SerializedName

data class RelatedStoriesItem(

	@field:SerializedName("story")
	val story: StoryData? = null
)
