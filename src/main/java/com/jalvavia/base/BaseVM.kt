/*
 * Gives subclasses viewModelScope under the name vmScope, one scope per view model instance.
 */
package com.jalvavia.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope

/** Base of the app's view models: [vmScope] runs their coroutines until the view model is cleared. */
abstract class BaseVM : ViewModel() {
    val vmScope: CoroutineScope
        get() = viewModelScope
}
