package unnamed;

/**
 * The callback shape a worker uses to hand back a result it produces later: a provider is given
 * a result callback to complete (here only with a failure) and returns a label of the operation.
 */
public final class WorkerHelper {
    private WorkerHelper() {
    }

    public interface ForegroundInfoProvider {
        Object attach(ResultCallback callback);
    }

    public interface ResultCallback {
        void fail(Throwable error);
    }
}
