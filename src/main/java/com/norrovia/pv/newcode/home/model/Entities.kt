package com.norrovia.pv.newcode.home.model

/**
 * Entities linked to a story; the app reads none of them.
 */
class Entities
