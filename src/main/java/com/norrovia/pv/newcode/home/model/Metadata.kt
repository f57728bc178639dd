/*
 * Gson model for a metadata JSON object. Each hyphenated JSON key is bound to a camelCase property
 * through @SerializedName, so the Kotlin names can change freely while the annotation strings must
 * match the incoming keys exactly, including the Kannada script in the zodiac keys. Every property
 * is nullable and defaults to null, so a key missing from the payload leaves its property null
 * rather than failing the parse. Readers therefore null-check each field before use. SectionItem,
 * StoryAttributes and CardShare are nested models parsed the same way.
 */
package com.norrovia.pv.newcode.home.model

import com.google.gson.annotations.SerializedName

/**
 * Because every constructor parameter has a default, Kotlin emits a no-argument constructor, which
 * Gson uses before filling the fields present in the JSON; adding a parameter without a default
 * would remove that constructor and change how absent keys behave. The two Any? properties take
 * whatever shape the JSON holds: an object becomes a map, an array a list, and a number a Double.
 * Callers must check the runtime type before casting. A JSON null for any key also lands as null
 * here.
 */
data class Metadata(
    @SerializedName("cover-image")
    val coverImage: Any? = null,
    @SerializedName("machine-name")
    val machineName: String? = null,
    @SerializedName("section")
    val section: List<SectionItem>? = null,
    @SerializedName("imported-card-is-read-only")
    val importedCardIsReadOnly: Any? = null,
    @SerializedName("story-attributes")
    val storyAttributes: StoryAttributes? = null,
    @SerializedName("card-share")
    val cardShare: CardShare? = null,
    @SerializedName("imported-card-id")
    val importedCardId: String? = null,
    @SerializedName("place")
    val place: String? = null,
    @SerializedName("feature2")
    val feature2: String? = null,
    @SerializedName("feature3")
    val feature3: String? = null,
    @SerializedName("feature1")
    val feature1: String? = null,
    @SerializedName("rating")
    val rating: String? = null,
    @SerializedName("gadget-name")
    val gadgetName: String? = null,
    @SerializedName("movie-director")
    val movieDirector: String? = null,
    @SerializedName("music-director")
    val musicDirector: String? = null,
    @SerializedName("movie-date-and-duration")
    val movieDateAndDuration: String? = null,

    @SerializedName("movie-rating")
    val movieRating: String? = null,
    @SerializedName("movie-name")
    val movieName: String? = null,
    @SerializedName("movie-casting")
    val movieCasting: String? = null,
    @SerializedName("sagittarius-ಧನು")
    val sagittariusKannad: String? = null,
    @SerializedName("cancer-ಕರ್ಕಾಟಕ")
    val cancerKannad: String? = null,
    @SerializedName("gemini-ಮಿಥುನ")
    val geminiKannad: String? = null,
    @SerializedName("libra-ತುಲಾ")
    val libraKannad: String? = null,
    @SerializedName("pisces-ಮೀನ")
    val piscesKannad: String? = null,
    @SerializedName("virgo-ಕನ್ಯಾ")
    val virgoKannad: String? = null,
    @SerializedName("capricorn-ಮಕರ")
    val capricornKannad: String? = null,
    @SerializedName("aries-ಮೇಷ")
    val ariesKannad: String? = null,
    @SerializedName("taurus-ವೃಷಭ")
    val taurusKannad: String? = null,
    @SerializedName("leo-ಸಿಂಹ")
    val leoKannad: String? = null,
    @SerializedName("aquarius-ಕುಂಭ")
    val aquariusKannad: String? = null,
    @SerializedName("scorpion-ವೃಶ್ಚಿಕ")
    val scorpionKanada: String? = null,
    @SerializedName("fact-check-answer")
    val factCheckAnswer: String? = null,
    @SerializedName("fact-check-name")
    val factCheckName: String? = null,
    @SerializedName("fact-check-text")
    val factCheckText: String? = null,
    @SerializedName("panchanga-star")
    val panchangaStar: String? = null,
    @SerializedName("panchanga-rahukal")
    val panchangaRahukal: String? = null,
    @SerializedName("panchanga-sunrise")
    val panchangaSunrise: String? = null,
    @SerializedName("panchanga-gulikal")
    val panchangaGulikal: String? = null,
    @SerializedName("panchanga-ritu")
    val panchangaRitu: String? = null,
    @SerializedName("panchanga-samvatsar")
    val panchangaSamvatsar: String? = null,
    @SerializedName("panchanga-maasa")
    val panchangaMaasa: String? = null,
    @SerializedName("panchanga-aayan")
    val panchangaAayan: String? = null,
    @SerializedName("panchanga-day")
    val panchangaDay: String? = null,
    @SerializedName("panchanga-sunset")
    val panchangaSunset: String? = null,
    @SerializedName("subhashita-quote")
    val subhashitaQuote: String? = null,
    @SerializedName("subhashita-author")
    val subhaShitaAuthor: String? = null,
    @SerializedName("gadget-rating")
    val gadgetRating: String? = null,
    @SerializedName("byline-no-author-page")
    val bylineNoAuthorPage: String? = null,
    @SerializedName("is-closed")
    val isClosed: Boolean? = null,
)
