/*
 * Shared singleton that passes 0 to the ConstructorMarkerBase constructor and adds nothing.
 */
package unnamed;

public final class EmptyTypeHolder extends ConstructorMarkerBase {
    public static final EmptyTypeHolder INSTANCE = new EmptyTypeHolder();

    public EmptyTypeHolder() {
        super(0);
    }
}
