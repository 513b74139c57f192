/*
 * A mutable count paired with a millisecond timestamp, both public and unsynchronized.
 */
package unnamed;

public final class CounterState {
    public int count;
    public long lastUpdatedMillis;
}
