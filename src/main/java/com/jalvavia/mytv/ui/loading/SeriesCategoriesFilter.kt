/*
 * Wraps a source flow so that a collector of this flow sees only SUCCESS values, each passed on by
 * a SeriesCategoriesCollector after its categories are stored and reloaded.
 */
package com.jalvavia.mytv.ui.loading

import com.jalvavia.xstream.api.model.category.Category
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import com.jalvavia.data.Resource

class SeriesCategoriesFilter(
    private val source: Flow<Resource<List<Category>>>,
    private val fragment: LoadingFragment
) : Flow<Resource<List<Category>>> {

    /**
     * Wraps the given collector per collection; the upstream flow is only started by this call.
     */
    override suspend fun collect(collector: FlowCollector<Resource<List<Category>>>) {
        source.collect(SeriesCategoriesCollector(collector, fragment))
    }
}
