package unnamed

/**
 * The maintenance info the server last reported; a section is under maintenance while its entry
 * there is enabled.
 */
class MaintenanceStatus(private val info: MaintenanceInfo) {
    fun isUnderMaintenance(section: MaintenanceSections): Boolean = info.isSectionEnabled(section.section)
}
