/*
 * List node bound to a parent job; handleError declines every error.
 */
package unnamed;

public final class IgnoringErrorHandler extends LinkedListHead {
    @Override
    public final boolean handleError(Throwable error) {
        return false;
    }

    public IgnoringErrorHandler(JobHandle parent) {
        super(parent);
    }
}
