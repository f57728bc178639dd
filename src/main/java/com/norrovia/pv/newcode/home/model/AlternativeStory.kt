package com.norrovia.pv.newcode.home.model

/**
 * Alternative presentation of a story (JSON "alternative"); the app reads none of it.
 */
class AlternativeStory
