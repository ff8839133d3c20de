/*
 * Builds the main menu screen: it shows the injected device's name and MAC and the end date of a
 * Profile decoded from stored JSON, then wires its buttons to finishAffinity, restartApplication,
 * the app settings action or MainMenuExitLogoutListener. Back presses and key events come in
 * through overrides of the base fragment's hooks. Focus starts on the seventh button.
 */
package com.jalvavia.mytv.ui.menu

import android.annotation.SuppressLint
import android.view.KeyEvent
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.lifecycleScope
import com.mytv.plustv.R
import com.jalvavia.extension.getPreferences
import com.jalvavia.extension.json
import com.jalvavia.extension.navigate
import com.jalvavia.mytv.databinding.DialogButtonsBaseBinding
import com.jalvavia.tvmanager.data.Profile
import com.jalvavia.mytv.ui.userinfo.showUserInfo
import dagger.hilt.android.AndroidEntryPoint
import events.FragmentBinder
import device.DeviceInfo
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.serialization.decodeFromString

@AndroidEntryPoint
class MainMenuFragment :
    BaseMenuButtonsFragment<DialogButtonsBaseBinding>(R.layout.fragment_main_menu) {
    @Inject
    lateinit var deviceInfo: DeviceInfo

    companion object{
        const val INITIAL_INDEX = 0
    }

    @JvmField val tvActionId = R.id.action_mainMenuFragment_to_tvFragment

    private val movieActionId = R.id.action_mainMenuFragment_to_movieFragment

    private val seriesActionId = R.id.action_mainMenuFragment_to_seriesFragment

    @JvmField val loginActionId = R.id.action_mainMenuFragment_to_loginFragment

    private val appSettingsActionId = R.id.action_mainMenuFragment_to_appSettingsFragment

    /** Where the menu leads back to. */
    val destinationId get() = tvActionId

    /**
     * Ignores the passed callback and navigates along the TV action on every back press.
     */
    override fun handleBackPress(callback: OnBackPressedCallback) {
        navigate(tvActionId)
    }

    /** The remote's info key shows the account of the stored profile. */
    override fun handleEvent(event: FragmentBinder) {
        // Any other key code is dropped here without effect.
        if (event.code == KeyEvent.KEYCODE_INFO) showUserInfo()
    }

    @SuppressLint("SetTextI18n")
    override fun onCreateViewExtra() {
        binding.thirdTextView.text = deviceInfo.name
        binding.firstTextView.text = "Mac: ${deviceInfo.mac}"
        // Reads the "generalProfile" preference and decodes it into a Profile; the !! holds
        // because getString gets a non-null default.
        val profile = json.decodeFromString<Profile>(requireContext().getPreferences().getString("generalProfile", "")!!)
        binding.secondTextView.text = "Expire date: ${profile.endDate}"
        // Launching on Dispatchers.Main posts the focus request to a later main-thread turn, so it
        // runs after this method has attached the click listeners below.
        lifecycleScope.launch(Dispatchers.Main) {
            binding.seventhButton.requestFocus()
        }

        with(binding) {
            // First and second both call finishAffinity, which finishes this activity and those
            // below it in the same task.
            firstButton.setOnClickListener {
                requireActivity().finishAffinity()
            }

            seventhButton.setOnClickListener {
                requireContext().restartApplication()
            }


            secondButton.setOnClickListener {
                requireActivity().finishAffinity()
            }

            fourthButton.setOnClickListener {
                requireContext().restartApplication()
            }

            // Third and sixth share this action, as fourth and seventh share restartApplication.
            thirdButton.setOnClickListener{
                navigate(appSettingsActionId)
            }

            sixthButton.setOnClickListener {
                navigate(appSettingsActionId)
            }

            // Logs the stored profile out before it opens the login screen.
            fifthButton.setOnClickListener(MainMenuExitLogoutListener(this@MainMenuFragment, 1))
        }

    }

}
