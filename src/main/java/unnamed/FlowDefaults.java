/*
 * Holds the flow concurrency limit, read once from a system property.
 */
package unnamed;

public final class FlowDefaults {

    public static final int defaultConcurrency;

    static {
        // Defaults to 16 when the property is unset and is kept between 1 and Integer.MAX_VALUE.
        defaultConcurrency = SystemPropertyReader.readInt(16, 1, Integer.MAX_VALUE, "kotlinx.coroutines.flow.defaultConcurrency");
    }
}
