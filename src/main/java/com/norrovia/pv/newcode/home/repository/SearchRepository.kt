/*
 * Fetches news search data through the injected network interface and hands it to observers. Three
 * suspend loaders (advanced-search filters, news-preference stories and trending tags) each post a
 * successful body to their own private stream. On a failed HTTP response they log the server's
 * error message, and when the call itself throws they post true to the shared errorInternet
 * stream. getSearchData instead returns the raw Retrofit response to its caller. It picks one of
 * the interface's search endpoints from the search type, the filter flags and the story type, and
 * attaches a published-after map or a sort map depending on sortingType.
 */
package com.norrovia.pv.newcode.home.repository

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.norrovia.pv.newcode.home.model.AdvanceSearchResponse
import com.norrovia.pv.newcode.home.model.Aggregations
import com.norrovia.pv.newcode.home.model.Story
import com.norrovia.pv.newcode.home.model.TagsItem
import com.norrovia.pv.newcode.home.network.NetworkInterfaceNew
import com.norrovia.pv.newcode.util.twoYearsAgoInMillis
import java.util.Calendar
import javax.inject.Inject
import org.json.JSONObject
import retrofit2.Response

/**
 * Holds no state besides the four streams below, so the last posted results stay available to
 * observers between calls.
 */
class SearchRepository @Inject constructor(private val networkInterface: NetworkInterfaceNew) {
    /**
     * Backing streams are written only with postValue, which may be called from a background
     * coroutine; if several posts arrive before the main thread dispatches, observers see only the
     * last one.
     */
    private val _trendingTagsData = MutableLiveData<List<TagsItem>>()
    private val _advanceSearchFilterData = MutableLiveData<List<Aggregations>>()
    /**
     * Shared by all three loaders and only ever posted true in this class, so observers cannot
     * tell which request failed and the value is never cleared here.
     */
    private val _errorInternet = MutableLiveData<Boolean>()
    private val _myNewsPreferenceData = MutableLiveData<List<Story>>()

    /**
     * Read-only views of the backing streams, so only this repository can publish values.
     */
    val trendingTagsData: LiveData<List<TagsItem>> get() = _trendingTagsData
    val advanceSearchFilterData: LiveData<List<Aggregations>> get() = _advanceSearchFilterData
    val errorInternet: LiveData<Boolean> get() = _errorInternet
    val myNewsPreferenceData: LiveData<List<Story>> get() = _myNewsPreferenceData

    suspend fun getAdvanceSearchFilters() {
        // The full absolute URL, asking for aggregations by section name, is handed to the
        // interface call as is.
        val queryStr = "https://news-cms.example/api/v1/advanced-search?aggregations=section-name"

        try {
            val result = networkInterface.getAdvanceSearchFiltersResponse(queryStr)
            // Both checks matter: a successful status can still come with a null body, and that
            // case falls through to the error-body parsing below.
            if (result.isSuccessful && result.body() != null) {
                // Posts the list that convertToAggregationList builds from the response body.
                _advanceSearchFilterData.postValue(result.body()?.convertToAggregationList())
            } else {
                try {
                    // Expects an error body shaped like {"error":{"message":...}}. A missing body
                    // becomes an empty string, which JSONObject rejects; that exception, like a
                    // missing key, is only printed by the inner catch, so an HTTP error posts
                    // nothing to any stream.
                    val jsonObject = JSONObject(result.errorBody()?.string() ?: "")
                    val error = jsonObject.getJSONObject("error")
                    Log.e("getHomeDataError@@", "" + error.getString("message"))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } catch (e: Exception) {
            // Reached when the request itself throws, for example on a connection failure; this is
            // the only path that sets errorInternet.
            Log.e("getHomeData@@", e.toString())
            _errorInternet.postValue(true)
        }
    }

    /**
     * Builds a new map on each call and passes it as the map argument of the search calls whenever
     * sortingType is anything other than DESC.
     */
    fun generateSortQueryParams(): Map<String, String> {
        return hashMapOf("sort" to "latest-published")
    }

    fun generatePublishedAfterQueryParams(): Map<String, String> {
        // Calendar.getInstance gives the current moment in the default time zone; the value
        // returned by the twoYearsAgoInMillis extension on it is sent as a decimal string.
        val startDate = Calendar.getInstance()
        return hashMapOf("published-after" to startDate.twoYearsAgoInMillis().toString())
    }

    suspend fun getNewsPreferenceData(sectionNames: String?,
                                      offset: Int,
                                      limit: Int,
                                      fields: String?,
                                      typeOfStory: String?) {
        try {
            // Passes every argument through unchanged, so nulls and the offset/limit paging values
            // are left to the server to interpret.
            val result = networkInterface.getNewsPreferenceData(sectionNames, offset, limit, fields, typeOfStory)

            if (result.isSuccessful && result.body() != null) {
                // The non-null assertions mean a successful body without results or stories throws
                // a NullPointerException; the outer catch handles it like a network failure and
                // posts true to errorInternet.
                _myNewsPreferenceData.postValue(result.body()!!.results?.stories!!)
            } else {
                try {
                    val jsonObject = JSONObject(result.errorBody()?.string() ?: "")
                    val error = jsonObject.getJSONObject("error")
                    Log.e("getHomeDataError@@", "" + error.getString("message"))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } catch (e: Exception) {
            Log.e("getHomeData@@", e.toString())
            _errorInternet.postValue(true)
        }
    }

    suspend fun getTrendingTags(period: String? = null) {

        try {
            // period!! throws on null, including the default value, so calling without a period
            // posts true to errorInternet instead of sending a request; a non-null value is
            // appended without URL encoding.
            var queryStr = "https://www.news-portal.example/api/v1/trending/tags?period="+period!!
            val result = networkInterface.getTrendingTagsResponse(queryStr)
            // Logs at error level on every call, whether or not the request succeeded.
            Log.e("result.isSuccessful@@@", ""+result.isSuccessful)
            if (result.isSuccessful && result.body() != null) {
                // Only the tags list is kept; the other fields of the body are dropped.
                _trendingTagsData.postValue(result.body()?.tags)
            } else {
                try {
                    val jsonObject = JSONObject(result.errorBody()?.string() ?: "")
                    val error = jsonObject.getJSONObject("error")
                    Log.e("getHomeDataError@@", "" + error.getString("message"))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } catch (e: Exception) {
            Log.e("getHomeData@@", e.toString())
            _errorInternet.postValue(true)
        }

    }

    /**
     * Has no try/catch, so network exceptions reach the caller, and the returned response is not
     * checked here. sortingType is compared case-sensitively with "DESC": that exact value
     * attaches the published-after map, and any other value attaches the sort map. Every branch
     * picks a WithoutType endpoint when typeOfStory is exactly "text" and otherwise passes
     * typeOfStory through.
     */
    suspend fun getSearchData(tagName: String?,
                              limit: Int,
                              offset: Int,
                              fields: String,
                              typeOfStory: String,
                              searchType:String,
                              sortingType:String,
                              isFilterFromTags: Boolean, isFilterFromText:Boolean,
                              filterBySection:String?):
            Response<AdvanceSearchResponse> =
            if (sortingType == "DESC") {
                // Only SEARCH_FROM_TAG reads isFilterFromTags; every other searchType reads
                // isFilterFromText.
                when (searchType) {
                    "SEARCH_FROM_TAG" -> if (isFilterFromTags) {
                        // The filtered tag endpoints take filterBySection right after tagName.
                        if (typeOfStory.equals("text")) networkInterface.searchTagWithFilterWithoutType(
                            tagName, filterBySection, limit, offset, fields,
                            map = generatePublishedAfterQueryParams()) else networkInterface.
                        searchWithTagWithFilter(tagName, filterBySection, limit, offset,
                            fields, typeOfStory, map = generatePublishedAfterQueryParams())
                    } else {
                        if (typeOfStory.equals("text")) networkInterface.
                        searchTagWithoutType(tagName, limit, offset,
                            fields, map = generatePublishedAfterQueryParams()) else networkInterface.
                        searchWithTag(tagName, limit, offset, fields, typeOfStory,
                            map = generatePublishedAfterQueryParams())
                    }
                    "SEARCH_FROM_TEXT" -> if (isFilterFromText) {
                        // With filtering on and no tag text, filterBySection is sent in place of
                        // the query as the first argument of the unfiltered text endpoints.
                        if(tagName.isNullOrEmpty()){
                            if (typeOfStory.equals("text"))
                                networkInterface.searchTextWithoutType(filterBySection, limit, offset, fields, map = generatePublishedAfterQueryParams())
                            else
                                networkInterface.searchWithText(filterBySection, limit, offset, fields, typeOfStory, map = generatePublishedAfterQueryParams())

                        }else{
                            if (typeOfStory.equals("text"))
                                networkInterface.searchTextFilterWithoutType(tagName, filterBySection, limit, offset, fields, map = generatePublishedAfterQueryParams())
                            else
                                networkInterface.searchWithTextWithFilter(tagName, filterBySection, limit, offset, fields, typeOfStory, map = generatePublishedAfterQueryParams())
                        }
                    } else {
                        // The unfiltered text search never sends filterBySection.
                        if (typeOfStory.equals("text")) networkInterface.
                            searchTextWithoutType(tagName, limit, offset, fields, map = generatePublishedAfterQueryParams()) else networkInterface.
                            searchWithText(tagName, limit, offset, fields, typeOfStory, map = generatePublishedAfterQueryParams())
                    }
                    else -> {
                        // Any other searchType behaves like SEARCH_FROM_TEXT, except that an empty
                        // tagName still goes to the filtered endpoint instead of being replaced by
                        // the section.
                        if (isFilterFromText) {
                            if (typeOfStory.equals("text")) networkInterface.searchTextFilterWithoutType(tagName, filterBySection, limit, offset, fields,
                                map = generatePublishedAfterQueryParams()) else networkInterface.
                            searchWithTextWithFilter(tagName, filterBySection, limit, offset, fields, typeOfStory, map = generatePublishedAfterQueryParams())
                        }else{
                            if (typeOfStory.equals("text")) networkInterface.
                                searchTextWithoutType(tagName, limit, offset, fields, map = generatePublishedAfterQueryParams()) else networkInterface.
                                searchWithText(tagName, limit, offset, fields, typeOfStory, map = generatePublishedAfterQueryParams())
                        }

                    }
                }
            } else {
                // Makes the same endpoint choices as the DESC branch, call for call; only the
                // query map differs.
                when (searchType) {
                    "SEARCH_FROM_TAG" -> if (isFilterFromTags) {
                        if (typeOfStory.equals("text")) networkInterface.
                        searchTagWithFilterWithoutType(tagName, filterBySection, limit, offset, fields,
                            map = generateSortQueryParams()) else networkInterface.
                        searchWithTagWithFilter(tagName, filterBySection, limit, offset, fields, typeOfStory,
                            map = generateSortQueryParams())
                    } else {
                        if (typeOfStory.equals("text")) networkInterface.
                            searchTagWithoutType(tagName, limit, offset, fields,
                                map = generateSortQueryParams()) else networkInterface.
                            searchWithTag(tagName, limit, offset, fields, typeOfStory, map = generateSortQueryParams())
                    }
                    "SEARCH_FROM_TEXT" -> if (isFilterFromText) {
                        // Example: sortingType "ASC", searchType "SEARCH_FROM_TEXT",
                        // isFilterFromText true, tagName "" and typeOfStory "video" lead to
                        // searchWithText(filterBySection, limit, offset, fields, "video", map =
                        // {sort=latest-published}).
                        if(tagName.isNullOrEmpty()){
                            if (typeOfStory.equals("text"))
                                networkInterface.searchTextWithoutType(filterBySection, limit, offset, fields, map = generateSortQueryParams())
                            else
                                networkInterface.searchWithText(filterBySection, limit, offset, fields, typeOfStory, map = generateSortQueryParams())

                        }else{
                            if (typeOfStory.equals("text")) networkInterface.searchTextFilterWithoutType(tagName, filterBySection, limit,
                                offset, fields, map = generateSortQueryParams()) else networkInterface.
                            searchWithTextWithFilter(tagName, filterBySection, limit, offset, fields, typeOfStory,
                                map = generateSortQueryParams())
                        }
                    } else {
                        if (typeOfStory.equals("text")) networkInterface.
                            searchTextWithoutType(tagName, limit, offset, fields,
                            map = generateSortQueryParams()) else networkInterface.
                            searchWithText(tagName, limit, offset, fields, typeOfStory, map = generateSortQueryParams())
                    }
                    else -> {
                        if (isFilterFromText) {
                            if (typeOfStory.equals("text")) networkInterface.
                                searchTextFilterWithoutType(tagName, filterBySection, limit, offset, fields,
                                    map = generateSortQueryParams()) else networkInterface.
                                searchWithTextWithFilter(tagName, filterBySection, limit, offset, fields, typeOfStory,
                                    map = generateSortQueryParams())
                        }else if (typeOfStory.equals("text")) networkInterface.
                        searchTextWithoutType(tagName, limit, offset, fields, map = generateSortQueryParams()) else networkInterface.
                        searchWithText(tagName, limit, offset, fields, typeOfStory, map = generateSortQueryParams())
                    }
                }
            }

}
