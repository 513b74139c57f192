/*
 * Sends business events to the server in one of two forms, unauthenticated or authenticated. Each
 * method turns its varargs events into DTOs and wraps them in the matching request type. It sends
 * the request through the client held in ApiClientHolder5, wrapped in a LoginRequestOperation. It
 * then passes the raw promise to p.f with a set of predicate and mapper functions and returns the
 * result. The deferred factory is only null-checked.
 */
package unnamed;

import com.elrefen.deferred.Promise;
import com.elrefen.statistics.businessevents.storage.AuthenticatedLogBusinessEventsRequest;
import com.elrefen.statistics.businessevents.storage.BusinessEventDTO;
import com.elrefen.statistics.businessevents.storage.UnauthenticatedLogBusinessEventsRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class BusinessEventsLogger implements BusinessEventsLogApi {
    public final ApiClientHolder5 apiClient;

    public BusinessEventsLogger(ApiClientHolder5 businessEventsApiClient, DeferredFactory deferredFactory) {
        Intrinsics.checkNotNullParameter(businessEventsApiClient, "businessEventsApiClient");
        Intrinsics.checkNotNullParameter(deferredFactory, "deferredFactory");
        this.apiClient = businessEventsApiClient;
    }

    @Override
    public final Promise<EmptyResult, RequestError, EmptyResult> logUnauthenticated(BusinessEvent... businessEvents) {
        // An empty varargs array still produces a request, with an empty DTO list, once the loop
        // ends at once.
        Iterable events = ArraysKt.asIterable(businessEvents);
        ApiClientHolder5 apiClientHolder5 = this.apiClient;
        ApiClient apiClient = apiClientHolder5.client;
        // The list is presized from the iterable's size when one is known, and falls back to 10
        // otherwise.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(events, 10));
        Iterator it = events.iterator();
        while (true) {
            boolean hasNext = it.hasNext();
            if (!hasNext) {
                UnauthenticatedLogBusinessEventsRequest unauthenticatedLogBusinessEventsRequest = new UnauthenticatedLogBusinessEventsRequest(arrayList);
                // The request is issued with a null second argument. p.f gets the request's
                // promise together with the predicate and mapper functions, and whatever it builds
                // is returned to the caller.
                Promise promise = com.elrefen.deferred.p.f(apiClient.request(new LoginRequestOperation(unauthenticatedLogBusinessEventsRequest, 0), null), com.elrefen.deferred.r.a.c.a, new PredicateFunction2(1), new IgnoreInputFunction(), new ResultMapper(2));
                return promise;
            }
            BusinessEvent event = (BusinessEvent) it.next();
            Intrinsics.checkNotNullParameter(event, "<this>");
            // Each DTO carries the event name, the constant 1 and a new HashMap copied from the
            // event's properties. Later changes to the event's map therefore do not reach the
            // queued request.
            arrayList.add(new BusinessEventDTO(event.name, 1, new HashMap(event.properties)));
        }
    }

    @Override
    public final Promise<EmptyResult, RequestError, EmptyResult> logAuthenticated(BusinessEvent... businessEvents) {
        Iterable events = ArraysKt.asIterable(businessEvents);
        ApiClientHolder5 apiClientHolder5 = this.apiClient;
        ApiClient apiClient = apiClientHolder5.client;
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(events, 10));
        Iterator it = events.iterator();
        while (true) {
            boolean hasNext = it.hasNext();
            if (!hasNext) {
                AuthenticatedLogBusinessEventsRequest authenticatedLogBusinessEventsRequest = new AuthenticatedLogBusinessEventsRequest(arrayList);
                // This differs from the unauthenticated path only in the request type and in the
                // FunctionSwitch and BusinessEvents done/fail mappers given to p.f.
                Promise promise = com.elrefen.deferred.p.f(apiClient.request(new LoginRequestOperation(authenticatedLogBusinessEventsRequest, 0), null), com.elrefen.deferred.r.a.c.a, new FunctionSwitch(1), new BusinessEventsDoneMapper(0), new BusinessEventsFailMapper(0));
                return promise;
            }
            BusinessEvent event = (BusinessEvent) it.next();
            Intrinsics.checkNotNullParameter(event, "<this>");
            arrayList.add(new BusinessEventDTO(event.name, 1, new HashMap(event.properties)));
        }
    }
}
