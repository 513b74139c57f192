/*
 * Stores each collected section list into MaintenanceBL as Navigable sections, replacing the
 * previous list.
 */
package com.elrefen.maintenance.domain

import kotlinx.coroutines.flow.FlowCollector

internal class NavigableSectionsCollector(
    private val maintenanceBL: MaintenanceBL
) : FlowCollector<List<String>> {
    override suspend fun emit(value: List<String>) {
        maintenanceBL.navigableSections = value.map { MaintenanceSection.Navigable(it) }
    }
}
