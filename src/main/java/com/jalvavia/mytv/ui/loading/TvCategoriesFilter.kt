/*
 * Routes a source flow through a TvCategoriesCollector bound to the fragment, so a collector of
 * this flow receives only SUCCESS values, each after its categories are saved and reloaded.
 */
package com.jalvavia.mytv.ui.loading

import com.jalvavia.xstream.api.model.category.Category
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import com.jalvavia.data.Resource

/**
 * Cold flow wrapper; nothing is read or stored until collect is called on it.
 */
class TvCategoriesFilter(
    private val source: Flow<Resource<List<Category>>>,
    private val fragment: LoadingFragment
) : Flow<Resource<List<Category>>> {

    override suspend fun collect(collector: FlowCollector<Resource<List<Category>>>) {
        source.collect(TvCategoriesCollector(collector, fragment))
    }
}
