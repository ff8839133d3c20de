/*
 * Shows a code-entry login screen that fills its title and status from injected device info, may
 * start two background services, and restores a profile saved in shared preferences. That profile
 * is stored as JSON under "generalProfile" and decides three things: whether the screen navigates
 * on at once, what code is prefilled and whether the cancel button shows. When the profile is
 * missing or unreadable, the field gets a fixed default code instead. The connection view model is
 * bound to the layout and given a random connection name. When its profileResult reports success,
 * saveProfileAndNavigate writes the profile to the DAO and back to preferences, then moves to the
 * loading screen, so the next launch finds the profile.
 */
package com.jalvavia.mytv.ui.login

import android.content.Intent
import android.view.KeyEvent
import android.widget.Toast
import androidx.core.content.edit
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import timber.log.Timber
import com.mytv.plustv.R
import com.jalvavia.data.Status
import com.jalvavia.extension.FTypes
import com.jalvavia.extension.getBooleanPref
import com.jalvavia.extension.getPreferences
import com.jalvavia.extension.hide
import com.jalvavia.extension.json
import com.jalvavia.extension.navigate
import com.jalvavia.extension.show
import com.jalvavia.formula.repository.FormulaRepository
import com.jalvavia.mytv.databinding.LoginBinding
import com.jalvavia.mytv.helper.service.HelperService
import com.jalvavia.mytv.helper.service.InternetTestService
import com.jalvavia.mytv.ui.exit.SimpleExitDialog
import com.jalvavia.mytv.ui.login.connection.FormulaConnectionVM
import com.jalvavia.tvmanager.data.Profile
import com.jalvavia.mytv.ui.login.viewmodel.ProfileVM
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import device.DeviceInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlin.random.Random

@AndroidEntryPoint
class CodeLoginFragment : Hilt_CodeLoginFragment<LoginBinding>(R.layout.fragment_code_login) {
    private val profileViewModel by viewModels<ProfileVM>()
    private val formulaConnectionViewModel by viewModels<FormulaConnectionVM>()

    @Inject
    lateinit var deviceInfo: DeviceInfo

    @Inject
    lateinit var formulaRepository: FormulaRepository

    override fun onViewCreatedExtra() {

        binding.titleView.text = deviceInfo.title
        binding.statusView.text = deviceInfo.status

        // Both services start only when the repository's formula type equals the first FTypes
        // constant; any other type starts neither.
        when (formulaRepository.formulaType) {
            FTypes.values()[0] -> requireContext().startService(
                Intent(
                    requireContext(),
                    HelperService::class.java
                )
            )
            else -> Unit
        }

        when (formulaRepository.formulaType) {
            FTypes.values()[0] -> requireContext().startService(
                Intent(
                    requireContext(),
                    InternetTestService::class.java
                )
            )
            else -> Unit
        }

        // getString falls back to "", which decoding rejects, so a first run with no saved profile
        // lands in the catch block; a null autoLogin also throws through !! and is handled the
        // same way.
        try {
            val storedProfile =
                json.decodeFromString<Profile>(getPreferences(requireContext()).getString("generalProfile", "")!!)
            val autoLogin =
                json.decodeFromString<Profile>(getPreferences(requireContext()).getString("generalProfile", "")!!).autoLogin!!
            if (autoLogin) {
                // With autoLogin, the needRefresh flag picks the full loading screen when true and
                // the direct loading screen otherwise.
                val needRefresh = getBooleanPref(requireContext(), "needRefresh")
                if (needRefresh) navigate(this,R.id.action_codeLoginFragment_to_loadingFragment)
                else navigate(this,R.id.action_codeLoginFragment_to_directLoadingFragment)
            }

            // The code field is still filled even when navigation was requested just above.
            lifecycleScope.launch(Dispatchers.Main) {
                binding.inputField.setText(
                    json.decodeFromString<Profile>(getPreferences(requireContext()).getString("generalProfile", "")!!)
                        .code
                )
            }


        } catch (e: Exception) {
            // Any failure reading the profile falls back to a default code chosen by the flavor
            // string below; with "formula_plus_tv" the field gets "98989898".
            lifecycleScope.launch(Dispatchers.Main) {

                // Default login code depends on the build flavor
                val flavor = "formula_plus_tv"
                when (flavor) {
                    "fobem", "condor" ->
                        binding.inputField.setText("8888888888")

                    "formula_dtv" ->
                        binding.inputField.setText("00000000")

                    "formula_plus_tv" ->
                        binding.inputField.setText("98989898")

                    "formula_eagle_tv" ->
                        binding.inputField.setText("44444")

                    else -> {
                        binding.inputField.setText("1111111111")
                    }
                }

                // Debug logging runs only when at least one Timber tree is planted.
                if (Timber.treeCount > 0) {
                    Timber.d("FUCK -> $flavor")
                }
                if (Timber.treeCount > 0) {
                    Timber.d("FUCK -> formulaFormula_plus_tv")
                }

            }

            if (Timber.treeCount > 0) {
                Timber.d("There is no active connection: " + e.message)
            }
        }

        // cancelEnabled is nullable, so only an explicit true shows the button, while false or
        // null hides it; if decoding fails, the error is logged and the button keeps its layout
        // visibility.
        try {
            val cancelEnabled = json.decodeFromString<Profile>(getPreferences(requireContext()).getString("generalProfile", "")!!).cancelEnabled

            if (cancelEnabled == true) {
                binding.cancelButton.show()
            } else {
                binding.cancelButton.hide()
            }
        } catch (e: Exception) {
            Timber.e(e)
        }


        binding.cancelButton.setOnClickListener {
            SimpleExitDialog().show(parentFragmentManager, "simpleExit")
        }

        // Assigning the view model lets the layout's data binding expressions reach its fields.
        binding.viewModel = formulaConnectionViewModel



        // The default Random is seeded anew on each launch, so connections get differing names.
        formulaConnectionViewModel.connectionName.value =
            "Formula Connection ${Random.nextInt()}"

        // Only SUCCESS results with non-null data are saved; an ERROR (empty name or code) shows
        // its message.
        formulaConnectionViewModel.profileResult.observe(viewLifecycleOwner) { result ->
            if (result.status == Status.SUCCESS) {
                // A success that carries no data is dropped without any message.
                val profile = result.data ?: return@observe
                // saveProfileAndNavigate suspends on the DAO insert, so it needs a coroutine;
                // lifecycleScope ties that work to the fragment's lifetime.
                lifecycleScope.launch {
                    saveProfileAndNavigate(profile)
                }
            } else if (result.status == Status.ERROR) {
                Toast.makeText(requireContext(), result.message, Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?) {
        if (Timber.treeCount > 0) {
            Timber.d(event.toString())
        }
        when(keyCode){
            // isExit is set before the dialog opens, and other keys are ignored.
            KeyEvent.KEYCODE_BACK->{
                isExit = true
                SimpleExitDialog().show(parentFragmentManager, "simpleExit")
            }
        }
    }

    /**
     * Stores the profile as JSON under "generalProfile", the same key onViewCreatedExtra decodes,
     * then navigates to the loading screen. Because the insert runs first, an insert that throws
     * leaves preferences unchanged and skips navigation.
     */
    suspend fun saveProfileAndNavigate(profile: Profile) {
        profileViewModel.repository.dao.insert(profile)
        getPreferences(requireContext()).edit {
            putString(
                "generalProfile",
                json.encodeToString(profile)
            )
        }
        navigate(this@CodeLoginFragment,R.id.action_codeLoginFragment_to_loadingFragment)
    }
}
