package unnamed;

/**
 * Factory of disposables.
 */
public final class Disposables {
    private Disposables() {
    }

    /** A new disposable that holds nothing and is not yet disposed. */
    public static Disposable2 empty() {
        return io.reactivex.disposables.Disposables.empty();
    }
}
