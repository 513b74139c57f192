/*
 * Runs one of two callbacks chosen by kind, with target and payload holding the values that branch
 * works on. Kind 1 adds analytics parameters for a call-to-action to a SettingsConfigurer's
 * settings. Every other kind sets the activity's edge-to-edge system bar style from the current
 * activation status.
 */
package unnamed;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;

import com.elrefen.web.bridge.Message;
import com.elrefen.web.bridge.RemoteConfigResponse;

import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class InteractionHandler implements Function1 {
    public final int kind;

    public final Object target;

    public final Object payload;

    public InteractionHandler(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.payload = obj2;
    }

    @Override
    public final Object invoke(Object obj) {
        // The kind fixes which casts of target and payload are valid. Kinds 1 and 2 are built
        // (MaintenancePresenter, the open-area activation screen); kind 0 (a remote-config bridge
        // error) is built by nothing; it is in InteractionHandlerRoles.
        switch (this.kind) {
            case 1: {
                String latestCtaTitle = (String) this.target;
                String latestCtaUrl = (String) this.payload;
                SettingsConfigurer receiver = (SettingsConfigurer) obj;

                // The builder's values map collects the component entries; putEntries receives the
                // keys component_type and component_copy, the value secondary_button and the
                // title, and writes into that map.
                ErrorPopupParams builder = InteractionHelper.userInteraction(receiver, "$this$userInteraction", null);
                com.elrefen.statistics.analytics.domain.AnalyticsEvent.ComponentType primaryButton = com.elrefen.statistics.analytics.domain.AnalyticsEvent.ComponentType.PrimaryButton;
                Map<String, Object> c2 = builder.values;
                AnalyticsParams.putEntries("component_type", "secondary_button", latestCtaTitle, c2, "component_copy");
                Unit unit = Unit.INSTANCE;

                ComponentContext componentContext = receiver.settings;
                // Entries are merged into the receiver's params in two steps, component entries
                // first and module_name second, so on a shared key the later putAll wins.
                componentContext.params.putAll(c2);
                // The URL goes into a separate ErrorPopupParams map under module_name, wrapped by
                // EventParams.wrap.
                Map c3 = (Map) new ErrorPopupParams(null).values;
                c3.put("module_name", EventParams.wrap(latestCtaUrl));
                Unit unit2 = Unit.INSTANCE;
                componentContext.params.putAll(c3);
                return Unit.INSTANCE;
            }
            default: {
                // Any kind other than 1, kind 0 included, lands here, casting target to a
                // ComponentActivity and payload to a State holding an OpenAreaActivationState.
                androidx.activity.ComponentActivity this_DisposableEffect = (androidx.activity.ComponentActivity) this.target;
                androidx.compose.runtime.State splashFinishedState$delegate = (androidx.compose.runtime.State) this.payload;
                // The argument is used only for this null check; the status comes from the
                // captured State, so the style follows that State's value at the moment the
                // callback runs.
                Intrinsics.checkNotNullParameter((androidx.compose.runtime.DisposableEffectScope) obj, "$this$DisposableEffect");

                OpenAreaActivationState.Status activationState = ((OpenAreaActivationState) splashFinishedState$delegate.getValue()).status;
                // Activating uses one system bar style; ConnectionError and UnexpectedError share the
                // other, and any other status throws.
                if (Intrinsics.areEqual(activationState, OpenAreaActivationState.Status.Activating.INSTANCE)) {
                    androidx.activity.EdgeToEdge.enableEdgeToEdge(this_DisposableEffect, androidx.activity.SystemBarStyle.dark(0));
                } else {
                    if (!Intrinsics.areEqual(activationState, OpenAreaActivationState.Status.ConnectionError.INSTANCE) && !Intrinsics.areEqual(activationState, OpenAreaActivationState.Status.UnexpectedError.INSTANCE)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    androidx.activity.EdgeToEdge.enableEdgeToEdge(this_DisposableEffect, androidx.activity.SystemBarStyle.light(0, 0));
                }
                // A new OpenAreaDisposableResult is returned on every run.
                return new OpenAreaDisposableResult();
            }
        }
    }
}
