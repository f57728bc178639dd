/*
 * Loads a horoscope collection for a given path and publishes it as LiveData instead of returning
 * it. getHoroscopeDetails builds the collection URL, posts a successful non-null body to
 * horoscopeDetails, and only logs the message from an error body. A thrown exception posts true to
 * errorInternet. Callers observe these two LiveData fields to learn the outcome.
 */
package com.norrovia.pv.newcode.home.repository

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.norrovia.pv.newcode.home.model.HoroscopeDetailsResponse
import com.norrovia.pv.newcode.home.network.NetworkInterfaceNew
import javax.inject.Inject
import org.json.JSONObject

class HoroscopeRepository @Inject constructor(private val networkInterface: NetworkInterfaceNew) {

    private val _horoscopeDetails = MutableLiveData<HoroscopeDetailsResponse>()
    val horoscopeDetails: LiveData<HoroscopeDetailsResponse> get() = _horoscopeDetails

    private val _errorInternet = MutableLiveData<Boolean>()
    val errorInternet: LiveData<Boolean> get() = _errorInternet

    suspend fun getHoroscopeDetails(path: String) {
        try {
            // path is inserted as-is into the collection URL. limit=10 and offset=0 are fixed, so
            // only the first ten entries are ever requested.
            val url = "https://publisher.example/api/v1/collections/$path?limit=10&offset=0"
            val result = networkInterface.getHoroscopeDetails(url)

            Log.e("result.isSuccessful@@@", "" + result.isSuccessful)
            if (result.isSuccessful && result.body() != null) {
                _horoscopeDetails.postValue(result.body())
            } else {
                try {
                    // An absent error body becomes an empty string, which JSONObject rejects. The
                    // inner catch swallows that, so a failed status changes neither LiveData.
                    val jObjError = JSONObject(result.errorBody()?.string() ?: "")
                    Log.e("getHomeDataError@@", "" + jObjError.getJSONObject("error").getString("message"))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } catch (e: Exception) {
            Log.e("getHomeData@@", e.toString())
            // The flag is only ever set to true here. Observers see the last value until something
            // outside this class resets it.
            _errorInternet.postValue(true)
        }
    }
}
