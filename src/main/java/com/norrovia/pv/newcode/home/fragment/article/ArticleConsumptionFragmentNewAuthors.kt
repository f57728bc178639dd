/*
 * Gives an author's name as text, or empty text for a null author or name.
 */
package com.norrovia.pv.newcode.home.fragment.article

import com.norrovia.pv.newcode.home.model.AuthorsItemStory

val authors: (AuthorsItemStory?) -> CharSequence = { x -> x?.name ?: "" }
