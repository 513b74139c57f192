package unnamed;

/**
 * The failure a request or session task completes with. SessionManager fails every start after the
 * first with alreadyRunning set, since its logout task is then already scheduled.
 */
public class ErrorInfo {
    public final boolean alreadyRunning;

    public ErrorInfo(boolean alreadyRunning) {
        this.alreadyRunning = alreadyRunning;
    }

    @Override
    public String toString() {
        return "ErrorInfo(alreadyRunning=" + alreadyRunning + ")";
    }
}
