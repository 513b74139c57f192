/*
 * ClassCastException subtype that only passes its message to the parent.
 */
package unnamed;

public final class TypeCastFailure extends ClassCastException {
    public TypeCastFailure(String message) {
        super(message);
    }
}
