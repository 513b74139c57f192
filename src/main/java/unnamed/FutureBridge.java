package unnamed;

/**
 * Where a guarded {@link FetchTask} reports how its block ended.
 */
public final class FutureBridge {

    private FutureBridge() {
    }

    public interface ResultSink {
        void complete(Object result);

        void fail(Throwable error);
    }
}
