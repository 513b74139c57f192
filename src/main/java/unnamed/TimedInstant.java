/*
 * An instant given as milliseconds with a `ThemeSpec` chronology, comparable with other instants.
 */
package unnamed;

public interface TimedInstant extends Comparable<TimedInstant> {
    long getMillis();

    ThemeSpec getChronology();
}
