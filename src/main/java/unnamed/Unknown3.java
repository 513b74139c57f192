package unnamed;

/**
 * Shared singleton; it is built once when the class loads.
 */
public final class Unknown3 extends ConstructorMarkerBase {
    public static final Unknown3 INSTANCE = new Unknown3();

    public Unknown3() {
        super(0);
    }
}
