/*
 * Holds the home screen's list state and turns network calls into LiveData for the screen to
 * observe. Home data and the internet-error flag come straight from HomeRepository. District,
 * news-shots and view-more calls run in viewModelScope, post their results to separate
 * MutableLiveData, and report a failed response through the caller's NetworkListener. Paging lives
 * in mutable offset and count fields that each call updates before it sends its request, so
 * overlapping calls of one kind share the same offsets. Load-more results are posted one page at a
 * time, not merged into a growing list.
 */
package com.norrovia.pv.newcode.home.fragment.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.norrovia.pv.basecontrols.BaseViewModel
import com.norrovia.pv.fragment.DistrictCategoryFragmentNew
import com.norrovia.pv.newcode.home.model.DistrictResponse
import com.norrovia.pv.newcode.home.model.HomeResponse
import com.norrovia.pv.newcode.home.model.Story
import com.norrovia.pv.newcode.home.model.viewmore.ViewMoreCategoryData
import com.norrovia.pv.newcode.home.model.viewmore.ViewMoreCategoryResponse
import com.norrovia.pv.newcode.home.repository.HomeRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import sdk.utils.wd.network.NetworkListener

@HiltViewModel
class HomeFragmentNewViewModel @Inject constructor(private val repository: HomeRepository) :
    BaseViewModel() {

    private val _districtPaginationList = MutableLiveData<List<Story>>()
    val districtPaginationList: LiveData<List<Story>> get() = _districtPaginationList
    /**
     * districtOffSet grows by districtLimit on each load more and goes back to 0 on refresh. Only
     * GENERAL requests set districtLimit, so PHOTO and VIDEO requests use the last GENERAL limit,
     * or 0 before any GENERAL call.
     */
    var districtOffSet = 0
    var districtLimit: Int = 0
    var districtTotalCount: Int = 0
    /**
     * View-more paging: each load more adds 10, so successive pages start at 0, 10, 20.
     */
    var offSet = 0
    val limit = 10
    var maamaadiOffSet = 0
    val maamaadiLimit = 15
    /**
     * Counts the GENERAL stories received so far. Once it reaches districtTotalCount, later pages
     * are not posted.
     */
    var totalDataSize = 0
    private val _viewMoreData = MutableLiveData<ArrayList<ViewMoreCategoryData>>()
    val viewMoreItem: LiveData<ArrayList<ViewMoreCategoryData>> get() = _viewMoreData
    private val _paginationList = MutableLiveData<ArrayList<ViewMoreCategoryData>>()
    val paginationList: LiveData<ArrayList<ViewMoreCategoryData>> get() = _paginationList
    var totalCount = 0
    val _districtData = MutableLiveData<List<Story>>()
    val districtData: LiveData<List<Story>> get() = _districtData
    val _noData = MutableLiveData<Boolean>()
    val noData: LiveData<Boolean> get() = _noData
    val _districtPhotoData = MutableLiveData<List<Story>>()
    val districtPhotoData: LiveData<List<Story>> get() = _districtPhotoData
    val _districtVideoData = MutableLiveData<List<Story>>()
    val districtVideoData: LiveData<List<Story>> get() = _districtVideoData
    val _newsShotsData = MutableLiveData<List<Story>>()
    val newsShotsData: LiveData<List<Story>> get() = _newsShotsData

    /**
     * The result is not returned here; it arrives later through homeData.
     */
    fun getHomeData(isUrl: String? = null) {
        viewModelScope.launch {
            repository.getHomeData(isUrl)
        }
    }

    val homeData: LiveData<HomeResponse>
        get() {
            return repository.homeData
        }

    val errorInternet: LiveData<Boolean>
        get() {
            return repository.errorInternet
        }

    fun getDistrictData(
        viewType: String? = null, isLoadMore: Boolean,
        networkListener: NetworkListener, DistrictLinkType: DistrictCategoryFragmentNew.DistrictLinkType,
        districtLimit: Int, refreshData: Boolean = false
    ) {
        // The offset grows by the limit stored on the previous call, before this call's limit is
        // stored. With limit 20, the first call uses offset 0 and a load more uses 20. The refresh
        // check runs afterwards, so a refresh overrides load more and starts again at 0.
        if (isLoadMore) districtOffSet += this.districtLimit
        if (refreshData) {
            districtOffSet = 0
            totalDataSize = 0
        }
        if (DistrictLinkType === DistrictCategoryFragmentNew.DistrictLinkType.GENERAL) this.districtLimit = districtLimit
        viewModelScope.launch {
            val response =
                repository.getDistrictData(
                    viewType!!, this@HomeFragmentNewViewModel.districtLimit, districtOffSet, null,
                    DistrictLinkType
                )
            if (response.isSuccessful) {
                if (DistrictLinkType === DistrictCategoryFragmentNew.DistrictLinkType.PHOTO) {
                    _districtPhotoData.postValue((response.body() as DistrictResponse?)?.results?.stories!!)
                }
                if (DistrictLinkType === DistrictCategoryFragmentNew.DistrictLinkType.VIDEO) {
                    _districtVideoData.postValue((response.body() as DistrictResponse?)?.results?.stories!!)
                }
                districtTotalCount = (response.body() as DistrictResponse?)?.results?.total ?: 0
                // Example: total 45 with pages of 20. totalDataSize goes 20, 40, then 45 after a
                // last page of 5. A fourth call sees 45 < 45 as false and posts nothing.
                if (DistrictLinkType === DistrictCategoryFragmentNew.DistrictLinkType.GENERAL && totalDataSize < districtTotalCount) {
                    val list =
                        (response.body() as DistrictResponse?)?.results?.stories
                    if (!isLoadMore) {
                        _districtData.postValue(ArrayList(list))
                        totalDataSize += list?.size ?: 0
                    } else {
                        totalDataSize += list?.size ?: 0
                        _districtData.postValue(ArrayList(list))
                    }
                    _noData.postValue(false)
                }
                // No-data is flagged only for GENERAL, when both the server total and the received
                // count are 0 and no list has been shown yet.
                if (DistrictLinkType === DistrictCategoryFragmentNew.DistrictLinkType.GENERAL && districtTotalCount == 0 && totalDataSize == 0 && (_districtData.value == null || _districtData.value!!
                        .isEmpty())
                ) _noData.postValue(true)
            } else networkListener.onInternetGone()
        }
    }

    /**
     * Sends one fixed query for up to 50 of the latest text and syndicated stories from offset 0,
     * so no paging field is read or changed.
     */
    fun getNewsShotsData(networkListener: NetworkListener) {
        viewModelScope.launch {
            val newsShotsApi =
                "https://cms.example/api/v1/search?type=text,syndicated&sort=latest-published&limit=50&fields=id,headline,subheadline,url,hero-image-s3-key,slug,tags,created-at,last-published-at,hero-image-metadata,story-template&offset=0"
            val response = repository.getNewsShotsData(newsShotsApi)
            if (response.isSuccessful) {
                    _newsShotsData.postValue((response.body() as DistrictResponse?)?.results?.stories!!)
            } else networkListener.onInternetGone()
        }
    }

    fun getViewMoreData(
        path: String, isLoadMore: Boolean,
        networkListener: NetworkListener, isRelatedStories: Boolean = false,
        excludeStoryIds: String? = null
    ) {
        // Only load more moves offSet, and this method never resets it.
        if (isLoadMore) {
            offSet += limit
        }

        viewModelScope.launch {
            // Related stories skip paging: 50 items of type story from offset 0, leaving out the
            // given story ids.
            val response = if (!isRelatedStories) {
                repository.getViewMoreData(path, this@HomeFragmentNewViewModel.limit, offSet)
            } else
                repository.getRelatedStoriesVideo(
                    path,
                    50, 0,
                    "story",
                    excludeStoryIds!!
                )
            if (response.isSuccessful) {
                // Each response overwrites totalCount with the server's full total, not the size
                // of the filtered list.
                totalCount = (response.body() as ViewMoreCategoryResponse?)?.total_count ?: 0
                // Only plain stories are shown in the list
                val list = (response.body() as ViewMoreCategoryResponse?)?.items?.filter { it.type == "story"  && it.story?.contentType=="story"}
                // The first load goes to viewMoreItem and later pages go to paginationList, so
                // observers must append the pages themselves.
                if (!isLoadMore) {
                    _viewMoreData.postValue(ArrayList(list))
                } else {
                    _paginationList.postValue(ArrayList(list))
                }
            } else networkListener.onInternetGone()
        }
    }
}
