/*
 * Maps a value by kind. Kind 0 takes the CoroutineDispatcher from a coroutine context element, or
 * null for any other element; kind 1 turns any non-null ErrorPayload into
 * GetPdfUrlForItemApiError.GENERIC; every other kind reports whether an ApiClientState is a
 * ConnectionStateHolder.
 */
package unnamed;

import com.elrefen.loyalty.subscriptionflow.data.network.GetPdfUrlForItemApiError;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlin.jvm.functions.Function1;

public final class ResultMapper3 implements Function1 {
    public final int kind;

    public ResultMapper3(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                CoroutineContext.Element element = (CoroutineContext.Element) obj;
                return element instanceof CoroutineDispatcher ? (CoroutineDispatcher) element : null;
            case 1:
                // The payload's content is ignored; only null is rejected, by throwing.
                Intrinsics.checkNotNullParameter((ErrorPayload) obj, "it");
                return GetPdfUrlForItemApiError.GENERIC;
            default:
                ApiClientState state = (ApiClientState) obj;
                Intrinsics.checkNotNullParameter(state, "it");
                return Boolean.valueOf(state instanceof ConnectionStateHolder);
        }
    }
}
