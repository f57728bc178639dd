/*
 * Models a closed set of story element kinds as singletons, each holding a numeric view type plus
 * the type and subtype strings of the element data it stands for. Most objects add a predicate
 * that compares an element's type and subtype strings against their own values, so a caller can
 * test one element against the kinds to pick one. Several predicates accept the same input, so the
 * kind chosen depends on how callers combine them. BannerComponent and ImageSliderComponent have
 * no predicate, and viewType values run 1 to 21 plus 23, all distinct.
 */
package com.norrovia.pv.newcode.home.component

/**
 * Being sealed, every subtype is one of the objects below, so a when over StoryComponent can be
 * exhaustive without an else branch.
 */
sealed class StoryComponent {
    /**
     * Numeric code that tells this kind apart from the others; each object below uses a different
     * value.
     */
    abstract val viewType: Int
    /**
     * Element type string that the predicates compare; many kinds share "text" and differ only in
     * subType.
     */
    abstract val type: String
    /**
     * An empty string means the kind has no subtype of its own, and none of those kinds'
     * predicates compares against it.
     */
    abstract val subType: String

    object TextComponent : StoryComponent() {
        override val viewType: Int = 1
        override val type: String = "text"
        override val subType: String = ""

        /**
         * The result depends only on whether type equals "text", and subtype is never read. So
         * ("text", "quote") and ("text", null) both return true, which overlaps every subtyped
         * text kind.
         */
        fun getTextComponentCondition(type: String, subtype: String?): Boolean {
            return if (type == this.type) {
                true
            } else {
                type == this.type
            }
        }
    }

    object QuestionComponent : StoryComponent() {
        override val viewType: Int = 2
        override val type: String = "text"
        override val subType: String = "question"

        /**
         * Both strings must match exactly, including case. A null subtype never matches because
         * subType is non-null. ("text", "question") gives true and ("text", "answer") gives false.
         */
        fun getCondition(type: String, subtype: String?): Boolean =
            type == this.type && subtype == this.subType
    }

    object AnswerComponent : StoryComponent() {
        override val viewType: Int = 3
        override val type: String = "text"
        override val subType: String = "answer"

        fun getCondition(type: String, subtype: String?): Boolean =
            type == this.type && subtype == this.subType
    }

    object BannerComponent : StoryComponent() {
        override val viewType: Int = 4
        override val type: String = "image"
        override val subType: String = ""
    }

    object QuoteComponent : StoryComponent() {
        override val viewType: Int = 5
        override val type: String = "text"
        override val subType: String = "quote"

        fun getCondition(type: String, subtype: String?): Boolean =
            type == this.type && subtype == this.subType
    }

    object TitleComponent : StoryComponent() {
        override val viewType: Int = 6
        override val type: String = "title"
        override val subType: String = ""

        /**
         * There is no subtype parameter, so any element of type "title" matches.
         */
        fun getCondition(type: String): Boolean {
            return type == this.type
        }
    }

    object ImageSliderComponent : StoryComponent() {
        override val viewType: Int = 7
        override val type: String = "composite"
        override val subType: String = "image-gallery"
    }

    object BlurbComponent : StoryComponent() {
        override val viewType: Int = 8
        override val type: String = "text"
        override val subType: String = "blurb"

        fun getCondition(type: String, subtype: String?): Boolean =
            type == this.type && subtype == this.subType
    }

    object EmbedComponent : StoryComponent() {
        override val viewType: Int = 9
        override val type: String = "jsembed"
        override val subType: String = ""

        /**
         * Any "jsembed" element passes except one with subtype "dailymotion-embed-script".
         * ("jsembed", "dailymotion-video") is true here and also in EmbedDailyMotionComponent,
         * while ("jsembed", "dailymotion-embed-script") is false. Unlike most predicates here,
         * subType must be non-null.
         */
        fun getCondition(type: String, subType: String): Boolean {
            return type == this.type && subType != "dailymotion-embed-script"
        }
    }

    object AlsoReadComponent : StoryComponent() {
        override val viewType: Int = 10
        override val type: String = "text"
        override val subType: String = "also-read"

        fun getCondition(type: String, subtype: String?): Boolean =
            type == this.type && subtype == this.subType
    }

    object ImageComponent : StoryComponent() {
        override val viewType: Int = 11
        override val type: String = "image"
        override val subType: String = ""

        /**
         * Matches every "image" element whatever its subtype, and "image" is also the type that
         * BannerComponent declares.
         */
        fun getCondition(type: String): Boolean =
            type == this.type
    }

    object AttachmentComponent : StoryComponent() {
        override val viewType: Int = 12
        override val type: String = "file"
        override val subType: String = "attachment"

        fun getCondition(type: String, subtype: String?): Boolean =
            type == this.type && subtype == this.subType
    }

    object ImageGallarieComponent : StoryComponent() {
        override val viewType: Int = 13
        override val type: String = "composite"
        override val subType: String = "image-gallery"

        fun getCondition(type: String, subtype: String?): Boolean =
            type == this.type && subtype == this.subType
    }

    object EmbedDailyMotionComponent : StoryComponent() {
        override val viewType: Int = 14
        override val type: String = "jsembed"
        override val subType: String = "dailymotion-video"

        fun getCondition(type: String, subtype: String?): Boolean =
            type == this.type && subtype == this.subType
    }

    object PodcastComponent : StoryComponent() {
        override val viewType: Int = 15
        override val type: String = "podcasts"
        override val subType: String = "podcasts"

        /**
         * Type and subtype are both "podcasts", and each must match.
         */
        fun getCondition(type: String, subtype: String?): Boolean =
            type == this.type && subtype == this.subType
    }

    object YoutubeVideoComponent : StoryComponent() {
        override val viewType: Int = 16
        override val type: String = "youtube-video"
        override val subType: String = ""

        /**
         * Only the type is checked, so any "youtube-video" element matches.
         */
        fun getCondition(type: String): Boolean =
            type == this.type
    }

    object BlockQuoteComponent : StoryComponent() {
        override val viewType: Int = 17
        override val type: String = "text"
        override val subType: String = "blockquote"

        fun getCondition(type: String, subtype: String?): Boolean =
            type == this.type && subtype == this.subType
    }

    object BigFactComponent : StoryComponent() {
        override val viewType: Int = 18
        override val type: String = "text"
        override val subType: String = "bigfact"

        fun getCondition(type: String, subtype: String?): Boolean =
            type == this.type && subtype == this.subType
    }

    object QAComponent : StoryComponent() {
        override val viewType: Int = 19
        override val type: String = "text"
        override val subType: String = "q-and-a"

        fun getCondition(type: String, subtype: String?): Boolean =
            type == this.type && subtype == this.subType
    }

    object CTAComponent : StoryComponent() {
        override val viewType: Int = 20
        override val type: String = "text"
        override val subType: String = "cta"

        fun getCondition(type: String, subtype: String?): Boolean =
            type == this.type && subtype == this.subType
    }

    object SummaryComponent : StoryComponent() {
        override val viewType: Int = 21
        override val type: String = "text"
        override val subType: String = "summary"

        fun getCondition(type: String, subtype: String?): Boolean =
            type == this.type && subtype == this.subType
    }

    object GoogleAdsComponent : StoryComponent() {
        override val viewType: Int = 23
        override val type: String = "google-ads"
        override val subType: String = ""

        /**
         * The subtype parameter is accepted but never read, so only the type "google-ads" decides
         * the result.
         */
        fun getCondition(type: String, subtype: String?): Boolean =
            type == this.type
    }
}
