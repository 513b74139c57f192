/*
 * Holds one PromiseSource2, fixed at construction.
 */
package unnamed;

public final class WrappedValueHolder {

    public final PromiseSource2 value;

    public WrappedValueHolder(PromiseSource2 valueSource) {
        this.value = valueSource;
    }
}
