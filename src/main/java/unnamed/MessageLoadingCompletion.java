/*
 * Completion callback for a message request: whatever the final promise state, descriptor or
 * error, it sets the presenter's isLoading flag to false and returns Unit.
 */
package unnamed;

import com.elrefen.deferred.Promise;
import com.elrefen.inappmessages.domain.model.GetMessageError;
import kotlin.jvm.internal.Intrinsics;

public final class MessageLoadingCompletion implements TriFunction {
    public final InAppMessagePresenter owner;

    public MessageLoadingCompletion(InAppMessagePresenter owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Promise.State state = (Promise.State) obj;
        BaseRequestDescriptor baseRequestDescriptor = (BaseRequestDescriptor) obj2;
        GetMessageError getMessageError = (GetMessageError) obj3;
        // Only the state is null-checked; the descriptor and the error are cast but never used, so
        // either may be null.
        Intrinsics.checkNotNullParameter(state, "<unused var>");
        this.owner.isLoading.set(Boolean.FALSE);
        return kotlin.Unit.INSTANCE;
    }
}
