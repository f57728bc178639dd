/*
 * Returns its input string unchanged, through a string template.
 */
package com.norrovia.pv.newcode.home.fragment.article

val getCsvFromArray: (String) -> String = { x -> "$x" }
