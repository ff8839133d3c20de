package com.jalvavia.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

/** Base of the app's view models: vmScope is the view model's own scope, cancelled when it is cleared. */
open class BaseVM : ViewModel() {
    val vmScope get() = viewModelScope
}
