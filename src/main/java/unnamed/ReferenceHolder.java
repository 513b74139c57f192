/*
 * Holds one ObservableValue in a final field, so the reference cannot be swapped after
 * construction.
 */
package unnamed;

public final class ReferenceHolder {

    public final ObservableValue wrappedValue;

    public ReferenceHolder(ObservableValue wrappedValue) {
        this.wrappedValue = wrappedValue;
    }
}
