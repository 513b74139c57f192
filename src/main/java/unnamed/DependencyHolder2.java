/*
 * Immutable holder for one RetryingRequestRunner, supplied at construction.
 */
package unnamed;

public final class DependencyHolder2 {
    public final RetryingRequestRunner dependency;

    public DependencyHolder2(RetryingRequestRunner retryingRequestRunner) {
        this.dependency = retryingRequestRunner;
    }
}
