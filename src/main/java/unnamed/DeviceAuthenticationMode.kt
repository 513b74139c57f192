package unnamed

/**
 * Why the device authentication screen is opened; value is what the screen's extra_mode carries.
 */
enum class DeviceAuthenticationMode(val value: String) {
    UNLOCK("unlock"),
    ENABLE_DEVICE_AUTHENTICATION("enable_device_authentication");

    companion object {
        val modes: List<DeviceAuthenticationMode> = values().toList()
    }
}
