package unnamed;

/**
 * How many times the eSIM activation has been retried after an error, and the most it may be;
 * no limit (null) means the activation is never treated as retried out.
 */
public final class ErrorRetriesCount {
    public Integer maxRetries;
    public int retryCount;
    /** The last download error, once there was one. */
    public String lastError;

    public ErrorRetriesCount(Integer maxRetries) {
        this.maxRetries = maxRetries;
    }
}
