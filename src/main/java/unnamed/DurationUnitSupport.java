package unnamed;

/**
 * Read by the duration helpers of ViewLifecycleUtils next to DurationSupport, so that this class
 * is initialised first; the value itself is not used.
 */
public final class DurationUnitSupport {
    public static int classInit;
}
