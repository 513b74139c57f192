package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The SpatialBuzz v2 start: the application scope and dispatcher it runs in, the SDK reached
 * through the lazy executor, and the consents applier that decides whether it may run. The
 * application invokes it once at startup with the callbacks for a granted and a refused consent.
 * What invoke launches (collecting the consent and running SpatialBuzzConsentLambda for each
 * value) is not written yet.
 */
public final class ServiceSource {
    public final DefaultCoroutineScope applicationScope;
    public final LazyExecutor lazyExecutor;
    public final kotlinx.coroutines.CoroutineDispatcher dispatcher;
    public final ConsentsApplier consentsApplier;

    public ServiceSource(DefaultCoroutineScope applicationScope, LazyExecutor lazyExecutor, kotlinx.coroutines.CoroutineDispatcher dispatcher,
            ConsentsApplier consentsApplier) {
        this.applicationScope = applicationScope;
        this.lazyExecutor = lazyExecutor;
        this.dispatcher = dispatcher;
        this.consentsApplier = consentsApplier;
    }

    public final void invoke(Function0 onGranted, Function0 onDenied) {
    }
}
