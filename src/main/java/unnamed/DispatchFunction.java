/*
 * One-argument function whose work depends on kind. Kind 0 treats data as an ActionExecutor and
 * turns the incoming throwable into a deferred that is rejected with it. Any other kind treats
 * data as a string identifier and copies analytics entries, keyed by that identifier, into the
 * given SettingsConfigurer's settings. The object passed at construction must match the cast for
 * the chosen kind, or invoke throws ClassCastException.
 */
package unnamed;

import kotlin.Unit;
import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DispatchFunction implements Function1 {
    public final int kind;

    public final Object data;

    /**
     * Arguments come in the order data, then kind; kind alone selects the branch in invoke.
     */
    public DispatchFunction(Object object, int kind) {
            this.kind = kind;
            data = object;
        }

    @Override public final Object invoke(Object object) {
            switch (kind) {
                case 0:
                    ActionExecutor actionExecutor = (ActionExecutor) data;
                    // The incoming throwable rejects a newly created deferred.
                    Throwable throwable = (Throwable) object;
                    DeferredFactory deferredFactory = actionExecutor.deferredFactory;
                    ErrorPassthrough errorPassthrough = ErrorPassthrough.instance;
                    Intrinsics.checkNotNullParameter(deferredFactory, "<this>");
                    com.elrefen.deferred.DeferredTask deferred = deferredFactory.createDeferred();
                    // The deferred is given a passthrough failure handler, then rejected with the
                    // throwable before it is returned.
                    deferred.setFailureHandler(errorPassthrough);
                    deferred.reject(throwable);
                    return deferred;

                // Every kind other than 0 lands here.
                default:
                    final String identifier = (String) data;
                    final SettingsConfigurer container = (SettingsConfigurer) object;
                    ErrorPopupParams popupParams = InteractionHelper.createInteractionParams(container, "$this$userInteraction", null);
                    
                    InteractionEvent.ComponentType componentType = InteractionEvent.ComponentType.PrimaryButton;
                    
                    final Map<String, Object> analyticsParams = popupParams.entries;
                    // The identifier goes in with the component_type and component_copy keys, into
                    // the same map that is copied into the settings below.
                    AnalyticsMaps.putPair("component_type", "secondary_button", identifier, analyticsParams, "component_copy");
                    Unit unit = Unit.INSTANCE;
                    // Map.putAll copies every params entry into the settings values and overwrites
                    // any existing entry with the same key.
                    container.settings.values.putAll(analyticsParams);
                    return Unit.INSTANCE;
            }
        }
}
