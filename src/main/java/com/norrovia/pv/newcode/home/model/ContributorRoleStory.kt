package com.norrovia.pv.newcode.home.model

/**
 * Role of an author (JSON "contributor-role"); the app reads none of it.
 */
class ContributorRoleStory
