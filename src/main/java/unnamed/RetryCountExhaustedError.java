package unnamed;

/**
 * An unlock attempt refused because the retry budget is used up; retries is what the budget read.
 */
public final class RetryCountExhaustedError extends Exception {
    public final int retries;

    public RetryCountExhaustedError(int retries) {
        super("Unlock retry count exhausted: " + retries);
        this.retries = retries;
    }
}
