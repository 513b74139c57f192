package unnamed;

/**
 * The application graph's factory of the device id, handed to the web screen's factories.
 * They only hold it; nothing reads from it yet.
 */
public final class DeviceIdFactory {
    public DeviceIdFactory() {
    }
}
