/*
 * Exposes the repository's menu-group and internet-error LiveData through getters, so every
 * property here returns the same objects. Loads are started in viewModelScope, which cancels a
 * fetch that is still running when the view model is cleared.
 */
package com.norrovia.pv.newcode.home.fragment.allnews

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norrovia.pv.newcode.home.model.MenuGroupResponse
import com.norrovia.pv.newcode.home.repository.AllMenuGroupRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class AllNewsFragmentNewViewModel @Inject constructor(
    private val repository: AllMenuGroupRepository,

    ) : ViewModel() {

val menuGroup: LiveData<MenuGroupResponse>
    get() { return repository.menuGroup }

    // The same LiveData under the names the district, user-preference and Majaa Maadi screens use.
    val menuGroup_2: LiveData<MenuGroupResponse> get() = repository.menuGroup
    val menuGroup2: LiveData<MenuGroupResponse> get() = repository.menuGroup

    val errorInternet: LiveData<Boolean>
        get() { return repository.errorInternet }

    /**
     * Each call launches a new coroutine. The result arrives only through menuGroup, never as a
     * return value.
     */
    fun getMenuGroup() {
        viewModelScope.launch {
            repository.getMenuGroup()
        }
    }

}
