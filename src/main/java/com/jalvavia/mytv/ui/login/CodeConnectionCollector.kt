/*
 * Turns each state of the backup-connections request into snackbar feedback and, on success,
 * stores every returned connection as a local profile. ConnectionLoadTask passes it to collect, so
 * emit runs once for each Resource the repository flow produces.
 */
package com.jalvavia.mytv.ui.login

import timber.log.Timber
import com.google.android.material.snackbar.Snackbar
import com.jalvavia.data.Status
import com.jalvavia.device.api.model.code.CodeConnection
import com.jalvavia.device.api.model.code.Data
import com.jalvavia.tvmanager.data.Profile
import com.jalvavia.tvmanager.data.ProfileType
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect
import com.jalvavia.data.Resource

internal class CodeConnectionCollector(
    private val fragment: BaseLoginFragment
) : FlowCollector<Resource<CodeConnection>> {
    /**
     * Every branch calls requireView, so an emission that arrives after the fragment's view is
     * gone throws.
     */
    override suspend fun emit(resource: Resource<CodeConnection>) {
        when (resource.status) {
            Status.ERROR -> {
                Snackbar.make(
                    fragment.requireView(),
                    "Can't backup connections!",
                    Snackbar.LENGTH_LONG
                )
                    .show()
                Timber.e(resource.message)
            }

            Status.LOADING -> {
                Snackbar.make(
                    fragment.requireView(),
                    "Checking Backup...",
                    Snackbar.LENGTH_LONG
                )
                    .show()
            }

            Status.SUCCESS -> {
                // When connections is null, the count in the message prints as null and the elvis
                // below yields an empty list, so nothing is added.
                val connectionList: List<Data>? = resource.data?.connections
                Snackbar.make(
                    fragment.requireView(),
                    "Found ${connectionList?.size} connections...",
                    Snackbar.LENGTH_LONG
                )
                    .show()

                // Names come from position, not from the server: the third entry (index 2) becomes
                // "Stalker Connection 3". All entries are stored as inactive, non-favourite
                // STALKER profiles.
                val backupList = connectionList?.mapIndexed { index, data ->
                    Profile(
                        name = "Stalker Connection ${index + 1}",
                        url = data.url.toString(),
                        mac = data.mac.toString(),
                        timezone = data.timezone.toString(),
                        type = ProfileType.STALKER,
                        isActive = false,
                        isFavorite = false
                    )
                } ?: emptyList()
                Snackbar.make(
                    fragment.requireView(),
                    "Adding Connections...",
                    Snackbar.LENGTH_LONG
                )
                    .show()
                // Each addProfile flow is collected to completion before the next one starts, so
                // profiles are inserted one at a time in list order while this emit stays
                // suspended.
                for (profile in backupList) {
                    fragment.profileVM.addProfile(profile)
                        .collect()
                }
            }
        }
    }

}
