/*
 * Turns the activation result into an Xtream login request. The activation value itself is not
 * read, so the credentials must already be on the fragment when this step runs.
 */
package com.jalvavia.mytv.ui.loading

import com.jalvavia.data.Resource
import com.jalvavia.formula.api.model.auth.FormulaAuth
import com.jalvavia.xstream.api.model.auth.Auth
import kotlinx.coroutines.flow.Flow

/** Xtream login on the server the activation answered (LoadingAuthFlowCollector set url, username, password). */
class XstreamLoginStep(private val fragment: LoadingFragment) : suspend (Resource<FormulaAuth>) -> Flow<Resource<Auth>> {
    override suspend fun invoke(activation: Resource<FormulaAuth>) =
        fragment.xstreamViewModel.repository.login(fragment.url, fragment.username, fragment.password)
}
