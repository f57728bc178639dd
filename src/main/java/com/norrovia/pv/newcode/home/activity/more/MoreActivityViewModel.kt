package com.norrovia.pv.newcode.home.activity.more

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norrovia.pv.newcode.home.model.MenuGroupResponse
import com.norrovia.pv.newcode.home.repository.AllMenuGroupRepository
import javax.inject.Inject
import kotlinx.coroutines.launch

class MoreActivityViewModel @Inject constructor(private val repository: AllMenuGroupRepository) :
    ViewModel() {
    /**
     * Runs once per ViewModel instance, so the getMenuGroup() call is not repeated when the
     * activity is recreated. Its returned value is discarded here.
     */
    init {
        viewModelScope.launch {
            repository.getMenuGroup()
        }
    }

    fun getMenuGroup(): LiveData<MenuGroupResponse> {
        return repository.getMenuGroup()
    }

    fun getErrorInternet(): LiveData<Boolean> {
        return repository.getErrorInternet()
    }
}
