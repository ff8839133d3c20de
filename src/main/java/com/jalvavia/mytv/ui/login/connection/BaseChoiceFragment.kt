/*
 * Backs a dialog where the user acts on a profile picked elsewhere: connect, edit, delete, or
 * connect directly through device registration. The profile arrives through the activity-scoped
 * ProfileVM, which this dialog shares with the other fragments of its activity. Each button
 * handler works on the last non-null value that view model emitted. Connecting marks the profile
 * as general and writes it as JSON under the same "generalProfile" key that BaseLoadingViewModel
 * reads.
 */
package com.jalvavia.mytv.ui.login.connection

import androidx.fragment.app.activityViewModels
import com.mytv.plustv.R
import com.jalvavia.base.BaseDialogFragment
import com.jalvavia.device.viewmodel.DeviceVM
import com.jalvavia.extension.getSharedPref
import com.jalvavia.extension.json
import com.jalvavia.extension.navigate
import com.jalvavia.mytv.databinding.ConnectionButtonsBaseBinding
import com.jalvavia.mytv.ui.login.viewmodel.ProfileVM
import com.jalvavia.tvmanager.data.Profile
import kotlinx.coroutines.launch
import kotlinx.serialization.encodeToString

abstract class BaseChoiceFragment :
    BaseDialogFragment<ConnectionButtonsBaseBinding>(R.layout.fragment_portal_choice) {

    private val profileViewModel by activityViewModels<ProfileVM>()
    private val deviceViewModel by activityViewModels<DeviceVM>()
    /**
     * Only the observer below fills this. A button handler that runs before a non-null profile has
     * been observed throws on this lateinit read.
     */
    lateinit var selectedProfile: Profile

    abstract fun setupExtraViews()
    abstract fun setupExtraObservers()

    /** Where the chosen profile goes on (FormulaConnectionChoiceFragment: the loading screen). */
    abstract fun getNextActionId(): Int

    fun nextActionId() = getNextActionId()

    /**
     * Being final, this gives every subclass the same button wiring. Null emissions are ignored,
     * so the previous selection is kept.
     */
    final override fun onViewCreatedExtra() {
        profileViewModel.selectedProfile.observe(viewLifecycleOwner) { profile ->
            if (profile != null) {
                selectedProfile = profile
            }
        }

        binding.connectButton.setOnClickListener {
            // Saving first sets isGeneralProfile before the view model receives the profile.
            saveSelectedProfile()

            profileViewModel.updateProfile(selectedProfile)
        }

        binding.editButton.setOnClickListener {
            // Hands the profile to the shared view model before leaving for the add-profile
            // screen.
            profileViewModel.updateProfile(selectedProfile)
            navigateForward(R.id.action_to_add_profile)
        }

        binding.deleteButton.setOnClickListener {
            deleteProfile()
        }

        binding.directConnectButton.setOnClickListener {
            profileViewModel.updateProfile(selectedProfile)
            // The dialog dismisses each time the registration flow emits. If the flow completes
            // without emitting, the dialog stays open.
            fragmentScope.launch {
                deviceViewModel.repository.registerDevice(selectedProfile)
                    .collect {
                        dismiss()
                    }
            }
        }
    }

    /** Connect: the selected profile becomes the general one, stored and saved. */
    fun applyChoice() {
        // These are the same steps, in the same order, as the connect button.
        saveSelectedProfile()
        profileViewModel.updateProfile(selectedProfile)
    }

    /** The choice keeps no state of its own to reset. */
    fun resetState() {
    }

    fun navigateForward(actionId: Int) = navigate(actionId)

    fun deleteProfile() {
        // The DAO delete runs in a coroutine, and the dialog closes only after it returns.
        fragmentScope.launch {
            profileViewModel.repository.dao.delete(selectedProfile)
            dismiss()
        }
    }

    fun saveSelectedProfile() {
        // The flag is set on the object itself before encoding. Both the stored JSON and the
        // profile later passed to updateProfile therefore carry it.
        selectedProfile.isGeneralProfile = true
        requireContext().getSharedPref().edit()
            .putString("generalProfile", json.encodeToString(selectedProfile)).apply()
    }
}
