/*
 * Fetches menu groups and publishes them through LiveData, using postValue so the suspend call can
 * run off the main thread. A successful response with a body becomes the new menuGroup value. An
 * HTTP error is only logged, and any thrown exception sets errorInternet.
 */
package com.norrovia.pv.newcode.home.repository

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.norrovia.pv.newcode.home.model.MenuGroupResponse
import com.norrovia.pv.newcode.home.network.NetworkInterfaceNew
import javax.inject.Inject
import org.json.JSONObject

class AllMenuGroupRepository @Inject constructor(
    private val networkInterface: NetworkInterfaceNew
) {
    private val _menuGroup = MutableLiveData<MenuGroupResponse>()
    val menuGroup: LiveData<MenuGroupResponse> get() = _menuGroup

    private val _errorInternet = MutableLiveData<Boolean>()
    val errorInternet: LiveData<Boolean> get() = _errorInternet

    suspend fun getMenuGroup() {
        try {
            val response = networkInterface.getMenuGroupsResponse()
            Log.e("result.isSuccessful@@@", "" + response.isSuccessful)
            if (response.isSuccessful && response.body() != null) {
                _menuGroup.postValue(response.body()!!)
            } else {
                try {
                    // A missing error body becomes an empty string, which JSONObject rejects. That
                    // exception, like a missing "error" key, is swallowed by the inner catch.
                    val errorBody = response.errorBody()?.string() ?: ""
                    val jsonObject = JSONObject(errorBody)
                    Log.e(
                        "getHomeDataError@@",
                        "" + jsonObject.getJSONObject("error").getString("message")
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

        } catch (e: Exception) {
            Log.e("getHomeData@@", e.toString())
            // This class never posts false, so observers keep seeing true even after a later
            // successful call.
            _errorInternet.postValue(true)
        }
    }
}
