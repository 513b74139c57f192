package unnamed;

/**
 * The first failure of a group of promises: which promise failed and with what.
 */
public final class CombinedFailure {
    public final int index;
    public final Object promise;
    public final Object reject;

    public CombinedFailure(int index, Object promise, Object reject) {
        this.index = index;
        this.promise = promise;
        this.reject = reject;
    }
}
