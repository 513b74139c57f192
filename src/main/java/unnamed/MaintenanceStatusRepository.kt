package unnamed

/**
 * The maintenance status updates, from its source.
 */
class MaintenanceStatusRepository(@JvmField val source: Source) {
    class Source(@JvmField val statusUpdates: Observable<MaintenanceStatus>)
}
