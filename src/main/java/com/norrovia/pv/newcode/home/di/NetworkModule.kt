/*
 * Hilt module that builds two singleton Retrofit instances, one unqualified and one under the
 * "auth" name, each with its own OkHttp client and lenient Gson, and turns each into an API
 * interface. The unqualified Retrofit backs NetworkInterfaceNew and the named one backs
 * AuthClient, so the qualifier at the injection site decides which base URL a service calls.
 */
package com.norrovia.pv.newcode.home.di

import android.content.Context
import com.google.gson.GsonBuilder
import com.norrovia.pv.newcode.home.network.CacheInterceptor
import com.norrovia.pv.newcode.home.network.NetworkInterfaceNew
import com.norrovia.pv.newcode.home.network.client.AuthClient
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import java.util.concurrent.TimeUnit
import javax.inject.Named
import javax.inject.Singleton
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
@InstallIn(SingletonComponent::class)
class NetworkModule {

    @Provides
    @Singleton
    fun providesRetrofit(@ApplicationContext appContext: Context): Retrofit {
        // Connects may take 100 seconds and each read or write up to ten minutes. CacheInterceptor
        // is added as a network interceptor, so OkHttp runs it only on calls that actually go to
        // the network.
        val okHttpClient = OkHttpClient.Builder()
            .connectTimeout(100, TimeUnit.SECONDS)
            .readTimeout(10, TimeUnit.MINUTES)
            .addNetworkInterceptor(CacheInterceptor())
            .writeTimeout(10, TimeUnit.MINUTES).retryOnConnectionFailure(true)
            .build()

        // Lenient Gson accepts JSON that strict parsing would reject, such as unquoted names or
        // single-quoted strings.
        val gson = GsonBuilder().setLenient().create()
        return Retrofit.Builder()
            .baseUrl("https://content-api.example/")
            .addConverterFactory(GsonConverterFactory.create(gson))
            .client(okHttpClient)
            .build()
    }


    @Provides
    @Named("auth")
    @Singleton
    fun providesAuthRetrofit(@ApplicationContext appContext: Context): Retrofit {
        val okHttpClient = OkHttpClient.Builder()
            .connectTimeout(100, TimeUnit.SECONDS)
            .readTimeout(10, TimeUnit.MINUTES)
            .addNetworkInterceptor(CacheInterceptor())
            .writeTimeout(10, TimeUnit.MINUTES).retryOnConnectionFailure(true)
            .build()

        val gson = GsonBuilder().setLenient().create()
        return Retrofit.Builder()
            .baseUrl("https://auth-login.example/")
            .addConverterFactory(GsonConverterFactory.create(gson))
            .client(okHttpClient)
            .build()
    }

    @Provides
    @Singleton
    fun providesAPI(retrofit: Retrofit): NetworkInterfaceNew {
        // Retrofit builds the implementation of the interface's annotated methods at runtime from
        // the unqualified instance.
        return retrofit.create(NetworkInterfaceNew::class.java)
    }

    @Provides
    @Singleton
    fun providesAuthAPI(@Named("auth") retrofit: Retrofit): AuthClient {
        return retrofit.create(AuthClient::class.java)
    }
}
