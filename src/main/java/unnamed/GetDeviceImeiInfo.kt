package unnamed

/**
 * Reads the device's IMEI for the web bridge's IMEI request.
 */
interface GetDeviceImeiInfo {
    suspend fun getDeviceImeiInfo(): DeviceImeiInfo
}
