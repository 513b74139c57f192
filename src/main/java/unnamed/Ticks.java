/*
 * Immutable holder for one long tick count, set once in the constructor.
 */
package unnamed;

public final class Ticks {
    public final long ticks;
    public Ticks(long ticks) {
        this.ticks = ticks;
    }
}
