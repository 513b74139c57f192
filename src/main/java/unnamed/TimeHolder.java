/*
 * Mutable holder for one long timestamp, 0 until assigned.
 */
package unnamed;

public final class TimeHolder {
    public long timestamp;
}
