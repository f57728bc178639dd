/*
 * Starts the menu-group fetch once, when the ViewModel is created, and exposes the repository's
 * result and connectivity-error LiveData to the screen.
 */
package com.norrovia.pv.newcode.home.activity.more

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norrovia.pv.newcode.home.model.MenuGroupResponse
import com.norrovia.pv.newcode.home.repository.AllMenuGroupRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class MoreActivityViewModel @Inject constructor(private val repository: AllMenuGroupRepository) :
    ViewModel() {
    init {
        viewModelScope.launch {
            repository.getMenuGroup()
        }
    }

    /**
     * Both getters return the repository's property on each access, so nothing is held in this
     * class.
     */
    val menuGroup: LiveData<MenuGroupResponse>
        get() = repository.menuGroup

    val errorInternet: LiveData<Boolean>
        get() = repository.errorInternet
}
