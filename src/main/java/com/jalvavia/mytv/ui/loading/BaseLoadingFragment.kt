/*
 * Drives a loading screen from a view model that subclasses supply, along with what to do once
 * loading finishes. Lifecycle hooks become Begin, profile and Cancel events. Two collectors react
 * to the model's output: state updates call onLoaded on login success, and one-off effects
 * navigate, show a snackbar, log, or change the loading text.
 */
package com.jalvavia.mytv.ui.loading

import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.lifecycleScope
import com.google.android.material.snackbar.Snackbar
import com.mytv.plustv.R
import com.jalvavia.base.BaseFragment
import com.jalvavia.extension.getPreferences
import com.jalvavia.extension.json
import com.jalvavia.extension.navigate
import com.jalvavia.mytv.databinding.FragmentLoadingBinding
import com.jalvavia.mytv.ui.loading.viewmodel.BaseLoadingViewModel
import com.jalvavia.mytv.ui.loading.viewmodel.ProfileLoadingContract.LoadingState
import com.jalvavia.mytv.ui.loading.viewmodel.ProfileLoadingContract.ProfileEffect
import com.jalvavia.mytv.ui.loading.viewmodel.ProfileLoadingContract.ProfileEvent
import com.jalvavia.tvmanager.data.Profile
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.serialization.decodeFromString
import timber.log.Timber

@AndroidEntryPoint
abstract class BaseLoadingFragment : Hilt_BaseLoadingFragment<FragmentLoadingBinding>() {

    /**
     * Sends the general profile stored in preferences to the view model, then sends the cancel event.
     */
    final override fun initProfile(
        callback: OnBackPressedCallback,
    ) {
        // The stored profile is decoded and marked unselected with isSelected = false before it
        // reaches the view model.
        getViewModel().sendEvent(
            ProfileEvent.ChangeGeneralProfile(
                json.decodeFromString<Profile>(
                    getPreferences(requireContext()).getString(
                        "generalProfile",
                        ""
                    )!!
                ).copy(isSelected = false)
            )
        )
        // Cancel is sent only after the profile change, so the view model receives the two events
        // in that order.
        getViewModel().sendEvent(ProfileEvent.Cancel.INSTANCE)
    }

    /**
     * Every event and both collected flows go through this single view model.
     */
    abstract fun getViewModel(): BaseLoadingViewModel<*, *, *, *, *, *>

    /**
     * Runs each time a collected state carries LoginSucceeded.
     */
    abstract fun onLoaded()

    final override fun sendStartEvent() {
        getViewModel().sendEvent(ProfileEvent.Begin.INSTANCE)
    }

    final override fun onCreateViewExtra() {
        // State and effects are collected in separate coroutines, so neither stream blocks the
        // other. Both are tied to the fragment's lifecycle scope.
        lifecycleScope.launchWhenCreated {
            getViewModel().state.collect {
                when (it.loadingState) {
                    LoadingState.Idle.INSTANCE -> {
                        // Skips logging entirely when no Timber tree is planted.
                        if (Timber.treeCount > 0) {
                            Timber.d("Loading Fragment starting..", null)
                        }
                    }

                    is LoadingState.LoginSucceeded -> {
                        onLoaded()
                    }

                    else -> {}
                }
            }
        }
        lifecycleScope.launchWhenCreated {
            getViewModel().effect.collect {
                when (it) {
                    // Closed leads to the login screen; Reset leads to the TV screen.
                    ProfileEffect.Closed.INSTANCE -> navigate(R.id.action_loadingFragment_to_loginFragment)
                    ProfileEffect.Reset.INSTANCE -> navigate(R.id.action_loadingFragment_to_tvFragment)
                    is ProfileEffect.ShowSnackbarEffect -> {
                        Snackbar.make(requireView(), it.text.toString(), Snackbar.LENGTH_LONG).show()
                    }
                    is ProfileEffect.WriteLogEffect -> {
                        if (Timber.treeCount > 0) {
                            Timber.i(it.text)
                        }
                    }
                    is ProfileEffect.ChangeLoadingTextEffect -> {
                        // Catching here logs a failed text update without the exception ending the
                        // effect collector.
                        try {
                            binding!!.loadingText.text = it.text.toString()
                        } catch (e: Exception) {
                            Timber.e(e)
                        }
                    }

                    else -> {}
                }
            }
        }
    }
}
