/*
 * Hilt module in the singleton component that opens the app's private SharedPreferences file and
 * builds the PreferenceHelper over it, so all injected PreferenceHelper users read and write that
 * one file.
 */
package com.norrovia.pv.newcode.util

import android.content.Context
import android.content.SharedPreferences
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
object AppModule {

    @Provides
    fun provideSharedPreferences(
        @ApplicationContext appContext: Context
    ): SharedPreferences {
        // MODE_PRIVATE limits access to this file to this app.
        return appContext.getSharedPreferences(
            "PV_SHARED_PREFERENCE", Context.MODE_PRIVATE
        )
    }

    @Provides
    fun providePreferenceHelper(sharedPreferences: SharedPreferences): PreferenceHelper {
        return PreferenceHelper(sharedPreferences)
    }

}
