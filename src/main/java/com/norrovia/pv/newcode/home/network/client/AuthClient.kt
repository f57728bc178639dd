/*
 * Declares the Retrofit HTTP endpoints for passwordless code sign-in and sign-up, Google sign-in,
 * session refresh, sign-out, and reading or writing the signed-in user's metadata. Every auth call
 * sends a caller-supplied rid header, and the session-bound calls also send an Authorization
 * header. Apart from getEmail, each method returns the whole Response, so callers must check the
 * status and body themselves.
 */
package com.norrovia.pv.newcode.home.network.client

import com.norrovia.pv.newcode.home.model.SendAndResendOtpResponse
import com.norrovia.pv.newcode.home.model.UserProfileResponse
import com.norrovia.pv.newcode.home.model.VerifyOtpResponse
import com.norrovia.pv.newcode.home.model.userProfileMetadata
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT

interface AuthClient {
    /**
     * The leading slash makes Retrofit resolve this path from the host root and drop any path in
     * the base URL. Because it returns a bare String, a non-2xx status is thrown as an
     * HttpException instead of being returned.
     */
    @GET("/collections/personal-finance")
    suspend fun getEmail(): String

    // login Sign-up by email or phone
    @POST("auth/signinup/code")
    suspend fun sendOtp(
        @Header("rid") rid: String,
        @Header("redirectUrl") redirectUrl: String,
        @Body requestBody: RequestBody
    ): Response<SendAndResendOtpResponse>

    // login Sign-up by email or phone
    @POST("auth/signinup/code/resend")
    suspend fun resendOtp(
        @Header("rid") rid: String,
        @Header("redirectUrl") redirectUrl: String,
        @Body requestBody: RequestBody
    ): Response<VerifyOtpResponse>

    // login Sign-up by email or phone
    @POST("auth/signinup/code/consume")
    suspend fun verifyOtp(
        @Header("rid") rid: String,
        @Body requestBody: RequestBody
    ): Response<VerifyOtpResponse>

    /**
     * The token string is sent verbatim as the Authorization header, so any scheme prefix must
     * already be part of it.
     */
    @PUT("auth/me/metadata")
    suspend fun sendMetadata(
        @Header("Authorization") token: String,
        @Header("rid") rid: String,
        @Body requestBody: RequestBody
    ): Response<userProfileMetadata>


    @GET("auth/me")
    suspend fun getMetadata(
        @Header("Authorization") token: String,
        @Header("rid") rid: String)
    : Response<UserProfileResponse>

    /**
     * Sends no body, so the session is identified only by the two headers.
     */
    @POST("auth/session/refresh")
    suspend fun getRefreshToken(
        @Header("Authorization") token: String,
        @Header("rid") rid: String,
    )
    : Response<UserProfileResponse>

    @POST("auth/signout")
    suspend fun signout(
        @Header("Authorization") token: String,
        @Header("rid") rid: String,
    ): Response<SendAndResendOtpResponse>

    @POST("auth/signinup")
    suspend fun signInWithGoogle(
        @Header("rid") rid: String,
        @Body requestBody: RequestBody
    ): Response<VerifyOtpResponse>
}
