/*
 * Shows a loading screen that logs in with the profile saved in preferences and sends failed
 * logins back to the login screen. When the view is created, it hashes the device id with a key
 * into a hex string and passes it, with this fragment and the activity, to an object returned by
 * ca.b_2.c() through a FormulaValidator. It then starts a login with the stored profile's url,
 * username and password and watches the result with a LoadingObserver. On failure, it clears the
 * profile's logged-in flag, saves the profile, shows a message and navigates to login.
 */
package com.jalvavia.mytv.ui.loading

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.lifecycle.asLiveData
import com.google.android.material.snackbar.Snackbar
import com.mytv.plustv.R
import com.jalvavia.extension.getPreferences
import com.jalvavia.extension.json
import com.jalvavia.extension.navigate
import com.jalvavia.mytv.databinding.LoadingBinding
import com.jalvavia.formula.repository.FormulaRepository
import com.jalvavia.formula.viewmodel.FormulaViewModel
import com.jalvavia.tvmanager.data.Profile
import com.jalvavia.utils.device.DeviceHashUtils
import com.jalvavia.xstream.viewmodel.XstreamViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString

/**
 * handleLoginFailure overrides a method of the generic base class, which is bound to
 * LoadingBinding.
 */
@AndroidEntryPoint
class DirectLoadingFragment : Hilt_DirectLoadingFragment<LoadingBinding>(R.layout.fragment_direct_loading) {
    companion object {
        /**
         * Passed as the first argument to LoadingObserver.
         */
        const val ZERO = 0
    }

    @Inject
    lateinit var formulaRepository: FormulaRepository

    private val xstreamViewModel by viewModels<XstreamViewModel>()
    private val formulaViewModel by viewModels<FormulaViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val httpClient = ca.b_2.c()
        // Each hash byte becomes two lowercase hex digits, so bytes 0x0A and 0xFF give "0aff".
        val fac = DeviceHashUtils.hashWithKey(
            DeviceHashUtils, formulaViewModel.repository.deviceId,
            "DEVICE_HASH_KEY_PLACEHOLDER"
        ).joinToString("" ) { byte -> "%02x".format(byte) }

        httpClient.a().b(
            requireActivity(),
            FormulaValidator(this,httpClient,fac)
        )


        // Each argument decodes the same "generalProfile" JSON again and takes one field from it.
        xstreamViewModel.repository
                .login(
                    url = json.decodeFromString<Profile>(
                        getPreferences(requireContext())
                            .getString("generalProfile", "")!!
                    ).url.toString(),
                    username = json.decodeFromString<Profile>(
                        getPreferences(requireContext())
                            .getString("generalProfile", "")!!
                    ).username.toString(),
                    password = json.decodeFromString<Profile>(
                        getPreferences(requireContext())
                            .getString("generalProfile", "")!!
                    ).password.toString()
                )
            .asLiveData()
            .observe(viewLifecycleOwner, LoadingObserver(ZERO, this))
    }

    override fun handleLoginFailure(callback: OnBackPressedCallback) {
        // Decodes and then re-encodes the whole profile, so only isLoggedIn changes in what gets
        // stored.
        val profile =
            json.decodeFromString<Profile>(
                getPreferences(requireContext()).getString("generalProfile", "")!!
            )
        profile.isLoggedIn = false

        // apply() saves the change in the background without blocking the UI thread.
        getPreferences(requireContext()).edit().putString(
            "generalProfile",
            json.encodeToString(profile)
        ).apply()

        Snackbar.make(
            requireView(),
            "Your account can't login! Please check your accounts's info",
            Snackbar.LENGTH_LONG
        ).show()
        navigate(
            this@DirectLoadingFragment,
            R.id.action_directLoadingFragment_to_loginFragment,
        )
    }
}
