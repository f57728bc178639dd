/*
 * Base view model that maps ApiResult failures to LiveData for error text, page state and an
 * unauthorized flag, with a connectivity check.
 */
package com.norrovia.pv.basecontrols

import android.content.Context
import android.net.ConnectivityManager
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

open class BaseViewModel : ViewModel(){
    var showError: MutableLiveData<String> = MutableLiveData()
    val noInternet = "You are currently offline"
    val pageState: MutableLiveData<PageState> = MutableLiveData(PageState.Initial)
    val unauthorized: MutableLiveData<Boolean> = MutableLiveData(false)

    /**
     * pageState and unauthorized are set synchronously, which needs the main thread, while
     * showError is posted and may arrive after them.
     */
    fun handleErrorBlock(result: ApiResult.Error) {
        showError.postValue(result.exception)
        pageState.value = PageState.Error
    }

    fun handleUnAuthorizedBlock(result: ApiResult.Unauthorized) {
        pageState.value=PageState.Error
        showError.postValue(result.exception)
        unauthorized.value=true
    }

    fun Context?.isOnline(): Boolean {
        if (this != null) {
            val cm = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // Missing network info counts as offline, the same as a null Context.
            return cm.activeNetworkInfo?.isConnected == true
        }
        return false
    }
}
