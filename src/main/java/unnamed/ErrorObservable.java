/*
 * Source that, when subscribed, reports the stored exception to the observer at once through
 * EmptyDisposable.error.
 */
package unnamed;

import io.reactivex.internal.disposables.EmptyDisposable;

public final class ErrorObservable extends AbstractEncoderDecoder
{
    public final RuntimeException error;
    
    public ErrorObservable(final RuntimeException error) {
        this.error = error;
    }
    
    @Override
    public final void runBlock(final CompletableObserverCallbacks completableObserverCallbacks) {
        EmptyDisposable.error(this.error, completableObserverCallbacks);
    }
}
