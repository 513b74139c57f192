package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Lambda from {@link AppMetadataHandler}: reads the whitelisted apps once, when the handler first
 * needs them.
 */
public final class HandlerLambda implements Function0<Object> {
    public final AppMetadataHandler handler;
    public final int variant;

    public HandlerLambda(AppMetadataHandler handler, int variant) {
        this.handler = handler;
        this.variant = variant;
    }

    @Override
    public Object invoke() {
        return handler.dependencies.apps();
    }
}
