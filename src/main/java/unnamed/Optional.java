package unnamed;

import java.util.NoSuchElementException;

/**
 * A value that may be absent: value is null when nothing is held. The empty one is shared, under
 * the several names the code reads it by.
 */
public final class Optional<T> {
    public static final Optional EMPTY = new Optional<>(null);
    public static final Optional ABSENT = EMPTY;
    /** The empty one, as the code reads it by its short name. */
    public static final Optional b = EMPTY;

    public final T value;

    public Optional(T value) {
        this.value = value;
    }

    public static <T> Optional<T> empty() {
        return (Optional<T>) EMPTY;
    }

    /** Wraps a value that must be present. */
    public static <T> Optional<T> of(T value) {
        if (value == null) {
            throw new NullPointerException("value");
        }
        return new Optional<>(value);
    }

    /** The short name the code calls {@link #of} by. */
    public static <T> Optional<T> e(T value) {
        return of(value);
    }

    /** Null becomes the empty one; any other value is wrapped. */
    public static <T> Optional<T> ofNullable(T value) {
        return value == null ? (Optional<T>) EMPTY : new Optional<>(value);
    }

    public static <T> Optional<T> fromNullable(T value) {
        return ofNullable(value);
    }

    public boolean isPresent() {
        return this.value != null;
    }

    public T get() {
        if (this.value == null) {
            throw new NoSuchElementException("No value present");
        }
        return this.value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Optional && kotlin.jvm.internal.Intrinsics.areEqual(this.value, ((Optional) other).value);
    }

    @Override
    public int hashCode() {
        return this.value == null ? 0 : this.value.hashCode();
    }
}
