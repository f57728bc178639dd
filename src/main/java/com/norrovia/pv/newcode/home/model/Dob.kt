package com.norrovia.pv.newcode.home.model

/**
 * Date of birth in the profile metadata; the app reads none of it.
 */
class Dob
