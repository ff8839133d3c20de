/*
 * Wraps an upstream auth Resource flow so that each collection routes its values through
 * LoadingAuthFlowCollector, which acts on the fragment before passing them downstream.
 */
package com.jalvavia.mytv.ui.loading

import com.jalvavia.formula.api.model.auth.FormulaAuth
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import com.jalvavia.data.Resource

class LoadingAuthFlow(
    private val upstream:Flow<Resource<FormulaAuth>>,
    private val fragment: LoadingFragment
): Flow<Resource<FormulaAuth>>  {
    override suspend fun collect(collector: FlowCollector<Resource<FormulaAuth>>) {
        upstream.collect(LoadingAuthFlowCollector(collector,fragment))

    }
}
