package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

/**
 * Runs the consent work of a screen in its coroutine scope.
 */
public final class ConsentScopeHandler {
    public final CoroutineScope scope;
    public final ConsentStatusProvider consentStatusProvider;

    public ConsentScopeHandler(CoroutineScope scope, ConsentStatusProvider consentStatusProvider) {
        Intrinsics.checkNotNullParameter(scope, "scope");
        Intrinsics.checkNotNullParameter(consentStatusProvider, "consentStatusProvider");
        this.scope = scope;
        this.consentStatusProvider = consentStatusProvider;
    }
}
