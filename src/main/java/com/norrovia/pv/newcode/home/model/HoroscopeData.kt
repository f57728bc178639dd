/*
 * Pairs a sign label and text with two drawables and a colour.
 */
package com.norrovia.pv.newcode.home.model

data class HoroscopeData( val pair: Pair<String,String?>,
                          val horoscopeIcon:Int,val waterMarkIcon:Int,
                          val backgroudColor:String
)
