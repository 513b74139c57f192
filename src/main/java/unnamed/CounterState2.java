/*
 * Mutable holder of an int count and an optional Integer limit.
 */
package unnamed;

public final class CounterState2 {
    public int count;
    public Integer limit;
}
