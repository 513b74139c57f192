/*
 * Supplier of a single value. ValueHolder returns the fixed value set at construction, which is
 * given as a String and cast to T.
 */
package unnamed;

public interface ValueSource2<T> {

    T getValue();

    public static final class ValueHolder<T> implements ValueSource2<T> {

        public final T value;

        public ValueHolder(String value) {
            this.value = (T) value;
        }

        @Override
        public final T getValue() {
            return this.value;
        }
    }
}
