package unnamed;

import com.elrefen.apprating.data.api.ShouldDisplayAppRatingRequest;
import com.elrefen.apprating.data.api.StatusEventsDTO;
import com.elrefen.deferred.BasePromise;
import com.elrefen.deferred.Promise;
import com.elrefen.deferred.PromiseUtils;
import com.elrefen.deferred.PromiseFactory.ChainFactory;

import java.util.ArrayList;

/**
 * AppRatingController.onComplete's server check (this is the controller; its failure handler is
 * AppRatingNotificationHandler's prompt role, in AppRatingNotificationHandlerRoles). Nothing on the
 * start path constructs an AppRatingController: SwitchingProvider's id-0 branch is never built,
 * AppRatingControllerFactory is absent and AppComponent.appRatingNotificationHandlerProvider is
 * never assigned. Left out of the build: AppRatingDependencies, AppRatingResultFunction and
 * PromiseUtils.map/pipe are not in the tree. Likely joins, for when a builder appears:
 * AppRatingDependencies = unnamed.AppRatingRepository (localSource = storage, a StatusEventsStore;
 * api = apiClient); the map step is the Java form of the Kotlin
 * AppRatingApiClient.shouldDisplayAppRating(statusEvents); AppRatingResultFunction(deps, 1) =
 * AppRatingHandler(repository, 1), which needs AppRatingResult (absent) and StorageKey.APP_RATING.
 */
public final class AppRatingControllerRoles {

    private AppRatingControllerRoles() {
    }

    public static void checkWithServer(AppRatingController controller) {
        AppRatingDependencies deps = (AppRatingDependencies) controller.dependencies.source;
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
        ((BasePromise) result).pipeFail(new AppRatingNotificationHandlerRoles(controller));
    }
}
