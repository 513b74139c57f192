/*
 * Holds one shared Parameters.DefaultValue that wraps Boolean.TRUE.
 */
package unnamed;

public final class DefaultFlags {

    public static final Parameters.DefaultValue<Boolean> TRUE_DEFAULT = new Parameters.DefaultValue<>(Boolean.TRUE);
}
