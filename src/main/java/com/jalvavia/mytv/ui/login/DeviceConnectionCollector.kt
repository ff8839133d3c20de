/*
 * Handles the states of a connection lookup by provider code. It reports progress and errors with
 * snackbars and, on success, stores each returned connection both as a local profile and through
 * the device repository. ProviderConnectionTask collects the flow with it, so emit runs once for
 * each Resource.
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

internal class DeviceConnectionCollector(
    private val fragment: BaseLoginFragment
) : FlowCollector<Resource<CodeConnection>> {
    override suspend fun emit(resource: Resource<CodeConnection>) {
        // Cleared on every emission, loading included, so a code serves one lookup and must be
        // entered again to retry.
        fragment.providerCode = ""
        // binding!! throws if the view binding has already been released when an emission arrives.
        fragment.binding!!.providerCodeText.text = ""
        when (resource.status) {
            Status.ERROR -> {
                Snackbar.make(
                    fragment.requireView(),
                    "Can't downloaded connections! Please check code...",
                    Snackbar.LENGTH_LONG
                )
                    .show()
                Timber.e(resource.message)
            }

            Status.LOADING -> {
                Snackbar.make(
                    fragment.requireView(),
                    "Checking Connections",
                    Snackbar.LENGTH_LONG
                )
                    .show()
            }

            Status.SUCCESS -> {
                val connectionList: List<Data>? = resource.data?.connections
                // Unlike the backup collector, this takes names from the server data, and the
                // index goes unused.
                val backupList = connectionList?.mapIndexed { index, data ->
                    Profile(
                        name = data.name.toString(),
                        url = data.url.toString(),
                        mac = data.mac.toString(),
                        timezone = data.timezone.toString(),
                        type = ProfileType.STALKER,
                        isActive = false,
                        isFavorite = false
                    )
                } ?: emptyList()

                // Elvis binds tighter than ==, so this reads (size ?: 0) == 0: a null list gives 0
                // and, like an empty one, returns before anything is added.
                if (connectionList?.size ?: 0 == 0){
                    Snackbar.make(
                        fragment.requireView(),
                        "There is no connections, please check the code...",
                        Snackbar.LENGTH_LONG
                    )
                        .show()
                    return
                }
                Snackbar.make(
                    fragment.requireView(),
                    "Adding Connections...",
                    Snackbar.LENGTH_LONG
                )
                    .show()
                // Each profile is first added locally and then saved through the device
                // repository. Both flows finish before the next profile starts, which keeps list
                // order.
                for (profile in backupList) {
                    fragment.profileVM.addProfile(profile)
                        .collect()
                    fragment.deviceViewModel.repository.saveConnection(profile)
                        .collect()

                }
            }
        }
    }

}
