/*
 * Wires two reactive pipelines over one highway event stream when start is called, and keeps both
 * subscriptions in a single disposable container. The first pipeline filters and maps events,
 * pairs each result with the latest value of the observable from accountEnabledObservable, and
 * passes the combination to a labeler bound to this listener. The second filters and maps events,
 * keeps only those that pass a tag-change predicate, and hands them to a config-change handler
 * bound to this listener.
 */
package unnamed;

import io.reactivex.internal.functions.Functions;

import java.util.LinkedHashMap;
import kotlin.jvm.internal.Intrinsics;

public final class ConfigChangeListener implements ApiHighwayCapability {
  public final ApplicationContextHolder moshiJson;
  public final MonitoredTagsProvider authenticatedConfigTags;
  public final NotAuthenticatedTagsProvider notAuthenticatedConfigTags;
  public final AccountEnabledObservableProvider accountEnabledObservable;
  public final DisposableContainer disposables;
  public final Subject subject;
  /**
   * Both tag maps start empty and keep insertion order.
   */
  public final LinkedHashMap authenticatedTagsMap;
  public final LinkedHashMap notAuthenticatedTagsMap;
  /**
   * Stays null until start assigns it; it is the only field set outside the constructor.
   */
  public ApiHighwayConnection apiHighway;

  public ConfigChangeListener(ApplicationContextHolder moshiJson, MonitoredTagsProvider authenticatedConfigTags, NotAuthenticatedTagsProvider notAuthenticatedConfigTags, AccountEnabledObservableProvider accountEnabledObservable) {
    super();
    Intrinsics.checkNotNullParameter(moshiJson, "moshiJson");
    Intrinsics.checkNotNullParameter(authenticatedConfigTags, "getAuthenticatedMonitoredConfigTags");
    Intrinsics.checkNotNullParameter(notAuthenticatedConfigTags, "getNotAuthenticatedMonitoredConfigTags");
    Intrinsics.checkNotNullParameter(accountEnabledObservable, "isAccountEnabledObservable");
    this.moshiJson = moshiJson;
    this.authenticatedConfigTags = authenticatedConfigTags;
    this.notAuthenticatedConfigTags = notAuthenticatedConfigTags;
    this.accountEnabledObservable = accountEnabledObservable;
    this.disposables = new DisposableContainer();
    this.subject = new Subject<>();
    this.authenticatedTagsMap = new LinkedHashMap<>();
    this.notAuthenticatedTagsMap = new LinkedHashMap<>();
  }

  @Override 
  public final void start(ApiHighwayConnection apiHighway, BaseObservable2<HighwayEvent> events) {
    Intrinsics.checkNotNullParameter(apiHighway, "apiHighway");
    this.apiHighway = apiHighway;
    // Each pipeline subscribes to events separately, so every event is offered to both filters.
    EventPredicate eventPredicate = new EventPredicate(1);
    EventFilterAdapter wrapped = new EventFilterAdapter(eventPredicate);
    FilterObservable filtered = new FilterObservable<>(events, wrapped);
    EventMapper eventMapper = new EventMapper(1);
    FunctionAdapter5 adapter = new FunctionAdapter5(eventMapper);
    MapObservable mapped = new MapObservable<>(filtered, adapter);
    MapObservable accObs = this.accountEnabledObservable.invoke();
    WrappedObservable wrapped2 = new WrappedObservable<>(accObs);
    LoginResultCombiner combiner = new LoginResultCombiner();
    CombinerAdapter combinerWrapper = new CombinerAdapter(combiner);
    // combineLatest emits nothing until both the mapped events and the account observable have
    // emitted once; after that it emits on each new value from either side.
    BaseObservable2 combined = BaseObservable2.combineLatest(mapped, wrapped2, combinerWrapper);
    TransformationLabeler transformationLabeler = new TransformationLabeler(this, 1);
    ConsumerAdapter consumer = new ConsumerAdapter(transformationLabeler, 0);
    // No error consumer is supplied, so an error reaching either observer goes to RxJava's global
    // error handler as an on-error-not-implemented failure and ends that pipeline.
    Functions.OnErrorMissingConsumer errorListener = Functions.ON_ERROR_MISSING;
    Functions.EmptyAction completeListener = Functions.EMPTY_ACTION;
    CallbackObserver observer = new CallbackObserver<>(consumer, errorListener, completeListener);
    combined.subscribe(observer);
    DisposableContainer disposablesRef = this.disposables;
    // Both observers go into the same container, so disposing it stops both pipelines together.
    disposablesRef.add(observer);
    ConfigEventPredicate mapper = new ConfigEventPredicate(0);
    ConfigEventFilterAdapter filterWrapper = new ConfigEventFilterAdapter(mapper);
    FilterObservable filtered2 = new FilterObservable<>(events, filterWrapper);
    ConfigEventMapper mapper2 = new ConfigEventMapper(0);
    ConfigEventMapAdapter mapWrapper = new ConfigEventMapAdapter(mapper2);
    MapObservable mapped2 = new MapObservable<>(filtered2, mapWrapper);
    TagsChangePredicate combinerForFilter = new TagsChangePredicate();
    TagsChangeFilterAdapter filterWrapper2 = new TagsChangeFilterAdapter(combinerForFilter);
    // The tag-change filter runs after the mapping, so it sees mapped values rather than raw
    // events.
    BaseObservable2 combined2 = new FilterObservable<>(mapped2, filterWrapper2);
    ConfigChangeHandler configChangeHandler = new ConfigChangeHandler(this, 0);
    CallbackAdapter3 callbackWrapper = new CallbackAdapter3(configChangeHandler);
    CallbackObserver observer2 = new CallbackObserver<>(callbackWrapper, errorListener, completeListener);
    combined2.subscribe(observer2);
    disposablesRef.add(observer2);
  }
}
