/*
 * Shared singleton that passes 0 to ConstructorMarkerBase and adds no state or behavior of its
 * own.
 */
package unnamed;

public final class EmptyDefaults extends ConstructorMarkerBase {
    public static final EmptyDefaults INSTANCE = new EmptyDefaults();

    public EmptyDefaults() {
        super(0);
    }
}
