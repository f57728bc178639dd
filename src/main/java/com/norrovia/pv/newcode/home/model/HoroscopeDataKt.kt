/*
 * Turns a Story's metadata into twelve horoscope cards as HoroscopeData items, in a fixed order.
 * Each entry pairs a fixed Kannada-script label with the matching metadata text, then adds a logo
 * drawable, a watermark drawable and a background hex colour. The JvmName annotation gives Java
 * callers the class HoroscopeDataKt, where the function is static and takes the Story as its first
 * argument.
 */
@file:JvmName("HoroscopeDataKt")

package com.norrovia.pv.newcode.home.model

import com.norrovia.pv.R

/**
 * A new list is built on each call, and the colours repeat every four entries. For example, the
 * fifth entry (index 4, and 4 mod 4 = 0) reuses the first entry's #FFCBD0.
 */
fun Story.horoscopeMapping() :List<HoroscopeData>{
       // Kotlin's toString() on a null receiver returns the text "null". So when metadata or one
       // of its fields is null, the second Pair element holds "null" rather than a Kotlin null.
       return listOf(
               HoroscopeData(
                  Pair("ಮೇಷ",metadata?.ariesKannad.toString()),
                  R.drawable.aries_logo,
                  R.drawable.aries_watermark,
                  "#FFCBD0"
              ),
              HoroscopeData(
                  Pair("ವೃಷಭ",metadata?.taurusKannad.toString()),
                  R.drawable.taurus_logo,
                  R.drawable.taurus_watermark,
                  "#FDF7DB"
              ),
              HoroscopeData(
                  Pair("ಮಿಥುನ",metadata?.geminiKannad.toString()),
                  R.drawable.geminin_logo,
                  R.drawable.geminin_watermark_update,
                  "#CBF5F5"
              ),
              HoroscopeData(
                  Pair("ಕರ್ಕಾಟಕ",metadata?.cancerKannad.toString()),
                  R.drawable.cancer_logo,
                  R.drawable.cancer_watermark,
                  "#C4E6FF"
              ),
              HoroscopeData(
                  Pair("ಸಿಂಹ",metadata?.leoKannad.toString()),
                  R.drawable.leo_logo,
                  R.drawable.leo_watermark,
                  "#FFCBD0"
              ),
              HoroscopeData(
                  Pair("ಕನ್ಯಾ",metadata?.virgoKannad.toString()),
                  R.drawable.virgo_logo,
                  R.drawable.virgo_watermark,
                  "#FDF7DB"
              ),
              HoroscopeData(
                  Pair("ತುಲಾ",metadata?.libraKannad.toString()),
                  R.drawable.libra_logo,
                  R.drawable.libra_watermark,
                  "#CBF5F5"
              ),
              HoroscopeData(
                  Pair("ವೃಶ್ಚಿಕ",metadata?.scorpionKanada.toString()),
                  R.drawable.scorpio_logo,
                  R.drawable.scorpio_watermakr,
                  "#C4E6FF"
              ),
              HoroscopeData(
                  Pair("ಧನು",metadata?.sagittariusKannad.toString()),
                  R.drawable.sagittarius_logo,
                  R.drawable.sagittarius_watermark,
                  "#FFCBD0"
              ),
              HoroscopeData(
                  Pair("ಮಕರ",metadata?.capricornKannad.toString()),
                  R.drawable.capricorn_logo,
                  R.drawable.capricorn_watermakr,
                  "#FDF7DB"
              ),
              HoroscopeData(
                  Pair("ಕುಂಭ",metadata?.aquariusKannad.toString()),
                  R.drawable.aquarius_logo,
                  R.drawable.aquarius_watermark,
                  "#CBF5F5"
              ),
              HoroscopeData(
                  Pair("ಮೀನ",metadata?.piscesKannad.toString()),
                  R.drawable.pisces_logo,
                  R.drawable.pisces_watermark,
                  "#C4E6FF"
              ))
}
