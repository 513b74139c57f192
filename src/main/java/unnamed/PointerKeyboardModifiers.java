/*
 * Wraps one packed int of keyboard modifier bits. Two wrappers are equal exactly when their ints
 * match, and a null argument fails the instanceof test. hashCode is the int's own hash, so equal
 * wrappers hash alike.
 */
package unnamed;

public final class PointerKeyboardModifiers {
    public final int packedValue;

    public PointerKeyboardModifiers(int packedValue) {
        this.packedValue = packedValue;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof PointerKeyboardModifiers)) return false;
        PointerKeyboardModifiers other = (PointerKeyboardModifiers) obj;
        return this.packedValue == other.packedValue;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.packedValue);
    }

    @Override
    public final String toString() {
        return "PointerKeyboardModifiers(packedValue=" + this.packedValue + ")";
    }
}
