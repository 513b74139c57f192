package unnamed;

/**
 * The job RetryingConnection dispatches: once its delay is over, it makes the connection attempt.
 */
public final class RetryingConnectionTask implements Runnable {
    public final RetryingConnection retryingConnection;
    public final ApiConnectionTask connectionAttempt;

    public RetryingConnectionTask(RetryingConnection retryingConnection, ApiConnectionTask connectionAttempt) {
        this.retryingConnection = retryingConnection;
        this.connectionAttempt = connectionAttempt;
    }

    @Override
    public void run() {
        connectionAttempt.connect();
    }
}
