/*
 * Runs a login screen from a login flow that subclasses supply, and keeps a Profile stored as JSON
 * in preferences under "generalProfile". Retry collects the flow: LOADING and SUCCESS items change
 * the shown text, SUCCESS also emits LoginSucceeded and sets the Finished state, and ERROR marks
 * the profile logged out, shows a snackbar and sends Start, which cancels the collection and sets
 * the Running state.
 */
package com.jalvavia.mytv.ui.loading.viewmodel

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.mytv.plustv.R
import com.jalvavia.data.Resource
import com.jalvavia.data.Status
import com.jalvavia.extension.getPreferences
import com.jalvavia.extension.json
import com.jalvavia.mvi.BaseViewModel
import com.jalvavia.mvi.MviEffect
import com.jalvavia.mvi.MviEvent
import com.jalvavia.mvi.MviState
import com.jalvavia.mytv.ui.loading.viewmodel.LoadingContract.DirectLoadingState
import com.jalvavia.mytv.ui.loading.viewmodel.LoadingContract.LoadingEffect
import com.jalvavia.mytv.ui.loading.viewmodel.LoadingContract.LoadingEvent
import com.jalvavia.mytv.ui.loading.viewmodel.LoadingContract.LoadingViewState
import com.jalvavia.tvmanager.data.Profile
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString

abstract class BaseDirectLoadingViewModel<LoginResponse>(application: Application) :
    BaseViewModel<MviEvent, MviState, MviEffect>(application) {

    /**
     * Every item it emits is cast to Resource and routed by status. The lazy wrapper below builds
     * it at most once, on first access from Retry.
     */
    protected abstract fun createLoginFlow(): Flow<LoginResponse>

    /**
     * Holds the coroutine that collects the login flow. Retry replaces it and Start cancels it.
     */
    private lateinit var loginJob: Job

    protected var profile: Profile

    init {
        // Runs at construction, so profile is set before the ERROR branch copies it.
        val profileJson = application.applicationContext.getPreferences().getString("generalProfile", "")!!
        profile = json.decodeFromString(profileJson)
    }

    // Reports login progress and passes on only successful results
    private val loginFlow: Lazy<Flow<LoginResponse>> = lazy {
        // Only SUCCESS items pass the filter below, so the collector in Retry sets Finished only
        // after a successful login.
        createLoginFlow()
            .onEach { item ->
                val resource = item as Resource<*>
                when (resource.status) {
                    Status.SUCCESS -> {
                        setState { LoadingViewState(DirectLoadingState.TextChanged(getString(R.string.loading_succes_to_login))) }
                        setEffect {
                            LoadingEffect.LoginSucceeded(resource.data!!)
                        }
                    }
                    Status.ERROR -> {
                        // The ChangeGeneralProfile branch of handleEvent stores this copy, which
                        // has isLoggedIn set to false.
                        sendEvent(LoadingEvent.ChangeGeneralProfile(profile.copy(isLoggedIn = false)))
                        setEffect {
                            LoadingEffect.ShowSnackbar(
                                getString(R.string.loading_fail_to_login)
                            )
                        }
                        // Start cancels loginJob, which is the job collecting this very flow, and
                        // sets the state to Running.
                        sendEvent(LoadingEvent.Start.INSTANCE)
                    }
                    Status.LOADING -> {
                        setState { LoadingViewState(DirectLoadingState.TextChanged(getString(R.string.loading_try_to_login))) }
                    }
                }
            }
            .filter { (it as Resource<*>).status == Status.SUCCESS }
    }

    final override fun initialState(): MviState = LoadingViewState(DirectLoadingState.Idle.INSTANCE)
    final override fun handleEvent(event: MviEvent) {
        when (event) {
            is LoadingEvent.ChangeGeneralProfile -> {
                // Writes the profile as JSON, then reads it back and decodes it, so the profile
                // field matches what was stored.
                context.getPreferences().edit().putString("generalProfile", json.encodeToString(event.profile)).apply()
                val profileJson = context.getPreferences().getString("generalProfile", "")!!
                profile = json.decodeFromString(profileJson)
            }
            LoadingEvent.Retry.INSTANCE -> {
                // Each Retry launches a new collection in viewModelScope and overwrites loginJob,
                // while reusing the same lazily built flow.
                loginJob = viewModelScope.launch {
                    loginFlow.value.collect { setState { LoadingViewState(DirectLoadingState.Finished.INSTANCE) } }
                }
            }
            LoadingEvent.Start.INSTANCE -> {
                loginJob.cancel()
                setState { LoadingViewState(DirectLoadingState.Running.INSTANCE) }
            }
        }
    }
}
