package unnamed;
import android.window.BackEvent;
import kotlin.Unit;

import com.elrefen.apiclient.core.highway.Step;
import com.elrefen.commons.log.Logger;
import com.elrefen.deferred.Deferred2;

import java.util.ListIterator;
import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * The constructor's integer picks which behaviour invoke runs; target must be of the type that branch
 * casts to. Kind 0 is built on the start path (PromiseChainFunction); kind 4 only by
 * ApiHighwayContextManager, which nothing builds (left out); kinds 2 and 3, which nothing builds,
 * stand in ActionHandler3Roles.
 */
public final class ActionHandler3 implements Function1 {
    public final int kind;
    public final Object target;

    public ActionHandler3(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        Object target = this.target;
        switch (i) {
            case 0:
                // Wraps an already known value in a deferred that is completed before it is
                // returned, so callers get a promise-shaped result.
                DeferredFactory deferredFactory = ((ActionExecutor) target).deferredFactory;
                Intrinsics.checkNotNullParameter(deferredFactory, "<this>");
                Deferred2 createDeferred = deferredFactory.createDeferred();
                createDeferred.complete(obj);
                return createDeferred;
            case 1:
                String str = (String) target;
                SettingsConfigurer builder = (SettingsConfigurer) obj;
                ErrorPopupParams params = InteractionHelper.userInteraction(builder, "$this$userInteraction", null);
                com.elrefen.statistics.analytics.domain.AnalyticsEvent.ComponentType componentType = com.elrefen.statistics.analytics.domain.AnalyticsEvent.ComponentType.PrimaryButton;
                Map<String, Object> attributes = params.values;
                // Tags the interaction as a link component whose copy text is the captured string,
                // then copies those attributes into the builder payload.
                AnalyticsParams.putEntries("component_type", "link", str, attributes, "component_copy");
                Unit result = Unit.INSTANCE;
                builder.settings.params.putAll(attributes);
                return Unit.INSTANCE;
            // Kinds 2 (the MVNO screen's tab refresh) and 3 (the back-gesture callbacks) stand
            // unchanged in ActionHandler3Roles (left out): nothing builds them.
            default:
                ApiHighwayConnection apiHighwayConnection = (ApiHighwayConnection) target;
                // true switches the connection into maintenance mode; false always reports it as
                // connected again.
                if (((Boolean) obj).booleanValue()) {
                    Logger.verbose("ApiHighwayContext", "Maintenance mode activated");
                    apiHighwayConnection.onConnectionStateChanged(Step.UNDER_MAINTENANCE_MODE);
                } else {
                    Logger.verbose("ApiHighwayContext", "Maintenance mode deactivated");
                    apiHighwayConnection.onConnectionStateChanged(Step.CONNECTED);
                }
                return Unit.INSTANCE;
        }
    }
}
