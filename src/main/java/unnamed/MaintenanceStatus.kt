package unnamed

/**
 * The sections the server reports under maintenance.
 */
class MaintenanceStatus(private val sections: Set<MaintenanceSections>) {
    fun isUnderMaintenance(section: MaintenanceSections): Boolean = section in sections
}
