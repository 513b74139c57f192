/*
 * Takes an event logger at construction but keeps no state or behaviour.
 */
package unnamed;

public final class PlaceholderHolder {
    public PlaceholderHolder(EventLogger eventLogger) {
    }
}
