package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

/**
 * Whether the logged user is in QA mode, as the login config says; logout clears it in the
 * repository's own scope.
 */
public final class QaModeRepository {
    public final CoroutineScope scope;
    public volatile Boolean qaMode;

    public QaModeRepository(CoroutineScope scope) {
        Intrinsics.checkNotNullParameter(scope, "scope");
        this.scope = scope;
    }
}
