package unnamed;

/**
 * Read by the duration helpers of ViewLifecycleUtils before they pack a duration, so that this
 * class is initialised first; the value itself is not used.
 */
public final class DurationSupport {
    public static int classInit;
}
