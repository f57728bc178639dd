/*
 * Builds JSON request bodies for AuthClient calls and hands back the raw Retrofit Response,
 * leaving status checks and parsing to the caller. Each method fills in a fixed rid header value:
 * the passwordless flow and profile reads share one value, refresh and sign-out use "session", and
 * metadata writes use "usermetadata". A code sign-in starts with sendOtp. Then verifyResendOtp
 * either resends the code or checks it, using the session and device ids the caller supplies.
 * Category and district updates rebuild the whole "pv" metadata object on each call.
 */
package com.norrovia.pv.newcode.home.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.norrovia.pv.newcode.home.activity.signup.SignupViewModel.MetadataType
import com.norrovia.pv.newcode.home.model.Aggregations
import com.norrovia.pv.newcode.home.model.SendAndResendOtpResponse
import com.norrovia.pv.newcode.home.model.TagsItem
import com.norrovia.pv.newcode.home.model.UserProfileResponse
import com.norrovia.pv.newcode.home.model.VerifyOtpResponse
import com.norrovia.pv.newcode.home.model.userProfileMetadata
import com.norrovia.pv.newcode.home.network.client.AuthClient
import javax.inject.Inject
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import retrofit2.Response

class AuthRepository @Inject constructor(
    private val networkInterface: AuthClient
) {
    private val _trendingTagsData = MutableLiveData<List<TagsItem>>()
    val trendingTagsData: LiveData<List<TagsItem>> get() = _trendingTagsData

    private val _advanceSearchFilterData = MutableLiveData<List<Aggregations>>()
    val advanceSearchFilterData: LiveData<List<Aggregations>> get() = _advanceSearchFilterData

    private val _errorInternet = MutableLiveData<Boolean>()
    val errorInternet: LiveData<Boolean> get() = _errorInternet

    suspend fun sendOtp(
        email: String? = null,
        phoneNumber: String? = null
    ): Response<SendAndResendOtpResponse> {
        val jsonObject = JSONObject()
        jsonObject.put("email", email)
        jsonObject.put("phoneNumber", phoneNumber)
        val requestBody = jsonObject.toString()
            .toRequestBody("application/json".toMediaTypeOrNull())
        return networkInterface.sendOtp("thirdpartypasswordless", "https://www.dailynews.example", requestBody)
    }

    suspend fun verifyResendOtp(
        isResendOtp: Boolean,
        preAuthSessionId: String,
        deviceId: String,
        otp: String
    ): Response<VerifyOtpResponse> {
        val jsonObject = JSONObject()
        jsonObject.put("preAuthSessionId", preAuthSessionId)
        jsonObject.put("deviceId", deviceId)

        // A resend carries only the two ids, and the typed code is added just for verification.
        if (!isResendOtp) {
            jsonObject.put("userInputCode", otp)
        }

        val requestBody = jsonObject.toString()
            .toRequestBody("application/json".toMediaTypeOrNull())

        // Only the resend endpoint takes the redirect header. Verification goes to the consume
        // endpoint with the rid header alone.
        return if (isResendOtp) {
            networkInterface.resendOtp("thirdpartypasswordless", "https://www.dailynews.example", requestBody)
        } else {
            networkInterface.verifyOtp("thirdpartypasswordless", requestBody)
        }
    }

    /**
     * Posts to the same consume endpoint as code verification, but with a linkCode in place of
     * userInputCode.
     */
    suspend fun verifyAuthSessionId(
        preAuthSessionId: String,
        linkCode: String
    ): Response<VerifyOtpResponse> {
        val jsonObject = JSONObject()
        jsonObject.put("preAuthSessionId", preAuthSessionId)
        jsonObject.put("linkCode", linkCode)

        val requestBody = jsonObject.toString()
            .toRequestBody("application/json".toMediaTypeOrNull())
        return networkInterface.verifyOtp("thirdpartypasswordless", requestBody)
    }

    suspend fun sendMetadata(
        token: String,
        vararg fields: Pair<String, Any?>
    ): Response<userProfileMetadata> {
        val jsonObject = JSONObject()
        // Map values are wrapped in JSONObject so they nest as objects, and any other value is
        // stored as is. A null value leaves the key out, and a repeated name keeps its last value.
        // For example, ("name" to "A", "pv" to mapOf("x" to 1)) becomes {"name":"A","pv":{"x":1}}.
        for ((name, value) in fields) {
            when (value) {
                is Map<*, *> -> {
                    jsonObject.put(name, JSONObject(value))
                }
                else -> {
                    jsonObject.put(name, value)
                }
            }
        }
        val requestBody = jsonObject.toString()
            .toRequestBody("application/json".toMediaTypeOrNull())
        return networkInterface.sendMetadata(token, "usermetadata", requestBody)
    }

    suspend fun sendCategoryDistrictMetadata(
        token: String,
        categoryList: List<Pair<String, String>> = emptyList(),
        districtList: List<Pair<String, String>> = emptyList(),
        metadataType: MetadataType,
        metadata: userProfileMetadata?
    ): Response<userProfileMetadata> {
        // Every branch sends the same {"pv":{"categories":{},"district":{},"app":{}}} shape.
        // CATEGORY and DISTRICT differ only in which half comes from the caller's list and which
        // is copied from metadata.
        val jsonObject: JSONObject = when (metadataType) {
            MetadataType.CATEGORY -> {
                val categoriesJsonObject = JSONObject()
                categoryList.forEach {
                    // A repeated key in categoryList overwrites the earlier pair, so
                    // [("a","x"),("a","y")] sends {"a":"y"}.
                    categoriesJsonObject.put(it.first, it.second)
                }

                // Keep the districts already stored in the profile
                val districtJsonObject = JSONObject()
                metadata?.pv?.district?.forEach {
                    districtJsonObject.put(it.key, it.value)
                }

                JSONObject().apply {
                    this.put("pv", JSONObject().apply {
                        this.put("categories", categoriesJsonObject)
                        this.put("district", districtJsonObject)
                        this.put("app", JSONObject().apply {
                            // When metadata, its pv or its app is null, put with null omits the
                            // key, which leaves "app" as {}.
                            this.put("build_version", metadata?.pv?.app?.buildVersion)
                            this.put("platform", metadata?.pv?.app?.platform)
                        })
                    })
                }
            }

            MetadataType.DISTRICT -> {
                val districtJsonObject = JSONObject()
                districtList.forEach {
                    districtJsonObject.put(it.first, it.second)
                }

                // Keep the categories already stored in the profile
                val categoriesJsonObject = JSONObject()
                // With null metadata the categories object stays empty, so a district update then
                // sends no categories.
                metadata?.pv?.categories?.forEach {
                    categoriesJsonObject.put(it.key, it.value)
                }

                JSONObject().apply {
                    this.put("pv", JSONObject().apply {
                        this.put("categories", categoriesJsonObject)
                        this.put("district", districtJsonObject)
                        this.put("app", JSONObject().apply {
                            this.put("build_version", metadata?.pv?.app?.buildVersion)
                            this.put("platform", metadata?.pv?.app?.platform)
                        })
                    })
                }
            }
            // BOTH takes both lists from the caller and ignores metadata entirely. It writes fixed
            // build version and platform literals instead of the stored app values.
            MetadataType.BOTH -> {
                val categoriesJsonObject = JSONObject()
                categoryList.forEach {
                    categoriesJsonObject.put(it.first, it.second)
                }

                val districtJsonObject = JSONObject()
                districtList.forEach {
                    districtJsonObject.put(it.first, it.second)
                }

                JSONObject().apply {
                    this.put("pv", JSONObject().apply {
                        this.put("categories", categoriesJsonObject)
                        this.put("district", districtJsonObject)
                        this.put("app", JSONObject().apply {
                            this.put("build_version", "3.4.2")
                            this.put("platform", "android")
                        })
                    })
                }
            }

        }

        val requestBody = jsonObject
            .toString()
            .toRequestBody("application/json".toMediaTypeOrNull())

        return networkInterface.sendMetadata(token, "usermetadata", requestBody)
    }

    suspend fun getMetadata(token: String)
    : Response<UserProfileResponse> {
    return networkInterface.getMetadata(token, "thirdpartypasswordless")
}

    suspend fun getRefreshToken(token: String)
    : Response<UserProfileResponse> {
    // Refresh sends no body, because the token goes only in the Authorization header. The result
    // is parsed as the same profile type that getMetadata returns.
    return networkInterface.getRefreshToken(token, "session")
}
    suspend fun signout(token: String)
    : Response<SendAndResendOtpResponse> {
    return networkInterface.signout(token, "session")
}

    /**
     * The Google ID token is nested as oAuthTokens.id_token beside fixed thirdPartyId and
     * clientType values, and is posted with the passwordless rid.
     */
    suspend fun signInWithGoogle(token: String): Response<VerifyOtpResponse> {
        val jsonObject = JSONObject()
        jsonObject.put("thirdPartyId", "google")
        jsonObject.put("clientType", "android")
        jsonObject.put("oAuthTokens", JSONObject().apply {
            this.put("id_token", token)
        })
        val requestBody = jsonObject.toString()
            .toRequestBody("application/json".toMediaTypeOrNull())
        return networkInterface.signInWithGoogle("thirdpartypasswordless", requestBody)
    }
}
