package unnamed;

/**
 * A settled result handed to a result listener: the value, or the failure when it failed.
 */
public final class ResultEvent {
    public final Object value;
    public final Object failure;

    public ResultEvent(Object value, Object failure) {
        this.value = value;
        this.failure = failure;
    }

    public boolean isSuccess() {
        return failure == null;
    }
}
