/*
 * Runs the sign-up and sign-in network calls through AuthRepository and hands each result to the
 * screen through a pair of LiveData fields: an underscored mutable one that is written here and a
 * read-only view of it. Every public call first checks Utils.isOnline(). When offline it sets
 * showError to noInternet and returns without touching the network. Otherwise it launches a
 * coroutine in viewModelScope, awaits the repository and either posts the result or calls
 * networkListener.onInternetGone(). Authenticated calls send a Bearer header built from the access
 * token in PreferenceHelper, and getMetadata and refreshAccessToken call each other when the
 * server answers 401.
 */
package com.norrovia.pv.newcode.home.activity.signup

import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.google.gson.Gson
import com.norrovia.pv.basecontrols.BaseViewModel
import com.norrovia.pv.newcode.home.model.SendAndResendOtpResponse
import com.norrovia.pv.newcode.home.model.UserData
import com.norrovia.pv.newcode.home.model.VerifyOtpResponse
import com.norrovia.pv.newcode.home.model.userProfileMetadata
import com.norrovia.pv.newcode.home.repository.AuthRepository
import com.norrovia.pv.newcode.util.PreferenceHelper
import com.norrovia.pv.utils.Utils

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.launch

import retrofit2.Response

import sdk.utils.wd.network.NetworkListener

@HiltViewModel
class SignupViewModel @Inject constructor(
    private val repository: AuthRepository, val preferenceHelper: PreferenceHelper
) : BaseViewModel() {
    /**
     * Posted only when sendOtp gets a successful response with a non-null body, so observers never
     * receive null here.
     */
    val _otpSent = MutableLiveData<SendAndResendOtpResponse>()
    val otpSent: LiveData<SendAndResendOtpResponse> = _otpSent

    /**
     * Only sendOtp sets this, and it only ever posts true.
     */
    val _errorInternet = MutableLiveData<Boolean>()
    val errorInternet: LiveData<Boolean> = _errorInternet

    /**
     * Set by sendCategoryDistrictMetadata: true on success and also on its early no-request
     * return, false on an unsuccessful response.
     */
    val _sucessMetadata = MutableLiveData<Boolean>()
    val sucessMetadata: LiveData<Boolean> = _sucessMetadata

    val _sendMetadataSuccess = MutableLiveData<Boolean>()
    val sendMetadataSuccess: LiveData<Boolean> = _sendMetadataSuccess

    /**
     * Shared by verifyOtp and signInWithGoogle, so one observer handles both OTP and Google
     * sign-in results.
     */
    val _verifyOtpResponse = MutableLiveData<Response<VerifyOtpResponse>>()
    val verifyOtpResponse: LiveData<Response<VerifyOtpResponse>> = _verifyOtpResponse

    /**
     * This and _userData are both filled from the same getMetadata response body.
     */
    val _userMetadata = MutableLiveData<userProfileMetadata>()
    val userMetadata: LiveData<userProfileMetadata> = _userMetadata

    val _userData = MutableLiveData<UserData>()
    val userData: LiveData<UserData> = _userData

    val _signoutData = MutableLiveData<Response<SendAndResendOtpResponse>>()
    val signoutData: LiveData<Response<SendAndResendOtpResponse>> = _signoutData

    /**
     * Declared nullable, but verifyAuthSessionId only posts successful, non-null responses into
     * it.
     */
    val _verifyAuthSessionIdResponse = MutableLiveData<Response<VerifyOtpResponse>?>()
    val verifyAuthSessionIdResponse: LiveData<Response<VerifyOtpResponse>?>
        get() = _verifyAuthSessionIdResponse

    /**
     * Written only after a successful verifyOtp and before postValue delivers the response on the
     * main thread, so an observer of verifyOtpResponse reads the flag for that same request.
     */
    var isResendOtpRequest: Boolean = false

    fun sendOtp(emailOrMobile: String, signUpType: String, networkListener: NetworkListener) {
        if (!Utils.isOnline()) {
            showError.value = noInternet
            return
        }
        viewModelScope.launch {
            try {
                // For example, "9876543210" with LOGIN_WITH_MOBILE is sent as "+919876543210" in
                // the second argument with null first; any other signUpType passes the input
                // unchanged as the only argument.
                val response = if (signUpType == "LOGIN_WITH_MOBILE") {
                    repository.sendOtp(null, "+91" + emailOrMobile)
                } else {
                    repository.sendOtp(emailOrMobile)
                }

                // A successful status with an empty body is treated like a failure.
                if (response.isSuccessful && response.body() != null) {
                    _otpSent.postValue(response.body())
                } else {
                    _errorInternet.postValue(true)
                    networkListener.onInternetGone()
                }
            } catch (e: Exception) {
                // Exceptions are reported the same way as an unsuccessful response.
                e.printStackTrace()
                _errorInternet.postValue(true)
                networkListener.onInternetGone()
            }
        }
    }

    /**
     * Exchanges the session id and link code for a session. A thrown exception is only printed,
     * and neither the LiveData nor the listener hears of it.
     */
    fun verifyAuthSessionId(
        preAuthSessionId: String,
        linkCode: String,
        networkListener: NetworkListener) {
        if (!Utils.isOnline()) {
            showError.value = noInternet
            return
        }
        viewModelScope.launch {
            try {
                val response = repository.verifyAuthSessionId(preAuthSessionId, linkCode)
                Gson()
                Log.e("TAG", "verifyAuthSessionId: $response", )
                if (response.isSuccessful) {
                    _verifyAuthSessionIdResponse.postValue(response)
                } else {
                    networkListener.onInternetGone()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * otp defaults to empty, so callers may leave it out; the repository receives the resend flag,
     * session id, device id and otp together.
     */
    fun verifyOtp(
        isResendOtp: Boolean,
        preAuthSessionId: String,
        deviceId: String,
        networkListener: NetworkListener,
        otp: String = ""
    ) {
        if (!Utils.isOnline()) {
            showError.value = noInternet
            return
        }
        viewModelScope.launch {
            try {
                val response =
                    repository.verifyResendOtp(isResendOtp, preAuthSessionId, deviceId, otp)
                if (response.isSuccessful) {
                    _verifyOtpResponse.postValue(response)
                    isResendOtpRequest = isResendOtp
                } else {
                    networkListener.onInternetGone()
                }
            } catch (e: Exception) {
                e.printStackTrace()
                networkListener.onInternetGone()
            }
        }
    }

    /**
     * The pairs are spread into the repository's vararg parameter unchanged. A thrown exception is
     * only printed.
     */
    fun sendMetadata(fields: Array<Pair<String, Any>>, networkListener: NetworkListener) {
        if (!Utils.isOnline()) {
            showError.value = noInternet
            return
        }
        viewModelScope.launch {
            try {
                // The token is read at call time, so a token stored by refreshAccessToken is used
                // by the next call.
                val authorization = "Bearer ${preferenceHelper.getAccessTokenDetail()}"

                val response = repository.sendMetadata(authorization, *fields)

                if (response.isSuccessful) {
                    _sendMetadataSuccess.postValue(true)
                } else {
                    networkListener.onInternetGone()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Sends the chosen categories and districts, then mirrors them into local preferences.
     * MetadataType and userProfileMetadata are passed to the repository without being inspected
     * here.
     */
    fun sendCategoryDistrictMetadata(
        categoryList: List<Pair<String, String>> = emptyList(),
        districtList: List<Pair<String, String>> = emptyList(),
        networkListener: NetworkListener,
        MetadataType: MetadataType,
        userProfileMetadata: userProfileMetadata?,
        isFromEditCategory: Boolean = false
    ) {
        if (!Utils.isOnline()) {
            showError.value = noInternet
            return
        }

        // Early validation check for both category and district
        if (!isFromEditCategory && (categoryList.isEmpty() || districtList.isEmpty())) {
            _sucessMetadata.postValue(true)
            preferenceHelper.clearTempNewsPreferencesData()
            return
        }

        viewModelScope.launch {
            try {
                val authorization = "Bearer ${preferenceHelper.getAccessTokenDetail()}"
                val response = repository.sendCategoryDistrictMetadata(
                    authorization, categoryList, districtList, MetadataType, userProfileMetadata
                )

                if (response.isSuccessful) {
                    _sucessMetadata.postValue(true)
                    preferenceHelper.clearTempNewsPreferencesData()
                    // The stored news map is replaced only when both lists are non-empty. An edit
                    // that sends one list updates the server but leaves the local map as it was.
                    if (districtList.isNotEmpty() && categoryList.isNotEmpty()) {
                        // Category entries overwrite district entries with the same key
                        val savedCombinedMap = districtList.toMap() + categoryList.toMap()
                        // Clearing first keeps keys from an earlier selection out of the newly
                        // stored map.
                        preferenceHelper.clearMyNewsSharedPref()
                        preferenceHelper.putNewsPreferencesData(savedCombinedMap)
                    }
                } else {
                    _sucessMetadata.postValue(false)
                    networkListener.onInternetGone()
                }
            } catch (e: Exception) {
                e.printStackTrace()

            }
        }
    }

    /**
     * Loads the profile metadata and user data for the current token.
     */
    fun getMetadata() {
        if (!Utils.isOnline()) {
            showError.value = noInternet
            return
        }
        viewModelScope.launch {
            try {
                val authorization = "Bearer ${preferenceHelper.getAccessTokenDetail()}"
                val response = repository.getMetadata(authorization)
                if (response.isSuccessful) {
                    _userMetadata.postValue(response.body()?.metadata!!)
                    _userData.postValue(response.body()?.userData)
                } else {
                    // Only a 401 leads anywhere. Any other failure code, and any exception, ends
                    // silently without notifying observers.
                    if (response.code().toString() == "401") {
                        refreshAccessToken()
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Sends the refresh token as the Bearer value. On success it stores the access and refresh
     * tokens from the response headers, then calls getMetadata again, which reads the new access
     * token. An unsuccessful response leaves the stored tokens unchanged and does not retry.
     */
    fun refreshAccessToken() {
        if (!Utils.isOnline()) {
            showError.value = noInternet
            return
        }
        viewModelScope.launch {
            try {
                val authorization = "Bearer ${preferenceHelper.getRefreshTokenDetail()}"
                val response = repository.getRefreshToken(authorization)
                if (response.isSuccessful) {
                    preferenceHelper.putAccessTokenDetail(response.headers()["st-access-token"].toString())
                    preferenceHelper.putRefreshTokenDetail(response.headers()["st-refresh-token"].toString())
                    getMetadata()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * The whole Response is posted, so observers can inspect its status and body.
     */
    fun signout(networkListener: NetworkListener) {
        if (!Utils.isOnline()) {
            showError.value = noInternet
            return
        }
        viewModelScope.launch {
            try {
                val authorization = "Bearer ${preferenceHelper.getAccessTokenDetail()}"
                val response = repository.signout(authorization)
                if (response.isSuccessful) {
                    _signoutData.postValue(response)
                } else {
                    networkListener.onInternetGone()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
    /**
     * Posts into the same LiveData as verifyOtp but leaves isResendOtpRequest as it was, so
     * observers see its value from the last successful verifyOtp.
     */
    fun signInWithGoogle(idToken: String, networkListener: NetworkListener) {
        if (!Utils.isOnline()) {
            showError.value = noInternet
            return
        }
        viewModelScope.launch {
            try {
                val response = repository.signInWithGoogle(idToken)
                if (response.isSuccessful) {
                    _verifyOtpResponse.postValue(response)
                } else {
                    networkListener.onInternetGone()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Only forwarded to the repository; nothing in this class branches on it.
     */
    enum class MetadataType {
        BOTH,                // For sending both category and district
        CATEGORY, DISTRICT   // For sending only category or only district
    }

}
