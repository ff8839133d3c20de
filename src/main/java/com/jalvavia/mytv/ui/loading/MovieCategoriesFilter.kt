/*
 * Wraps a source flow so that a collector of this flow receives values only after a
 * MovieCategoriesCollector has handled them. Only SUCCESS values come through, each after its
 * categories are stored and reloaded, and collecting this flow is what starts the source.
 */
package com.jalvavia.mytv.ui.loading

import com.jalvavia.xstream.api.model.category.Category
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import com.jalvavia.data.Resource

class MovieCategoriesFilter(
    private val source: Flow<Resource<List<Category>>>,
    private val fragment: LoadingFragment
) : Flow<Resource<List<Category>>> {

    /**
     * Each collect builds a fresh collector, so separate collections share no state beyond the
     * fragment.
     */
    override suspend fun collect(collector: FlowCollector<Resource<List<Category>>>) {
        source.collect(MovieCategoriesCollector(collector, fragment))
    }
}
