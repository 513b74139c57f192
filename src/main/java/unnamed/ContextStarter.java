/*
 * Deferred action that starts the SpatialBuzz client with the owning link handler's context,
 * passing a callback built on that same handler.
 */
package unnamed;

import kotlin.Unit;
import android.content.Context;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ContextStarter implements Function0 {
    public final SpatialBuzzLinkHandler owner;

    public ContextStarter(SpatialBuzzLinkHandler spatialBuzzLinkHandler) {
        this.owner = spatialBuzzLinkHandler;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        SpatialBuzzLinkHandler spatialBuzzLinkHandler = this.owner;
        SpatialBuzzLauncher launcher = spatialBuzzLinkHandler.spatialBuzz;
        Context context = spatialBuzzLinkHandler.context;
        LinkHandlerCallback callback = new LinkHandlerCallback(spatialBuzzLinkHandler);
        launcher.getClass();
        // The context must be non-null; this check throws before the client is started.
        Intrinsics.checkNotNullParameter(context, "context");
        launcher.client.start(context, callback);
        return Unit.INSTANCE;
    }
}
