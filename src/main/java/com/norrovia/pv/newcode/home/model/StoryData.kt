/*
 * Holds one story record parsed from JSON by Gson, with each hyphenated JSON key mapped to a
 * camelCase Kotlin property through its SerializedName annotation. The annotations use the field
 * target so they land on the backing fields, which Gson reads by reflection; on the constructor
 * parameter alone Gson would not see them and would look for the camelCase names instead. Nested
 * objects and arrays are parsed into the other model types listed here, such as the section,
 * author and card lists. Properties typed Any or List<Any?> take whatever shape the JSON holds, so
 * Gson fills them with its generic maps, lists, strings, booleans or Double numbers, and callers
 * must check the runtime type before use.
 */
package com.norrovia.pv.newcode.home.model

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor on the JVM, and
 * Gson builds instances through it; keys missing from the JSON therefore keep their defaults,
 * giving null for every property except items, which starts as an empty ArrayList. The timestamp
 * keys such as created-at and published-at are read as Long rather than Int, so values beyond the
 * Int range do not overflow. Because items is a var inside a data class, reassigning it changes
 * the results of equals and hashCode, so an instance kept in a hash-based set or map will no
 * longer be found after items is replaced.
 */
data class StoryData(

	@field:SerializedName("metadata")
	val metadata: MetadataStory? = null,

    @field:SerializedName("story-template")
	val storyTemplate: String? = null,

    @field:SerializedName("autotags")
	val autotags: List<Any?>? = null,

    @field:SerializedName("assignee-id")
	val assigneeId: Int? = null,

    @field:SerializedName("owner-name")
	val ownerName: String? = null,

    @field:SerializedName("push-notification")
	val pushNotification: String? = null,

    @field:SerializedName("hero-image-caption")
	val heroImageCaption: String? = null,

    @field:SerializedName("external-id")
	val externalId: Any? = null,

    @field:SerializedName("created-at")
	val createdAt: Long? = null,

    @field:SerializedName("id")
	val id: String? = null,

    @field:SerializedName("subheadline")
	val subheadline: String? = null,

    @field:SerializedName("slug")
	val slug: String? = null,

    @field:SerializedName("associated-series-collection-ids")
	val associatedSeriesCollectionIds: List<Any?>? = null,

    @field:SerializedName("story-version-id")
	val storyVersionId: String? = null,

    @field:SerializedName("story-content-id")
	val storyContentId: String? = null,

    @field:SerializedName("hero-image-attribution")
	val heroImageAttribution: String? = null,

    @field:SerializedName("version")
	val version: Int? = null,

    @field:SerializedName("sections")
	val sections: List<SectionsItemStory>? = null,

    @field:SerializedName("tags")
	val tags: List<Any?>? = null,

    @field:SerializedName("publisher-id")
	val publisherId: Int? = null,

    @field:SerializedName("author-name")
	val authorName: String? = null,

    @field:SerializedName("assignee-name")
	val assigneeName: String? = null,

    @field:SerializedName("status")
	val status: String? = null,

    @field:SerializedName("authors")
	val authors: List<AuthorsItemStory>? = null,

    @field:SerializedName("content-created-at")
	val contentCreatedAt: Long? = null,

    @field:SerializedName("cards")
	val cards: List<CardsItem>? = null,

    @field:SerializedName("access")
	val access: Any? = null,

    @field:SerializedName("read-time")
	val readTime: Int? = null,

    @field:SerializedName("published-at")
	val publishedAt: Long? = null,

    @field:SerializedName("storyline-id")
	val storylineId: Any? = null,

    @field:SerializedName("custom-slug")
	val customSlug: Any? = null,

    @field:SerializedName("sequence-no")
	val sequenceNo: Any? = null,

    @field:SerializedName("linked-entities")
	val linkedEntities: List<Any?>? = null,

    @field:SerializedName("content-updated-at")
	val contentUpdatedAt: Long? = null,

    @field:SerializedName("owner-id")
	val ownerId: Int? = null,

    @field:SerializedName("bullet-type")
	val bulletType: String? = null,

    @field:SerializedName("hero-image-s3-key")
	val heroImageS3Key: String? = null,

    @field:SerializedName("asana-project-id")
	val asanaProjectId: Any? = null,

    @field:SerializedName("content-type")
	val contentType: String? = null,

    @field:SerializedName("seo")
	val seo: Seo? = null,

    @field:SerializedName("publish-at")
	val publishAt: Any? = null,

    @field:SerializedName("headline")
	val headline: String? = null,

    @field:SerializedName("is-live-blog")
	val isLiveBlog: Boolean? = null,

    @field:SerializedName("summary")
	val summary: Any? = null,

    @field:SerializedName("storyline-title")
	val storylineTitle: Any? = null,

    @field:SerializedName("linked-story-ids")
	val linkedStoryIds: List<Any?>? = null,

    @field:SerializedName("comments")
	val comments: Any? = null,

    @field:SerializedName("canonical-url")
	val canonicalUrl: Any? = null,

    @field:SerializedName("updated-at")
	val updatedAt: Long? = null,

    @field:SerializedName("alternative")
	val alternative: AlternativeStory? = null,

    @field:SerializedName("access-level-value")
	val accessLevelValue: Any? = null,

    @field:SerializedName("hero-image-metadata")
	val heroImageMetadata: HeroImageMetadata? = null,

    @field:SerializedName("push-notification-title")
	val pushNotificationTitle: String? = null,

    @field:SerializedName("url")
	val url: String? = null,

    @field:SerializedName("author-id")
	val authorId: Int? = null,

    @field:SerializedName("is-amp-supported")
	val isAmpSupported: Boolean? = null,

    @field:SerializedName("breaking-news-linked-story-id")
	val breakingNewsLinkedStoryId: Any? = null,

    @field:SerializedName("entities")
	val entities: Entities? = null,

    @field:SerializedName("last-published-at")
	val lastPublishedAt: Long? = null,

    @field:SerializedName("votes")
	val votes: Votes? = null,

    @field:SerializedName("word-count")
	val wordCount: Int? = null,

    @field:SerializedName("contributors")
	val contributors: Any? = null,

    @field:SerializedName("first-published-at")
	val firstPublishedAt: Long? = null,

    @field:SerializedName("is-embargoed")
	val isEmbargoed: Boolean? = null,

    @field:SerializedName("hero-image-hyperlink")
	val heroImageHyperlink: Any? = null,

    @field:SerializedName("public-identifier")
	val publicIdentifier: String? = null,

    @field:SerializedName("embargoed-till")
	val embargoedTill: Any? = null,

    @field:SerializedName("items")
	var items: List<HomeResponseItem> = ArrayList(),

    @field:SerializedName("last-correction-published-at")
	val lastCorrectionPublishedAt: Long? = null
)
