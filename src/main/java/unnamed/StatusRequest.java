package unnamed;

/**
 * Asks the backend for the device's current status; the login flow asks again, after the delay
 * the last status gives, until the device is enabled.
 */
public interface StatusRequest {
    DeviceStatus fetch();
}
