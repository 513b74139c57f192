package unnamed;

/**
 * Shared singleton; it is built once when the class loads.
 */
public final class DefaultValue extends ConstructorMarkerBase {
    public static final DefaultValue INSTANCE = new DefaultValue();

    public DefaultValue() {
        super(0);
    }
}
