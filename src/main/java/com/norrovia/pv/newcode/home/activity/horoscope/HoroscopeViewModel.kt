/*
 * Hands the repository's horoscope result and connectivity-error LiveData to the screen. It starts
 * fetches on viewModelScope, so they are cancelled when the ViewModel is cleared.
 */
package com.norrovia.pv.newcode.home.activity.horoscope

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norrovia.pv.newcode.home.model.HoroscopeDetailsResponse
import com.norrovia.pv.newcode.home.repository.HoroscopeRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class HoroscopeViewModel @Inject constructor(private val repository: HoroscopeRepository) :
    ViewModel() {
    fun getHoroscopeDetails(): LiveData<HoroscopeDetailsResponse> {
        return repository.horoscopeDetails
    }

    fun getErrorInternet(): LiveData<Boolean> {
        return repository.errorInternet
    }

    /**
     * Returns nothing. The result reaches observers only through the LiveData from the no-argument
     * overload.
     */
    fun getHoroscopeDetails(path: String) {
        viewModelScope.launch {
            repository.getHoroscopeDetails(path)
        }
    }
}
