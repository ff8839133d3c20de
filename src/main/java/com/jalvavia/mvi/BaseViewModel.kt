/*
 * Sets out the MVI contract: marker interfaces for event, state and effect, and a base view model
 * that hands events to its subclass, keeps the current state in a StateFlow and queues one-shot
 * effects in a channel. A subclass supplies initialState and handleEvent and calls setState and
 * setEffect from there. The screen collects state and effect.
 */
package com.jalvavia.mvi

import android.app.Application
import android.content.Context
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow

/** What the screen asks a [BaseViewModel] to do. */
interface MviEvent

/** What a [BaseViewModel]'s screen shows; the latest one stands. */
interface MviState

/** What a [BaseViewModel]'s screen does once (navigate, show a message, write a log). */
interface MviEffect

/**
 * The base of the MVI loading view models: events sent go to [handleEvent], [state] holds the
 * latest view state (from [initialState] on), and [effect] hands each effect set once to the screen.
 */
abstract class BaseViewModel<Event : MviEvent, State : MviState, Effect : MviEffect>(
    private val application: Application?
) : ViewModel() {

    /**
     * The !! throws NullPointerException when the view model was built with a null application.
     */
    val context: Context get() = application!!

    /**
     * Lazy, so initialState() runs on the first read of state or setState, not in the base
     * constructor, before a subclass's own fields are set.
     */
    private val mutableState by lazy { MutableStateFlow(initialState()) }
    val state: StateFlow<State> get() = mutableState

    /**
     * UNLIMITED capacity keeps effects sent before the screen collects in the buffer instead of
     * dropping them.
     */
    private val effects = Channel<Effect>(Channel.UNLIMITED)
    /**
     * receiveAsFlow hands each effect to one collector only, once.
     */
    val effect: Flow<Effect> = effects.receiveAsFlow()

    abstract fun initialState(): State

    abstract fun handleEvent(event: Event)

    fun sendEvent(event: Event) = handleEvent(event)

    fun setState(reduce: State.() -> State) {
        // StateFlow skips a value equal to the current one, so a reducer that returns an equal
        // state notifies no collector.
        mutableState.value = mutableState.value.reduce()
    }

    fun setEffect(builder: () -> Effect) {
        // trySend does not suspend, so setEffect can be called from plain, non-coroutine code.
        effects.trySend(builder())
    }

    /**
     * Goes through context, so it throws in the same way when no application was given.
     */
    fun getString(resId: Int): String = context.getString(resId)
}
