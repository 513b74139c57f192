/*
 * Filters an incoming stream of highway events and hands each event that passes to a callback
 * bound to this handler, which owns a behavior subject of connection state.
 */
package unnamed;

import io.reactivex.internal.functions.Functions;
import kotlin.jvm.internal.Intrinsics;

public final class ApiRequestHandler implements ApiHighwayHandler {

    public final BehaviorSubject<ConnectionStateHolder> queue;

    public ApiRequestHandler() {
        Functions.EmptyRunnable what = Functions.EMPTY_RUNNABLE;
        new RunnableDisposable(what);
        queue = new BehaviorSubject<>();
    }

    @Override
    public final void handle(final ApiHighwayConnection apiHighway, BaseObservable<ApiHighwayEvent> requests) {
        Intrinsics.checkNotNullParameter(apiHighway, "apiHighway");
        ErrorOnResultFunction filter = new ErrorOnResultFunction(new EventFilter2());
        FilterObservable stream = new FilterObservable<>(requests, filter);
        RequestHandlerCallback sync = new RequestHandlerCallback(this, 0);
        EventConsumer onEvent = sync::invoke;
        // Errors go to RxJava's default missing-handler path and completion runs an empty action,
        // so only events get custom handling.
        stream.subscribe(new CallbackObserver<>(onEvent, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION));
    }
}
