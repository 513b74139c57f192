package unnamed;

/**
 * The device capabilities that the web navigation screen's composition passes on.
 */
public final class DeviceCapabilities {
}
