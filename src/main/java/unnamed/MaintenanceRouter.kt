package unnamed

/**
 * Shows the maintenance screen of a section.
 */
class MaintenanceRouter(private val show: (MaintenanceSections) -> Unit) {
    fun showMaintenance(section: MaintenanceSections) = show(section)
}
