package unnamed;

/**
 * Wraps an error that could not be delivered because its stream had already ended or was disposed.
 */
public final class UndeliverableException extends IllegalStateException {
    public UndeliverableException(Throwable cause) {
        super("The exception could not be delivered to the consumer because it has already canceled/disposed the flow or the exception has nowhere to go to begin with.", cause);
    }
}
