/*
 * Connects a raw event stream and the account's sign-in state to two subscriber pipelines once
 * connect is called. The first pipeline filters and maps the events. It joins them with sign-in
 * values, an initial isSignedIn reading followed by values mapped from account storage, through
 * StatusCombiner, and passes the result to AppEventsStatusHandler. The second pipeline filters,
 * maps and filters the events again, then hands them to EventRelayFunction. Both handlers receive
 * this streamer, so they can reach its fields, such as the stored connection and eventRelay.
 */
package unnamed;

import com.elrefen.apiclient.core.highway.capabilities.AppEventsStatus;

import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.util.ErrorMode;
import kotlin.jvm.internal.Intrinsics;

public final class AppEventsStreamer implements AppEventsSource {
    public ApiHighwayConnection apiHighway;
    public final AccountStorageFactory credentials;
    public final StageProvider getStage;
    public final SelectorWrapper getEventTypes;
    public final ApplicationContextHolder moshiJson;
    public final WebSocketSender apiHighwaySocketWrapper;
    public final CallbackHolder pendingEvents;
    public final Subject<GradientStop<String, Object>> eventRelay;

    public AppEventsStreamer(StageProvider stageProvider, SelectorWrapper selectorWrapper, ApplicationContextHolder applicationContextHolder, WebSocketSender webSocketSender, AccountStorageFactory accountStorageFactory) {
        Intrinsics.checkNotNullParameter(stageProvider, "getStage");
        Intrinsics.checkNotNullParameter(selectorWrapper, "getEventTypes");
        Intrinsics.checkNotNullParameter(applicationContextHolder, "moshiJson");
        Intrinsics.checkNotNullParameter(webSocketSender, "apiHighwaySocketWrapper");
        Intrinsics.checkNotNullParameter(accountStorageFactory, "credentials");
        this.getStage = stageProvider;
        this.getEventTypes = selectorWrapper;
        this.moshiJson = applicationContextHolder;
        this.apiHighwaySocketWrapper = webSocketSender;
        this.credentials = accountStorageFactory;
        new RunnableDisposable(Functions.EMPTY_RUNNABLE);
        new RunnableDisposable(Functions.EMPTY_RUNNABLE);
        this.pendingEvents = new CallbackHolder();
        this.eventRelay = new Subject<>();
        AppEventsStatus status = AppEventsStatus.REGISTERED;
    }

    @Override
    public final void connect(ApiHighwayConnection apiHighwayConnection, BaseObservable2<CarrotEvent> publish) {
        BaseObservable2<CarrotEvent> rawEvents = publish;
        Intrinsics.checkNotNullParameter(apiHighwayConnection, "apiHighway");
        // The connection is stored before either subscription starts, so handlers that read it
        // through this streamer already see it.
        this.apiHighway = apiHighwayConnection;
        CombinedObservable combinedObservable = new CombinedObservable(new FilterObservable(rawEvents, new FunctionAdapter1(new SwitchFunction1(0))), new FunctionAdapter2(new SwitchFunction2(0)));
        AccountStorageFactory accountStorageFactory = this.credentials;
        Subject storage = accountStorageFactory.getStorage();
        FunctionAdapter4 storageMapper = new FunctionAdapter4(new TypeCheckLambda());
        storage.getClass();
        CombinedObservable combinedObservable2 = new CombinedObservable(storage, storageMapper);
        Boolean signedIn = accountStorageFactory.isSignedIn();
        // The current isSignedIn value is placed ahead of the storage-derived stream in the source
        // array and is mapped with IDENTITY. ErrorMode.BOUNDARY holds an error back until the
        // active inner source completes.
        FlatMapObservable mergeObservable = new FlatMapObservable(new ArrayObservable(new ObservableSource[]{new JustPublisher(signedIn), combinedObservable2}), Mappers.IDENTITY, ErrorMode.BOUNDARY);
        BaseObservable2 combine = BaseObservable2.combine(combinedObservable, mergeObservable, new FunctionWrapper(new StatusCombiner()));
        combine.subscribe(new CallbackObserver(new FunctionAdapter5(new AppEventsStatusHandler(this)), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION));
        FilterObservable filter = new FilterObservable(rawEvents, new FilterPredicateAdapter(new PredicateFunction2(0)));
        CombinedObservable mapped = new CombinedObservable(filter, new ResultMapperAdapter(new ResultMapper(0)));
        BaseObservable2 filterObservable = new FilterObservable(mapped, new FunctionAdapter3(new EventFilter(0)));
        // Like the status subscription, this one is never disposed within this code.
        filterObservable.subscribe(new CallbackObserver(new ActionAdapter(new EventRelayFunction(this, 0)), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION));
    }
}
