/*
 * Acts as a suspend function object that ignores its Unit input and returns the repository's login
 * result for activeCode and currentKey. Both are read when invoke runs, so the fragment's code
 * must already be set.
 */
package com.jalvavia.mytv.ui.loading

import com.jalvavia.data.Resource
import com.jalvavia.formula.api.model.auth.FormulaAuth
import kotlinx.coroutines.flow.Flow

/**
 * Activation with the profile's code. The second argument of login is the app secret that
 * FormulaRepository checks (the repository's own current key), not the MAC.
 */
class LoadingStep2(private val fragment: LoadingFragment) : suspend (Unit) -> Flow<Resource<FormulaAuth>> {
    override suspend fun invoke(sorted: Unit) = with(fragment.formulaViewModel.repository) {
        login(fragment.activeCode, currentKey)
    }
}
