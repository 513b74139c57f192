package unnamed;

/**
 * Holds the retrying request runner that the graph binds for the screens that send requests.
 */
public final class RequestRunnerHolder {
    public final RetryingRequestRunner runner;

    public RequestRunnerHolder(RetryingRequestRunner runner) {
        this.runner = runner;
    }
}
