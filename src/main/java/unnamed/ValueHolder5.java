/*
 * TypedSupplier sub-interface adding a getValue accessor that returns T.
 */
package unnamed;

public interface ValueHolder5<T> extends TypedSupplier<T> {
    T getValue();
}
