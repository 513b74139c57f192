package unnamed

/**
 * The device's IMEI as the web bridge answers it.
 */
data class DeviceImeiInfo(val imei: String?)
