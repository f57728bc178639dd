/*
 * Callback run on the AppUpdateInfo from the Play in-app update API. It starts an immediate,
 * full-screen update flow only when an update is available and the IMMEDIATE type is allowed. In
 * every other case it does nothing. Implementing Function1 lets it be passed where an
 * (AppUpdateInfo) -> Unit lambda is expected.
 */
package com.norrovia.pv.newcode.home.activity

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest

import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability

internal class CheckAppUpdateListener(private val appUpdateManager: AppUpdateManager,
                                      private val activityResultLauncher: ActivityResultLauncher<IntentSenderRequest>
) : Function1<AppUpdateInfo, Unit> {
    override fun invoke(appUpdateInfo: AppUpdateInfo) {
        if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
            && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
            // The outcome of the flow is delivered to activityResultLauncher, which the caller
            // supplies.
            appUpdateManager.startUpdateFlowForResult(
                appUpdateInfo,
                activityResultLauncher,
                AppUpdateOptions.newBuilder(AppUpdateType.IMMEDIATE).build()
            )
        }
    }
}
