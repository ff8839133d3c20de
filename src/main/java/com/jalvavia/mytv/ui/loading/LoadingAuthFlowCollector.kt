/*
 * Handles each auth Resource for the loading screen by updating the generalProfile JSON stored in
 * preferences and the LoadingFragment's state. On SUCCESS with userInfo.auth equal to 0, or on
 * ERROR, the profile is marked logged out, the fragment's loginJob is cancelled and the app
 * navigates to the login fragment. Any other SUCCESS merges the server and user details into the
 * profile and copies url, username and password onto the fragment. Only SUCCESS values whose
 * serverInfo.url is non-empty reach the downstream collector; LOADING and ERROR values stop here.
 */
package com.jalvavia.mytv.ui.loading

import androidx.core.content.edit
import com.google.android.material.snackbar.Snackbar
import com.mytv.plustv.R
import com.jalvavia.data.Status
import com.jalvavia.extension.formatEpochSeconds
import com.jalvavia.extension.getPreferences
import com.jalvavia.extension.json
import com.jalvavia.extension.navigate
import com.jalvavia.formula.api.model.auth.FormulaAuth
import com.jalvavia.tvmanager.data.Profile
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import logging.Logger
import com.jalvavia.data.Resource

class LoadingAuthFlowCollector(
    private val downstream: FlowCollector<Resource<FormulaAuth>>,
    private val fragment: LoadingFragment
) : FlowCollector<Resource<FormulaAuth>> {
    override suspend fun emit(value: Resource<FormulaAuth>) {
        val authInfo = value.data
        when (value.status) {
            Status.SUCCESS -> {
                // An auth value of exactly 0 counts as a rejected login. A null authInfo, userInfo
                // or auth goes to the else branch, because null == 0 is false.
                if (authInfo?.userInfo?.auth == 0) {
                    val oldProfile = json.decodeFromString<Profile>(
                        fragment.requireContext().getPreferences()
                            .getString("generalProfile", "")!!
                    )

                    oldProfile.isLoggedIn = false


                    // Writes the profile back with isLoggedIn cleared, so the stored profile no
                    // longer reports a login.
                    fragment.requireContext().getPreferences()
                        .edit {
                            putString(
                                "generalProfile",
                                json.encodeToString(oldProfile)
                            )
                        }

                    fragment.loginJob.cancel(null)

                    Snackbar.make(
                        fragment.requireView(),
                        "Your portal can't login! Please check your portal's info",
                        Snackbar.LENGTH_LONG
                    ).show()

                    val action =
                        R.id.action_loadingFragment_to_loginFragment
                    fragment.navigate(
                        action
                    )

                } else {
                    val oldProfile = json.decodeFromString<Profile>(
                        fragment.requireContext().getPreferences()
                            .getString("generalProfile", "")!!
                    )

                    // copy keeps every other Profile field from the stored profile, including
                    // isLoggedIn. The start and end dates are turned into text and then passed
                    // through formatEpochSeconds.
                    val newProfile = oldProfile.copy(
                        url = "http://${authInfo?.serverInfo?.url}",
                        username = authInfo?.userInfo?.username.toString(),
                        password = authInfo?.userInfo?.password.toString(),
                        startDate = formatEpochSeconds(authInfo?.userInfo?.startDate.toString()),
                        endDate = formatEpochSeconds(authInfo?.userInfo?.endDate.toString())
                    )

                    fragment.requireContext().getPreferences()
                        .edit { putString("generalProfile", json.encodeToString(newProfile)) }

                    // Reads the profile that was just written back from preferences. edit applies
                    // the change to the in-memory preferences at once, so these reads already see
                    // newProfile.
                    fragment.url = json.decodeFromString<Profile>(
                        fragment.requireContext().getPreferences()
                            .getString("generalProfile", "")!!
                    ).url.toString()

                    fragment.username = json.decodeFromString<Profile>(
                        fragment.requireContext().getPreferences()
                            .getString("generalProfile", "")!!
                    ).username.toString()

                    fragment.password = json.decodeFromString<Profile>(
                        fragment.requireContext().getPreferences()
                            .getString("generalProfile", "")!!
                    ).password.toString()

                }
            }

            Status.ERROR -> {
                Logger.error(value.message)
                val oldProfile = json.decodeFromString<Profile>(
                    fragment.requireContext().getPreferences()
                        .getString("generalProfile", "")!!
                )

                oldProfile.isLoggedIn = false

                fragment.requireContext().getPreferences()
                    .edit { putString("generalProfile", json.encodeToString(oldProfile)) }

                fragment.loginJob.cancel(null)

                val action =
                    R.id.action_loadingFragment_to_loginFragment
                fragment.navigate(
                    action
                )
            }

            Status.LOADING -> {
                // Logs only when at least one logger is registered.
                if (Logger.loggerCount() > 0) {
                    Logger.debug("Loading login..")
                }
            }
        }
        // Runs after the when for both SUCCESS branches, so a rejected login that still has a
        // non-empty server url is also forwarded downstream.
        if (value.status == Status.SUCCESS) {
            if (authInfo?.serverInfo?.url?.isNotEmpty() == true) {
                downstream.emit(value)
            }
        }
    }
}
