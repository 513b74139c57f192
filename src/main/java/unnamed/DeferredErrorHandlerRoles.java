package unnamed;
import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * DeferredErrorHandler's feature-settings role (its non-zero kinds): the handler of the
 * convert-support-link-to-agent config, which the application subscribes to its listener's
 * config changes; each value goes to the listener's support-link mapper.
 */
public final class DeferredErrorHandlerRoles implements Function1 {
    public final Object target;

    public DeferredErrorHandlerRoles(Object obj) {
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        Object target = this.target;
        ConvertSupportLinkToAgentConfigListener handler = (ConvertSupportLinkToAgentConfigListener) target;
        // A config value that does not parse gives null.
        Boolean bool = (Boolean) ((Result3) obj).getRightOrNull();
        SupportLinkMapper provider = handler.supportLinkMapper;
        // A null setting value counts as disabled, since only Boolean.TRUE compares equal.
        boolean enabled = Intrinsics.areEqual(bool, Boolean.TRUE);
        provider.apply(enabled);
        return Unit.INSTANCE;
    }
}
