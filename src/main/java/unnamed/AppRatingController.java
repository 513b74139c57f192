package unnamed;

import com.elrefen.apprating.data.api.ShouldDisplayAppRatingRequest;
import com.elrefen.apprating.data.api.StatusEventsDTO;
import com.elrefen.deferred.BasePromise;
import com.elrefen.deferred.Promise;
import com.elrefen.deferred.PromiseUtils;
import com.elrefen.deferred.PromiseFactory.ChainFactory;

import java.util.ArrayList;

/**
 * Decides whether to offer the app rating prompt and reports the outcome through the optional
 * callback.
 */
public final class AppRatingController {

    public final ValueProvider4<AppRatingState> stateProvider;
    public final LoginService dependencies;
    public final AppConfig appConfig;

    public Optional<AppRatingCallback> callback = Optional.ofNullable(null);

    public interface AppRatingCallback {

        void onComplete();
    }

    public AppRatingController(ValueProvider4<AppRatingState> stateProvider, LoginService dependencies,
                               AppConfig appConfig) {
        this.stateProvider = stateProvider;
        this.dependencies = dependencies;
        this.appConfig = appConfig;
    }

    /**
     * With no connection the server is not asked; the SHOWN flag is stored so the next callback
     * registration fires at once.
     */
    public final void onComplete() {
        if (!((com.elrefen.messenger.core.services.ConnectionMonitor) appConfig.checker).isConnected()) {
            stateProvider.get().storage.putBoolean(AppRatingKeys.SHOWN, true);
            return;
        }

        AppRatingDependencies deps = (AppRatingDependencies) dependencies.source;
        Optional storedEvents = NullableWrapper.wrap(
                deps.localSource.storage.getValue(StatusEventsKeys.STATUS_EVENTS, StatusEventsDTO.class));
        // With no stored status events, an empty DTO is sent so the request is still made.
        Object defaultEvents = new StatusEventsDTO("", new ArrayList<>());
        Object stored = storedEvents.value;
        StatusEventsDTO statusEvents = (StatusEventsDTO) (stored != null ? stored : defaultEvents);
        ShouldDisplayAppRatingRequest request = new ShouldDisplayAppRatingRequest(statusEvents);

        // The server reply is mapped on the current chain, then the follow-up runs on a queued
        // chain; failures go to the notification handler.
        Promise chain = PromiseUtils.map(
                deps.api.service.shouldDisplayAppRating(request, null),
                ChainFactory.ImmediateChainFactory.instance,
                new ResultMapper(1), new AppRatingStatusFunction(1));
        Promise result = PromiseUtils.pipe(chain,
                ChainFactory.QueuedChainFactory.instance, new AppRatingResultFunction(deps, 1));
        ((BasePromise) result).pipeFail(new AppRatingNotificationHandler(this));
    }

    /**
     * A callback set after the SHOWN flag was stored is called at once and the flag is cleared, so
     * the result reaches it exactly once. A null callback leaves the flag in place.
     */
    public final void setCallback(AppRatingCallback cb) {
        AppRatingState state = stateProvider.get();
        if (cb != null && state.storage.getBoolean(AppRatingKeys.SHOWN, false)) {
            state.storage.clearKey(AppRatingKeys.SHOWN);
            cb.onComplete();
        }
        callback = Optional.ofNullable(cb);
    }
}
