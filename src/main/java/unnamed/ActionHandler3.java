package unnamed;
import android.window.BackEvent;
import kotlin.Unit;

import kotlin.Unit;
import com.elrefen.apiclient.core.highway.Step;
import com.elrefen.commons.log.Logger;
import com.elrefen.deferred.Deferred2;

import java.util.ListIterator;
import java.util.Map;

import kotlin.jvm.functions.Function1;

/**
 * The constructor's integer picks which of five behaviours invoke runs; f$0 must be of the type
 * that branch casts to.
 */
public final class ActionHandler3 implements Function1 {
    public final int $r8$classId;
    public final Object f$0;

    public ActionHandler3(Object obj, int i) {
        this.$r8$classId = i;
        this.f$0 = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        Object found = null;
        int i = this.$r8$classId;
        Object target = this.f$0;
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
            case 2:
                MvnoViewModel mvnoViewModel = (MvnoViewModel) target;
                Boolean bool = (Boolean) obj;
                // Refresh starts only when the flag is true and maintenance state is not yet
                // initialized.
                if (bool.booleanValue() && !((MaintenanceViewModel) mvnoViewModel.lazyMaintenance.value).initialized) {
                    TabRefresher tabRefresher = mvnoViewModel.refresher;
                    OpenUriAction operations = new OpenUriAction(mvnoViewModel);
                    tabRefresher.getClass();
                    // getAndSet makes the launch happen at most once per refresher, even if
                    // several true values arrive.
                    if (!tabRefresher.started.getAndSet(true)) {
                        StateHolder stateHolder = tabRefresher.provider.holder.stateHolder;
                        Boolean bool2 = Boolean.FALSE;
                        stateHolder.getClass();
                        // The state is set to false before the launch, so observers see the reset
                        // before any operation runs.
                        stateHolder.update(null, bool2);
                        tabRefresher.launch(operations);
                    }
                }
                return Unit.INSTANCE;
            case 3:
                DeferredTarget previewCancellable = (DeferredTarget) target;
                BackEvent backEvent = (BackEvent) obj;
                Intrinsics.checkNotNullParameter(backEvent, "backEvent");
                CallbackList<OnBackCallback> callbacks = previewCancellable.callbacks;
                // Walk backwards to find the most recently added enabled callback
                ListIterator<OnBackCallback> iterator = callbacks.listIterator(callbacks.getSize());
                while (iterator.hasPrevious()) {
                    OnBackCallback previous = iterator.previous();
                    if (previous.enabled) {
                        found = previous;
                        break;
                    }
                }
                OnBackCallback onBackCallback = (OnBackCallback) found;
                // A previously active callback is cancelled before being replaced, so two
                // callbacks never track the same back gesture.
                if (previewCancellable.activeCallback != null) {
                    previewCancellable.cancelActive();
                }
                // May become null when no callback is enabled; the event is then dropped.
                previewCancellable.activeCallback = onBackCallback;
                if (onBackCallback != null) {
                    onBackCallback.onBackProgressed(backEvent);
                }
                return Unit.INSTANCE;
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
