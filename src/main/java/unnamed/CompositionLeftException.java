/*
 * Cancellation exception with a fixed message about rememberCoroutineScope leaving the
 * composition.
 */
package unnamed;

public final class CompositionLeftException extends CompositionCancellationException {
    public CompositionLeftException() {
        super("rememberCoroutineScope left the composition");
    }
}
