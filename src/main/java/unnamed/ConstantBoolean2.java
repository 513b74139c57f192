/*
 * Holds a fixed boolean and returns it boxed as its state value on every getValue call.
 */
package unnamed;

public final class ConstantBoolean2 implements StateBase {
    public final boolean value;

    public ConstantBoolean2(boolean z) {
        this.value = z;
    }

    @Override
    public final Object getValue() {
        return Boolean.valueOf(this.value);
    }
}
