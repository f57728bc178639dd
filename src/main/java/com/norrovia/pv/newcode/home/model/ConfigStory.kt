package com.norrovia.pv.newcode.home.model

/**
 * Page config of a story details response; the app reads none of it.
 */
class ConfigStory
