/*
 * Fetches story details and related-story collections from the news API and publishes the results
 * through LiveData for observers. A lookup by slug or with the also-read flag records the story's
 * id and first section name in plain fields and posts only a template type, while a direct lookup
 * posts the whole response to either the live-blog or the regular story stream. Failed responses
 * only log the server's error message. Exceptions from either request post true to the shared
 * internet-error stream.
 */
package com.norrovia.pv.newcode.home.repository

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.norrovia.pv.newcode.home.model.NewRelatedStoryResponse
import com.norrovia.pv.newcode.home.model.StoryDetailsByIDResponseNew
import com.norrovia.pv.newcode.home.network.NetworkInterfaceNew
import javax.inject.Inject
import org.json.JSONObject
import retrofit2.Response

class StoryDetailsRepository @Inject constructor(private val networkInterface: NetworkInterfaceNew) {
    private val _storyModal = MutableLiveData<StoryDetailsByIDResponseNew>()
    /**
     * Receives a template constant only from slug or also-read lookups, never from direct lookups.
     */
    private val _storyType = MutableLiveData<String>()
    val storyModal: LiveData<StoryDetailsByIDResponseNew>
        get() = _storyModal

    val storyType: LiveData<String>
        get()=_storyType

    /**
     * Direct lookups whose template is live-blog land here; every other direct lookup goes to
     * _storyModal.
     */
    private val _liveStoryModal = MutableLiveData<StoryDetailsByIDResponseNew>()
    val liveStoryModal: LiveData<StoryDetailsByIDResponseNew>
        get() = _liveStoryModal

    private val _relatedStoriesModal = MutableLiveData<NewRelatedStoryResponse>()
    val relatedStoriesModal: LiveData<NewRelatedStoryResponse>
        get() = _relatedStoriesModal

    /**
     * Both are assigned before _storyType is posted, and postValue delivers on the main thread
     * afterwards, so a storyType observer can read the id and section name of the same story.
     */
    var storyId = ""
    var storyName = ""
    /**
     * Only ever set to true, never reset here.
     */
    private val _errorInternet = MutableLiveData<Boolean>()
    val errorInternet: LiveData<Boolean>
        get() = _errorInternet

    /**
     * isFromSlug picks the slug query URL over the id path; isIdFromAlsoRead keeps the id path but
     * routes the result to the type-reporting branch. For example, id "abc" with isFromSlug true
     * requests stories-by-slug?slug=abc, and the id is inserted without encoding.
     */
    suspend fun getStoryDataById(id:String, isFromSlug:Boolean= false, isIdFromAlsoRead:Boolean=false) {
        try {
            val result: Response<StoryDetailsByIDResponseNew> = if(isFromSlug) {
              networkInterface.getStoryDetailsById("https://newsdesk.example/api/v1/stories-by-slug?slug=$id")
            } else {
              networkInterface.getStoryDetailsById("https://newsdesk.example/api/v1/stories/$id")
           }
            Log.e("result.isSuccessful@@@", "" + result.isSuccessful)

            val responseBody: StoryDetailsByIDResponseNew? = result.body()

            // A successful response with a null body falls to the error branch, where the empty
            // error text makes JSONObject throw, and that is caught and printed.
            if (result.isSuccessful && responseBody!=null) {
                val storyModal = responseBody.story

                // Slug and also-read lookups only report the story type; direct lookups publish the story itself
                if(isFromSlug || isIdFromAlsoRead) {
                    // Each branch sets the same fields, and a null or unrecognised template posts
                    // the article type, so a template such as "visual-story" is reported as
                    // "text".
                    when(storyModal?.storyTemplate) {
                        CONTENT_TYPE_ARTICLE -> {
                            storyId = storyModal?.id?:""
                            storyName = storyModal?.sections?.firstOrNull()?.name ?: ""
                            _storyType.postValue(CONTENT_TYPE_ARTICLE)
                        }
                        CONTENT_TYPE_PHOTO -> {
                            storyId = storyModal?.id?:""
                            storyName = storyModal?.sections?.firstOrNull()?.name ?: ""
                            _storyType.postValue(CONTENT_TYPE_PHOTO)
                        }
                        CONTENT_TYPE_LIVEBLOG -> {
                            storyId = storyModal?.id?:""
                            storyName = storyModal?.sections?.firstOrNull()?.name ?: ""
                            _storyType.postValue(CONTENT_TYPE_LIVEBLOG)
                        }
                        CONTENT_TYPE_VIDEO -> {
                            storyId = storyModal?.id?:""
                            storyName = storyModal?.sections?.firstOrNull()?.name ?: ""
                            _storyType.postValue(CONTENT_TYPE_VIDEO)
                        }
                        else -> {
                            storyId = storyModal?.id?:""
                            storyName = storyModal?.sections?.firstOrNull()?.name ?: ""
                            _storyType.postValue(CONTENT_TYPE_ARTICLE)
                        }
                    }
                } else {
                    // The nullable equals returns false for a null template, so such responses go
                    // to _storyModal.
                    if (storyModal?.storyTemplate.equals(CONTENT_TYPE_LIVEBLOG)) {
                        _liveStoryModal.postValue(responseBody)
                    } else {
                        _storyModal.postValue(responseBody)
                    }
                }
            } else {
                // Expects an error body shaped like {"error":{"message":...}}, and any parse
                // failure is swallowed without touching errorInternet.
                try {
                    val errorBody = result.errorBody()?.string() ?: ""
                    val jsonObjectError = JSONObject(errorBody)
                    val jsonObject = jsonObjectError.getJSONObject("error")
                    Log.e("getStoryDataError@@", "" + jsonObject.getString("message"))
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }
        } catch (e: Exception) {
            Log.e("getStoryDataException@@", e.toString())
            _errorInternet.postValue(true)
        }

    }

    /**
     * Always requests from offset 0 and excludes the given story, so collectionSlug "top", id "42"
     * and limit 5 give collections/top?limit=5&offset=0&item-type=story&exclude-story-ids=42.
     */
    suspend fun getRelatedStoriesDetails(collectionSlug:String, id:String, limit: Int) {
        try {
            val result: Response<NewRelatedStoryResponse> = networkInterface.getRelatedStoriesDetails(
                    "https://newsdesk.example/api/v1/collections/$collectionSlug?limit=$limit&offset=0&item-type=story&exclude-story-ids=$id")
            Log.e("result.isSuccessful@@@", "" + result.isSuccessful)

            val responseBody: NewRelatedStoryResponse? = result.body()

            if (result.isSuccessful && responseBody!=null) {
                _relatedStoriesModal.postValue(responseBody)
            } else {
                try {
                    val errorBody = result.errorBody()?.string() ?: ""
                    val jsonObjectError = JSONObject(errorBody)
                    val jsonObject = jsonObjectError.getJSONObject("error")
                    Log.e("getStoryDataError@@", "" + jsonObject.getString("message"))
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }
        } catch (e: Exception) {
            Log.e("getStoryDataException@@", e.toString())
            // Shares errorInternet with getStoryDataById, so an observer cannot tell which request
            // failed.
            _errorInternet.postValue(true)
        }

    }

    /**
     * These values are compared with the response's storyTemplate, and CONTENT_TYPE_ARTICLE also
     * serves as the fallback type.
     */
    companion object {
        const val CONTENT_TYPE_ARTICLE = "text"
        const val CONTENT_TYPE_PHOTO = "photo"
        const val CONTENT_TYPE_VIDEO = "video"
        const val CONTENT_TYPE_LIVEBLOG = "live-blog"
    }
}
