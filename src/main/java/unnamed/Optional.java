package unnamed;

/**
 * A value that may be absent. get returns null when it is absent.
 */
public final class Optional<T> {
    /** The shared absent value. */
    public static final Optional<?> EMPTY = new Optional<>(null);
    public static final Optional<?> ABSENT = EMPTY;

    public final T value;

    public Optional(T value) {
        this.value = value;
    }

    public static <T> Optional<T> of(T value) {
        if (value == null) {
            throw new NullPointerException("value is null");
        }
        return new Optional<>(value);
    }

    public static <T> Optional<T> fromNullable(T value) {
        return ofNullable(value);
    }

    @SuppressWarnings("unchecked")
    public static <T> Optional<T> ofNullable(T value) {
        return value == null ? (Optional<T>) EMPTY : new Optional<>(value);
    }

    @SuppressWarnings("unchecked")
    public static <T> Optional<T> empty() {
        return (Optional<T>) EMPTY;
    }

    public T get() {
        return value;
    }

    public boolean isPresent() {
        return value != null;
    }

    public boolean isEmpty() {
        return value == null;
    }

    /**
     * Runs action when there is no value.
     */
    public void ifEmpty(Runnable action) {
        if (value == null) {
            action.run();
        }
    }

    /**
     * Runs action with the value when there is one.
     */
    public void ifPresent(java.util.function.Consumer<? super T> action) {
        if (value != null) {
            action.accept(value);
        }
    }

    /**
     * Runs action when there is no value.
     */
    public void ifAbsent(Runnable action) {
        if (value == null) {
            action.run();
        }
    }

    /**
     * The function's result for the value, or empty when there is no value or the result is null.
     */
    public <R> Optional<R> map(java.util.function.Function<? super T, ? extends R> mapper) {
        return value == null ? empty() : ofNullable(mapper.apply(value));
    }

    /** The value, or the given one when there is none. */
    public T orElse(T other) {
        return value != null ? value : other;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Optional)) {
            return false;
        }
        Object otherValue = ((Optional<?>) other).value;
        return value == null ? otherValue == null : value.equals(otherValue);
    }

    @Override
    public int hashCode() {
        return value == null ? 0 : value.hashCode();
    }

    @Override
    public String toString() {
        return value == null ? "Optional.empty" : "Optional[" + value + "]";
    }
}
