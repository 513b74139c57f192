/*
 * A BooleanFlagBase subtype whose shared DISABLED instance is constructed with false.
 */
package unnamed;

public final class DisabledState extends BooleanFlagBase {
    public static final DisabledState DISABLED = new DisabledState(false);

    public DisabledState(boolean enabled) {
        super(enabled);
    }
}
