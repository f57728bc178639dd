/*
 * Forwards trending-tag, advanced-filter, news-preference and search requests to SearchRepository
 * in coroutines on viewModelScope. For the first three it re-exposes the repository's LiveData.
 * Search is paged separately per story type: three offset counters advance by the page size on
 * each load-more, results are posted to searchData, and an unsuccessful response rolls back the
 * counter and calls the supplied NetworkListener.
 */
package com.norrovia.pv.newcode.home.activity.search

import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.norrovia.pv.basecontrols.BaseViewModel
import com.norrovia.pv.newcode.home.model.Story
import com.norrovia.pv.newcode.home.repository.SearchRepository

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.launch

import sdk.utils.wd.network.NetworkListener

@HiltViewModel
class SearchViewModel @Inject constructor(private val repository: SearchRepository) :
    BaseViewModel() {

    /**
     * Page size for every search request and the step for each offset counter;
     * getNewsPreferenceData takes its own limit instead.
     */
    val limit = 20
    /**
     * One offset per story type, so paging videos does not shift photo or text pages. These are
     * public vars, so callers can reset them.
     */
    var newsOffSet = 0
    var photoOffSet = 0
    var videoOffSet = 0

    /**
     * Each getter reads the repository property on every access, so observers subscribe to the
     * repository's own object.
     */
    val errorInternet get() = repository.errorInternet
    val trendingTagsData get() = repository.trendingTagsData
    fun getTrendingTags(
        period: String? = null
    ) {
        viewModelScope.launch {
            repository.getTrendingTags(period)
        }
    }

    val advanceSearchFilterData get() = repository.advanceSearchFilterData
    fun getAdvanceSearchFilters() {
        viewModelScope.launch {
            repository.getAdvanceSearchFilters()
        }
    }

    val myNewsPreferenceData get() = repository.myNewsPreferenceData
    fun getNewsPreferenceData(
        sectionNames: String,
        offset: Int,
        limit: Int,
        fields: String,
        typeOfStory: String,
    ) {
        viewModelScope.launch {
            repository.getNewsPreferenceData(
                sectionNames,
                offset,
                limit,
                fields,
                typeOfStory
            )
        }
    }

    private val _searchData = MutableLiveData<List<Story?>?>()
    val searchData: LiveData<List<Story?>?> = _searchData
    fun getSearchData(
        tagName: String,
        fields: String,
        typeOfStory: String,
        searchType: String,
        isLoadMore: Boolean,
        networkListener: NetworkListener,
        sortingType: String,
        isFilterFromTags: Boolean,
        isFilterFromText: Boolean,
        SearchBoxText: String,
    ) {
        // A first-page request (isLoadMore false) sends offset 0 and leaves the counters alone. A
        // typeOfStory other than video, photo or text also sends 0, even on load-more.
        var offSet = 0
        if (isLoadMore) {
            // Advance the stored offset of the matching story type before loading the next page
            when (typeOfStory) {
                "video" -> {
                    // The counter moves before the request and is moved back if the response is
                    // unsuccessful. With limit 20, successive load-mores send 20, 40, 60.
                    videoOffSet += limit
                    offSet = videoOffSet
                }
                "photo" -> {
                    photoOffSet += limit
                    offSet = photoOffSet
                }
                "text" -> {
                    newsOffSet += limit
                    offSet = newsOffSet
                }
            }
        }
        // offSet is captured before launching, so each call keeps the value it computed even if
        // another call moves the counter first.
        viewModelScope.launch {

            val response = repository.getSearchData(
                tagName,
                limit,
                offSet,
                fields,
                typeOfStory,
                searchType,
                sortingType,
                isFilterFromTags,
                isFilterFromText,
                SearchBoxText
            )
            if (response.isSuccessful) {
                Log.e("SEARCH_RESULT", "limit $limit")
                Log.e("SEARCH_RESULT", "offset $offSet")
                // A null body posts null rather than an empty list.
                _searchData.postValue(response.body()?.items)
            } else {
                // Rolls back only when the counter was advanced. For example, video failing at 40
                // returns to 20, so a retry requests 40 again.
                if (isLoadMore) {
                    when (typeOfStory) {
                        "video" -> videoOffSet -= limit
                        "photo" -> photoOffSet -= limit
                        "text" -> newsOffSet -= limit
                    }
                }
                // Every unsuccessful response, including server errors, is reported as lost
                // connectivity.
                networkListener.onInternetGone()
            }
        }
    }
}
