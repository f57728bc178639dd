/*
 * Mirrors Social for stories, using the Story-suffixed network types and having no default entry;
 * Gson leaves absent networks null.
 */
package com.norrovia.pv.newcode.home.model

import com.google.gson.annotations.SerializedName

data class SocialStory(

	@field:SerializedName("youtube")
	val youtube: YoutubeStory? = null,

	@field:SerializedName("twitter")
	val twitter: TwitterStory? = null,

	@field:SerializedName("facebook")
	val facebook: FacebookStory? = null,

	@field:SerializedName("instagram")
	val instagram: InstagramStory? = null
)
