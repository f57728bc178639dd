/*
 * Gson model of one hero image record; its JSON keys are hyphenated, so each property names its
 * key through SerializedName, and the nested metadata object is parsed into HeroImageMetadata.
 */
package com.norrovia.pv.newcode.home.model

import com.google.gson.annotations.SerializedName

/**
 * Every parameter defaults to null, so missing keys stay null, and the Any? fields hold whatever
 * generic maps, lists, strings, numbers or booleans Gson builds.
 */
data class HeroImage(
        @SerializedName("hero-image-s3-key")
        val heroImageS3Key: String? = null,
        @SerializedName("hero-image-attribution")
        val heroImageAttribution: String? = null,
        @SerializedName("hero-image-caption")
        val heroImageCaption: String? = null,
        @SerializedName("hero-image-extracted-data")
        val heroImageExtractedData: Any? = null,
        @SerializedName("hero-image-url")
        val heroImageUrl: String? = null,
        @SerializedName("temporary-hero-image-key")
        val temporaryHeroImageKey: Any? = null,
        @SerializedName("hero-image-metadata")
        val heroImageMetadata: HeroImageMetadata? = null,
        @SerializedName("member-id")
        val memberId: Int? = null,
        @SerializedName("uploaded-at")
        val uploadedAt: Long? = null,
        @SerializedName("creator-id")
        val creatorId: Int? = null,
        @SerializedName("extracted-data")
        val extractedData: Any? = null
)
