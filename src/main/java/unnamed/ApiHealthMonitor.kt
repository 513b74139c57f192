package unnamed

/**
 * The monitor that counts server errors and blocks requests for a while when they pile up.
 */
typealias ApiHealthMonitor = ErrorRateMonitor
