package unnamed;

/**
 * A replaceable value that remembers the clock it was created with.
 */
public final class LongState<T> implements BooleanState<T> {
    public final Clock clock;
    private T value;

    public LongState(T value, Clock clock) {
        this.value = value;
        this.clock = clock;
    }

    @Override
    public T getValue() {
        return value;
    }

    @Override
    public void setValue(T value) {
        this.value = value;
    }
}
