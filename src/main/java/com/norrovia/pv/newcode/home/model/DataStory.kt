package com.norrovia.pv.newcode.home.model

/**
 * Page data of a story details response; the app reads none of it.
 */
class DataStory
