package unnamed;

/**
 * Where the app reads the device's network state from.
 */
public interface NetworkStateSource {
}
