/*
 * Provides one shared default dual spring configuration built from two default blend modes.
 */
package unnamed;

public final class DefaultConfig {
    public static final DualSpringConfig DEFAULT_CONFIG = new DualSpringConfig(BlendMode.DEFAULT, BlendMode.DEFAULT);
}
