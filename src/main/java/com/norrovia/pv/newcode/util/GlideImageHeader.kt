/*
 * Wraps an image URL in a GlideUrl that carries a fixed User-Agent header, so Glide sends that
 * header with each load.
 */
package com.norrovia.pv.newcode.util

import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders

object GlideImageHeader {

    fun getUrlWithHeader(url: String?): GlideUrl {
        return GlideUrl(
            url,
            LazyHeaders.Builder().addHeader("User-Agent", "pvapp-android").build()
        )
    }
}
