/*
 * Stores login tokens, the user's profile metadata and news-preference choices in the injected
 * SharedPreferences. Tokens are saved as plain strings. The profile, the map and the lists are
 * saved as Gson JSON under fixed keys, or under a caller-chosen key for temporary lists, and are
 * parsed back on read. Every write ends in apply, so the change shows in memory at once and
 * reaches disk in the background.
 */
package com.norrovia.pv.newcode.util

import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.norrovia.pv.newcode.home.model.userProfileMetadata
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PreferenceHelper @Inject constructor(
    private val sharedPreferences: SharedPreferences
) {

    fun putAccessTokenDetail(value: String) {
        // run returns the editor from putString, and let then applies it.
        sharedPreferences.edit().run {
            putString("ACCESS_TOKEN", value)
        }.let {
            it.apply()
        }
    }

    /**
     * Returns "" instead of null when no token is stored.
     */
    fun getAccessTokenDetail(): String {
        return sharedPreferences.getString("ACCESS_TOKEN", "") ?: ""
    }

    fun putRefreshTokenDetail(value: String) {
        sharedPreferences.edit().run {
            putString("REFRESH_TOKEN", value)
        }.let {
            it.apply()
        }
    }

    fun getRefreshTokenDetail(): String {
        return sharedPreferences.getString("REFRESH_TOKEN", "") ?: ""
    }

    fun putMetadataDetail(value: userProfileMetadata?) {
        sharedPreferences.edit().run {
            // A null profile is stored as the JSON text "null", which getMetadataDetail parses
            // back to null.
            putString("SHAREPREF_METADATA", Gson().toJson(value))
        }.let {
            it.apply()
        }
    }

    fun putNewsPreferencesData(map: Map<String, String>) {
        val gson = Gson()
        val jsonString = gson.toJson(map)
        sharedPreferences.edit().apply {
            putString("SHAREPREF_NEWS_PREFRENCES_DATA", jsonString)
        }.apply()
    }

    /**
     * Returns null when nothing has been saved, because Gson yields null for a null string.
     */
    fun getNewsPreferencesData(): Map<String, String>? {
        val jsonString = sharedPreferences.getString("SHAREPREF_NEWS_PREFRENCES_DATA", null)
        return Gson().fromJson(
            jsonString,
            object : TypeToken<Map<String, String>>() {}.type
        )
    }

    fun getMetadataDetail(): userProfileMetadata? {
        val metadata = sharedPreferences.getString("SHAREPREF_METADATA",
            null)
        return if (null == metadata) null else Gson().fromJson(
            metadata, userProfileMetadata::class.java)
    }

    /**
     * Removes both tokens together with the metadata in one edit, so all three are cleared at the
     * same time.
     */
    fun clearMetadataDetail() {
        val preferences = sharedPreferences.edit()
        preferences.remove("SHAREPREF_METADATA")
        preferences.remove("ACCESS_TOKEN")
        preferences.remove("REFRESH_TOKEN")
        preferences.apply()

    }

    fun clearMyNewsSharedPref() {
        val preferences = sharedPreferences.edit()
        preferences.remove("SHAREPREF_NEWS_PREFRENCES_DATA")
        preferences.apply()
    }


    /**
     * The caller picks the key. clearTempNewsPreferencesData removes only the two SHAREPREF_TEMP
     * keys, so lists saved under any other key stay in place.
     */
    fun putTempNewsPreferencesData(categoryList: List<Pair<String, String>>, key: String) {
        val gson = Gson()
        val jsonString = gson.toJson(categoryList)
        sharedPreferences.edit().apply {
            putString(key, jsonString)
        }.apply()
    }

    fun getTempNewsPreferencesData(key: String): List<Pair<String, String>> {
        val jsonString = sharedPreferences.getString(key, null)
        val type = object : TypeToken<List<Pair<String, String>>>() {}.type
        // A missing key gives an empty list, so callers never receive null.
        return Gson().fromJson(jsonString, type) ?: mutableListOf<Pair<String, String>>()
    }

    fun clearTempNewsPreferencesData() {
        val preferences = sharedPreferences.edit()
        preferences.remove("SHAREPREF_TEMP_DISTRICT_DATA")
        preferences.remove("SHAREPREF_TEMP_CATEGORY_DATA")
        preferences.apply()
    }


    /**
     * Wipes every key in the file, not only this class's keys. It returns true before apply has
     * written the change to disk.
     */
    fun clearSharedPreferenceData(): Boolean {
        val preferences = sharedPreferences.edit()
        preferences.clear()
        preferences.apply()
        return true
    }
}
