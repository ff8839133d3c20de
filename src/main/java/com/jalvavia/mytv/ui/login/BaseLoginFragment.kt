/*
 * Base login screen: it wires the header buttons to listeners, observes the stored profiles, and
 * moves past login at once when a saved profile is marked active. Subclasses fill in the abstract
 * members and hooks. Shared state (the two activity-scoped view models, providerCode, deviceInfo
 * and stalkerMac) is public so the package's collectors and tasks can reach it. setupViews needs
 * deviceInfo assigned before it runs, and stalkerMac too when the server type is STALKER. updateUi
 * runs once during setup and again on every device event.
 */
package com.jalvavia.mytv.ui.login

import adapters.ProfileGridAdapter
import adapters.ProfileHorizontalAdapter
import timber.log.Timber
import android.annotation.SuppressLint
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.asLiveData
import backup.BackupClickListener
import events.FragmentBinder
import com.google.android.material.snackbar.Snackbar
import com.mytv.plustv.R
import com.jalvavia.base.BaseFragment
import com.jalvavia.device.viewmodel.DeviceVM
import com.jalvavia.extension.getBooleanPref
import com.jalvavia.extension.getPreferences
import com.jalvavia.extension.json
import com.jalvavia.extension.navigate
import com.jalvavia.extension.putBooleanPref
import com.jalvavia.mytv.databinding.SettingsPageBaseBinding
import com.jalvavia.mytv.manage.ServerType
import com.jalvavia.mytv.ui.exit.SimpleExitDialog
import com.jalvavia.mytv.ui.login.viewmodel.ProfileVM
import com.jalvavia.tvmanager.data.Profile
import device.DeviceInfo
import kotlinx.serialization.decodeFromString
import app.listeners.CategoryClickListener
import web.WebClickListener

/**
 * Subclasses supply the server type, the navigation action after a profile is chosen, the action
 * to the add screen, the list view type, and the hooks that setupViews and onDeviceEvent call.
 */
abstract class BaseLoginFragment : BaseFragment<SettingsPageBaseBinding>(R.layout.fragment_login) {

    abstract val serverType: ServerType
    abstract val nextActionId: Int
    abstract val addActionId: Int
    abstract val listViewType: ListViewType

    /**
     * Activity-scoped, so the instance is shared with the host activity and with other fragments
     * that use activityViewModels; it is exposed through profileVM for the package's helpers.
     */
    private val profileViewModel: ProfileVM by activityViewModels()
    val deviceViewModel: DeviceVM by activityViewModels()

    lateinit var connectionAdapter: ProfileHorizontalAdapter
    lateinit var snack: Snackbar
    /**
     * Must be assigned before setupViews when serverType is STALKER, because the ID text reads it
     * there; lateinit throws if it is unset.
     */
    lateinit var stalkerMac: String
    /**
     * setupViews reads this first, for the version header, so it has to be assigned before setup.
     */
    lateinit var deviceInfo: DeviceInfo

    val profileVM: ProfileVM
        get() = profileViewModel

    /**
     * Holds the code for the lookup by code; ProviderConnectionTask sends it, and
     * DeviceConnectionCollector empties it and its text view on every emission.
     */
    var providerCode: String = ""

    lateinit var profileAdapter: ProfileGridAdapter

    /**
     * Runs at construction, before any binding or view exists.
     */
    init {
        LoginThread().start()
    }

    abstract fun updateUi()
    abstract fun prepareLogin()
    abstract fun onProfileReady()
    abstract fun resetState()
    abstract fun bindListeners()

    /**
     * Ignores the back callback and always shows the simple exit dialog.
     */
    final override fun showExitDialog(callback: OnBackPressedCallback?) {
        SimpleExitDialog().show(parentFragmentManager, "simpleExit")
    }

    final override fun onDeviceEvent(event: FragmentBinder) {

        // Logging only when a tree is planted avoids building the message otherwise.
        if (Timber.treeCount > 0)
            Timber.i(event.toString())

        updateUi()
    }

    @SuppressLint("SetTextI18n")
    final override fun setupViews() {

        binding!!.headerText.text = "Version: ${deviceInfo.versionName}"

        // Bound to the view lifecycle owner, so observation stops when the view is destroyed, even
        // if the fragment itself lives on.
        profileVM.repository.dao.getProfiles().asLiveData().observe(viewLifecycleOwner, LoginObserver(0, this))

        binding!!.addPortalButton.setOnClickListener(
            LoginClickListener(
                this,
                0
            )
        )
        binding!!.webButton.setOnClickListener(
            WebClickListener(
                2,
                this
            )
        )
        binding!!.backupButton.setOnClickListener(
            BackupClickListener(
                3,
                this
            )
        )
        binding!!.stalkerIdButton.setOnClickListener(
            CategoryClickListener(1, this)
        )
        binding!!.codeButton.setOnClickListener(
            LoginClickListener(
                this,
                1
            )
        )

        updateUi()

        // Only STALKER fills the ID text; every other type just logs.
        when (serverType) {
            ServerType.STALKER -> binding!!.stalkerMacText.text = "ID: $stalkerMac"
            else -> if (Timber.treeCount > 0)
                Timber.d("ServerType: $serverType", null)
        }

        // Auto-skip: a stored profile that decodes and has isActive true moves on with no user
        // input. A missing or undecodable preference, or a null isActive hitting !!, throws and is
        // caught below, so the login screen stays shown.
        try {
            val profileStr = requireContext().getPreferences().getString("generalProfile", "")!!
            val jsonConverter = json
            val profile = jsonConverter.decodeFromString<Profile>(profileStr)
            val profileStr1 = requireContext().getPreferences().getString("generalProfile", "")!!

            val active = jsonConverter.decodeFromString<Profile>(profileStr1).isActive!!
            if (active) {
                // The flag is cleared before navigating, so the loading route is taken only once;
                // later setups go through onProfileReady and nextActionId.
                if (requireContext().getBooleanPref("needRefresh")) {
                    requireContext().putBooleanPref("needRefresh", false)
                    navigate(R.id.action_loginFragment_to_loadingFragment)
                } else {
                    onProfileReady()
                    navigate(nextActionId)
                }
            }
        } catch (e: Exception) {
            if (Timber.treeCount > 0)
                Timber.d("There is no active connection: ${e.message}", null)
        }
    }
}
