/*
 * Handles Auth Resource values for the loading screen. SUCCESS stores the auth on the fragment and
 * also saves it as JSON under xstreamAuth in preferences. ERROR marks the stored profile logged
 * out, cancels loginJob and navigates to the login fragment.
 */
package com.jalvavia.mytv.ui.loading

import androidx.core.content.edit
import com.jalvavia.data.Status
import com.jalvavia.extension.getPreferences
import com.jalvavia.extension.json
import com.jalvavia.extension.navigate
import com.jalvavia.tvmanager.data.Profile
import com.jalvavia.xstream.api.model.auth.Auth
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import com.mytv.plustv.R
import timber.log.Timber
import com.jalvavia.data.Resource

class LoadingXstreamAuthFlowCollector(
    private val downstream: FlowCollector<Resource<Auth>>,
    private val fragment: LoadingFragment
) : FlowCollector<Resource<Auth>> {
    override suspend fun emit(value: Resource<Auth>) {
        when (value.status) {
            Status.SUCCESS -> {
                // Debug logging runs only when a Timber tree is planted.
                if (Timber.treeCount > 0) {
                    Timber.d(value.toString())
                }

                // Expects every SUCCESS to carry data; a null here throws before anything is saved
                // or forwarded.
                fragment.auth = value.data!!

                fragment.requireContext().getPreferences()
                    .edit {
                        putString(
                            "xstreamAuth",
                            json.encodeToString(fragment.auth)
                        )
                    }
            }

            Status.ERROR -> {
                Timber.e(value.message)

                val oldProfile = json.decodeFromString<Profile>(
                    fragment.requireContext().getPreferences()
                        .getString("generalProfile", "")!!
                )

                oldProfile.isLoggedIn = false

                fragment.requireContext().getPreferences()
                    .edit { putString("generalProfile", json.encodeToString(oldProfile)) }

                fragment.loginJob.cancel(null)
                fragment.navigate(R.id.action_loadingFragment_to_loginFragment)
            }

            Status.LOADING -> {
                if (Timber.treeCount > 0) {
                    Timber.d("Loading login..")
                }
            }
        }

        // Every SUCCESS is forwarded with no check on a server url; ERROR and LOADING values stop
        // here.
        if (value.status == Status.SUCCESS) {
            downstream.emit(value)
        }
    }
}
