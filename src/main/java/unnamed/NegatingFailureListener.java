/*
 * Acts in one of two roles, depending on what target holds. As a failure listener it resumes a
 * coroutine continuation with the exception wrapped in ResultError. As a StreamPredicate it
 * returns the inverse of the wrapped predicate.
 */
package unnamed;

import com.google.android.gms.tasks.OnFailureListener;
import kotlin.jvm.internal.Intrinsics;

public final class NegatingFailureListener implements OnFailureListener, StreamPredicate {
    public final Object target;

    public NegatingFailureListener(Object target) {
        this.target = target;
    }

    public NegatingFailureListener(ResourceProvider resourceProvider) {
        Intrinsics.checkNotNullParameter(resourceProvider, "resourceProvider");
        this.target = resourceProvider;
    }

    @Override // com.google.android.gms.tasks.OnFailureListener
    public void onFailure(Exception exception) {
        Intrinsics.checkNotNullParameter(exception, "it");
        ((kotlin.coroutines.Continuation) this.target).resumeWith(new ResultWrapper.ResultError<>(exception));
    }

    @Override
    public boolean test(Object obj) {
        // Valid only when target is a StreamPredicate; any other target makes this cast throw
        // ClassCastException.
        return !((StreamPredicate) this.target).test(obj);
    }
}
