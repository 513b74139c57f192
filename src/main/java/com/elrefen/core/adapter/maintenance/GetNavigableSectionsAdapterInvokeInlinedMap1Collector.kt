/*
 * Emits the labels of each TabSections value's tabs, in tab order, to the downstream collector; no
 * tabs gives an empty list.
 */
package com.elrefen.core.adapter.maintenance

import kotlinx.coroutines.flow.FlowCollector
import unnamed.TabSections

class GetNavigableSectionsAdapterInvokeInlinedMap1Collector<G>(private val downstream: FlowCollector<List<String>>) :
    FlowCollector<TabSections> {
    override suspend fun emit(value: TabSections): Unit {
        return downstream.emit(value.tabs.map { it.label })
    }
}
