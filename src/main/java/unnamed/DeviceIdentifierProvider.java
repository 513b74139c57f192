package unnamed;

/**
 * The device identifier provider that the web navigation screen's composition passes on.
 */
public final class DeviceIdentifierProvider {
}
