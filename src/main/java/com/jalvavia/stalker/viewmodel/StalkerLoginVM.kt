package com.jalvavia.stalker.viewmodel

import com.jalvavia.base.BaseVM
import com.jalvavia.data.Status
import com.jalvavia.stalker.api.model.profile.ProfileJs
import com.jalvavia.stalker.repository.StalkerLoginRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapConcat
import logging.Logger
import com.jalvavia.data.Resource

/**
 * Emits only the final state of the profile request; the LOADING states of both requests are
 * logged and then dropped.
 */
class StalkerLoginVM(val repository: StalkerLoginRepository) : BaseVM() {

    /**
     * Waits for the token request to finish, then loads the profile and waits for it to finish.
     */
    fun doLoginFlow(url: String): Flow<Resource<ProfileJs>> = repository.login(url)
        .filter { resource ->
            when (resource.status) {
                Status.SUCCESS -> {
                    // The debug message is built only when Logger has at least one tree planted.
                    if (Logger.treeCount() > 0) {
                        Logger.debug("token ${resource.message}")
                    }
                }
                Status.ERROR -> Logger.error(resource.error)
                Status.LOADING -> {
                    if (Logger.treeCount() > 0) {
                        Logger.debug("token loading")
                    }
                }
            }
            // The profile request starts only after the token request ends, and it runs even when
            // the token request ended in ERROR.
            resource.status == Status.SUCCESS || resource.status == Status.ERROR
        }
        .flatMapConcat { repository.getProfile(url) }
        .filter { resource ->
            when (resource.status) {
                Status.SUCCESS -> {
                    if (Logger.treeCount() > 0) {
                        Logger.debug("profile ${resource.message}")
                    }
                }
                Status.ERROR -> Logger.error(resource.error)
                Status.LOADING -> {
                    if (Logger.treeCount() > 0) {
                        Logger.debug("profile loading")
                    }
                }
            }
            // Callers never see LOADING here, only SUCCESS or ERROR.
            resource.status == Status.SUCCESS || resource.status == Status.ERROR
        }

}
