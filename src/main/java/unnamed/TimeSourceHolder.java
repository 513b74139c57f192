/*
 * Exposes the shared current-time function under a constant name.
 */
package unnamed;

public final class TimeSourceHolder {
    public static final CurrentTimeMillisFunction CURRENT_TIME_MILLIS = CurrentTimeMillisFunction.INSTANCE;
}
