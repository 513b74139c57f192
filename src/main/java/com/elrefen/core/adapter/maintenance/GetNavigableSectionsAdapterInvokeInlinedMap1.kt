/*
 * A hand-written mapping flow: collecting it collects the upstream TabSections flow through a
 * collector that turns each value into its tab labels.
 */
package com.elrefen.core.adapter.maintenance

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import unnamed.TabSections

class GetNavigableSectionsAdapterInvokeInlinedMap1(private val upstream: Flow<TabSections>) :
    Flow<List<String>> {
    override suspend fun collect(collector: FlowCollector<List<String>>) {
        return upstream.collect(GetNavigableSectionsAdapterInvokeInlinedMap1Collector<TabSections>(collector))
    }
}
