/*
 * Gives the login screens access to stored profiles through the repository's dao, and keeps the
 * profile picked in a list. addProfile is lazy: nothing is inserted until the returned Flow is
 * collected. updateProfile, by contrast, starts at once in viewModelScope and is cancelled
 * together with the view model.
 */
package com.jalvavia.mytv.ui.login.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jalvavia.tvmanager.data.Profile
import com.jalvavia.tvmanager.repository.ProfileRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

/**
 * The saved connections for the login screens, and the one picked in their lists.
 */
class ProfileVM(val repository: ProfileRepository) : ViewModel() {

    /** The profile picked in a login list; the connection choice dialog acts on it. */
    @JvmField
    val selectedProfile = MutableLiveData<Profile>()

    /** Saves the profile when collected, then completes. */
    fun addProfile(profile: Profile): Flow<Unit> = flow { emit(repository.dao.insert(profile)) }

    fun updateProfile(profile: Profile) {
        viewModelScope.launch { repository.dao.update(profile) }
    }
}
