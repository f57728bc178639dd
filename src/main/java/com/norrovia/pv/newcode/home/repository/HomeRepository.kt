/*
 * Fetches home, district, section, news-shots and view-more listings through the injected network
 * interface. getHomeData is the only method that writes to LiveData. A successful response with a
 * body is posted to homeData. An error body is parsed only to log its message. A thrown exception
 * posts true to errorInternet. The other suspend functions return the raw Retrofit Response, so
 * callers must check success and read the body themselves. postValue lets getHomeData run on any
 * coroutine dispatcher, not just the main thread.
 */
package com.norrovia.pv.newcode.home.repository

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.norrovia.pv.fragment.DistrictCategoryFragmentNew
import com.norrovia.pv.newcode.home.model.DistrictResponse
import com.norrovia.pv.newcode.home.model.HomeResponse
import com.norrovia.pv.newcode.home.model.Story
import com.norrovia.pv.newcode.home.model.viewmore.ViewMoreCategoryResponse
import com.norrovia.pv.newcode.home.network.NetworkInterfaceNew
import java.util.Locale
import javax.inject.Inject
import org.json.JSONObject
import retrofit2.Response

class HomeRepository @Inject constructor(private val networkInterface: NetworkInterfaceNew) {

    private val _homeData = MutableLiveData<HomeResponse>()
    val homeData: LiveData<HomeResponse> get() = _homeData
    private val _districtData = MutableLiveData<List<Story>>()
    val districtData: LiveData<List<Story>> get() = _districtData

    /**
     * A null or empty isUrl selects the default home endpoint. Any non-empty string is used as the
     * URL to fetch, so callers can load a specific home feed.
     */
    suspend fun getHomeData(isUrl: String? = null) {
        try {
            val result = if (isUrl?.isNotEmpty() == true) networkInterface.getHomeResponseByUrl(isUrl)
                        else networkInterface.getHomeResponse()

            Log.e("result.isSuccessful@@@", "" + result.isSuccessful)
            if (result.isSuccessful && result.body() != null) {
                _homeData.postValue(result.body())
            } else {
                try {
                    // A missing error body becomes an empty string, which JSONObject rejects. That
                    // exception, like a body without error.message, is caught below, so only a
                    // stack trace is printed and neither LiveData changes.
                    val jObjError = JSONObject(result.errorBody()?.string() ?: "")
                    Log.e("getHomeDataError@@", "" + jObjError.getJSONObject("error").getString("message"))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } catch (e: Exception) {
            // This catch is reached when the request call itself throws, for example when there is
            // no connection, rather than when the server answers with an error status.
            Log.e("getHomeData@@", e.toString())
            _errorInternet.postValue(true)
        }
    }

    suspend fun getMaajaMaadiData(viewType: String, limit: Int, offset: Int): Response<DistrictResponse> {
        // The path is built as "section/" plus viewType, so a viewType of "sports" requests
        // "section/sports".
        return networkInterface.getMaajaMaadiResponse("section/$viewType", limit, offset)
    }

    /**
     * For PHOTO and VIDEO, the type's name is lowercased and sent as an extra parameter, and the
     * caller's limit is ignored. All other types pass limit through unchanged.
     */
    suspend fun getDistrictData(viewType: String, limit: Int, offset: Int, sort:String? = "latest-published", type: DistrictCategoryFragmentNew.DistrictLinkType): Response<DistrictResponse> {
        return when (type) {
            // Photo and video listings always fetch a fixed page size of 3
            DistrictCategoryFragmentNew.DistrictLinkType.PHOTO , DistrictCategoryFragmentNew.DistrictLinkType.VIDEO ->
                networkInterface.getDistrictPhotoVideoResponse(viewType, 3, offset, sort, "$type".lowercase(Locale.getDefault()))

            else ->{networkInterface.getDistrictResponse(viewType, limit, offset, sort)}
        }
    }

    suspend fun getNewsShotsData(url: String): Response<DistrictResponse> {
        return networkInterface.getNewsShotsResponse(url)
    }

    /**
     * getHomeData sets this to true, and nothing in this class sets it back to false.
     */
    private val _errorInternet = MutableLiveData<Boolean>()
    val errorInternet: LiveData<Boolean> get() = _errorInternet

    suspend fun getViewMoreData(path:String, limit: Int, offset: Int): Response<ViewMoreCategoryResponse> {
        return networkInterface.getViewMoreData(path, limit, offset)
    }

    suspend fun getRelatedStoriesVideo(path:String, limit: Int, offset: Int, itemType: String, excludeStoryIds: String): Response<ViewMoreCategoryResponse> {
        return networkInterface.getRelatedStoriesVideo(path, limit, offset, itemType, excludeStoryIds)
    }
}
