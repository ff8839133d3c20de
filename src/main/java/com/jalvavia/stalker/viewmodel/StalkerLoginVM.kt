/*
 * Turns a portal URL into a profile result by chaining two repository flows. The login flow's
 * statuses are logged and its LOADING emissions dropped, and each finished emission starts a
 * getProfile flow for the same URL. flatMapConcat runs those profile flows one after another, and
 * their LOADING emissions are dropped too.
 */
package com.jalvavia.stalker.viewmodel

import com.jalvavia.base.BaseVM
import com.jalvavia.data.Status
import com.jalvavia.stalker.api.model.profile.ProfileJs
import com.jalvavia.stalker.repository.StalkerLoginRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapConcat
import timber.log.Timber
import com.jalvavia.data.Resource

class StalkerLoginVM(val repository: StalkerLoginRepository) : BaseVM() {

    /**
     * Waits for the token request to finish, then loads the profile and waits for it to finish.
     */
    fun doLoginFlow(url: String): Flow<Resource<ProfileJs>> = repository.login(url)
        .filter { resource ->
            when (resource.status) {
                Status.SUCCESS -> {
                    // The debug message is built only when Timber has at least one tree planted.
                    if (Timber.treeCount > 0) {
                        Timber.d("token ${resource.message}")
                    }
                }
                Status.ERROR -> Timber.e(resource.error)
                Status.LOADING -> {
                    if (Timber.treeCount > 0) {
                        Timber.d("token loading")
                    }
                }
            }
            // ERROR passes as well as SUCCESS, so a failed token request still leads to a profile
            // request.
            resource.status == Status.SUCCESS || resource.status == Status.ERROR
        }
        .flatMapConcat { repository.getProfile(url) }
        .filter { resource ->
            when (resource.status) {
                Status.SUCCESS -> {
                    if (Timber.treeCount > 0) {
                        Timber.d("profile ${resource.message}")
                    }
                }
                Status.ERROR -> Timber.e(resource.error)
                Status.LOADING -> {
                    if (Timber.treeCount > 0) {
                        Timber.d("profile loading")
                    }
                }
            }
            // Collectors therefore get SUCCESS or ERROR results from each profile flow, never a
            // LOADING.
            resource.status == Status.SUCCESS || resource.status == Status.ERROR
        }

}
