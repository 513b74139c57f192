/*
 * Keeps an API highway connection supplied with client context and capability settings. connect
 * subscribes to the credential stream and to the connection's event stream, filters each, and
 * hands what passes to callbacks bound to this manager and the connection. onConnected announces
 * which response headers the client handles, then follows the maintenance state and forwards
 * mapped values to a handler on the connection. pendingSubscription keeps only one such
 * subscription at a time. sendContext builds a context record from app, device and account
 * details, queues it as a request, and returns a deferred tied to that request.
 */
package unnamed;
import kotlin.collections.MapsKt;

import android.os.Build;

import com.elrefen.apiclient.core.context.model.ContextDTO;
import com.elrefen.apiclient.core.highway.Step;
import com.elrefen.apiclient.core.highway.requests.SetContextApiRequest;
import com.elrefen.apiclient.core.highway.requests.UpdateCapabilityApiRequest;
import com.elrefen.commons.log.Logger;
import com.elrefen.deferred.Deferred2;

import io.reactivex.internal.functions.Functions;

import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

public final class ApiHighwayContextManager implements HighwayConnectionListener {
    public final CredentialsStore credentials;
    public final ApiContextProvider apiContextProvider;
    public final NetworkSettings isMaintenanceModeEnabled;
    /**
     * Holds the current maintenance-state subscription so onConnected can dispose it before
     * subscribing again.
     */
    public AtomicReference pendingSubscription;
    public Step connectionStep;

    public ApiHighwayContextManager(CredentialsStore credentials, ApiContextProvider apiContextProvider, NetworkSettings isMaintenanceModeEnabled) {
        this.credentials = credentials;
        this.apiContextProvider = apiContextProvider;
        this.isMaintenanceModeEnabled = isMaintenanceModeEnabled;
        Functions.EmptyRunnable emptyAction = Functions.EMPTY_RUNNABLE;
        new RunnableDisposable(emptyAction);
        new RunnableDisposable(emptyAction);
        // Starts as a no-op disposable, so the first onConnected can dispose it without a null
        // check.
        this.pendingSubscription = new RunnableDisposable(emptyAction);
        this.connectionStep = Step.DISCONNECTED;
    }

    @Override
    public final void connect(ApiHighwayConnection apiHighway, BaseObservable2<HighwayEvent> events) {
        SourceObservable credentialChanges = this.credentials.get();
        CredentialsFilter credentialsFilter = new CredentialsFilter(1);
        FilterPredicate credentialsPredicate = new FilterPredicate(credentialsFilter);
        BaseObservable2 filteredCredentials = new FilterObservable<>(credentialChanges, credentialsPredicate);
        HighwayCallback callback = new HighwayCallback(1, this, apiHighway);
        // Each credential value that passes the filter reaches HighwayCallback, bound to this
        // manager and apiHighway, through a DeferredObserver.
        DeferredObserver deferredObserver = new DeferredObserver(callback, 2);
        // Errors go to RxJava's ON_ERROR_MISSING consumer, which reports them to the global
        // RxJavaPlugins error handler rather than handling them here; completion does nothing.
        Functions.OnErrorMissingConsumer onError = Functions.ON_ERROR_MISSING;
        Functions.EmptyAction onComplete = Functions.EMPTY_ACTION;
        filteredCredentials.subscribe(new CallbackObserver<>(deferredObserver, onError, onComplete));
        EventFilter eventFilter = new EventFilter(2);
        FunctionPredicate eventPredicate = new FunctionPredicate(eventFilter);
        FilterObservable filteredEvents = new FilterObservable<>(events, eventPredicate);
        BaseObservable2 wrappedEvents = new ObservableWrapper<>(filteredEvents);
        // Events that pass the filter built from EventFilter(2) go to a ConnectionEventHandler for
        // this manager and connection.
        EventConsumer onEvent = (new ConnectionEventHandler(this, apiHighway))::invoke;
        wrappedEvents.subscribe(new CallbackObserver<>(onEvent, onError, onComplete));
    }

    public final void onConnected(ApiHighwayConnection connection) {
        Logger.verbose("ApiHighwayContext", "Connection established: Registering capabilities");
        // These two header names are sent under "headers" in a capability request keyed
        // "responseHeaders.1", before the maintenance-state subscription starts.
        List headers = CollectionUtils.listOf(new String[]{"X-Elrefen-FlowControl", "X-Elrefen-State"});
        Map capabilities = MapsKt.mapOf(new GradientStop<>("headers", headers));
        ApiHighwayConnection.sendRequest(connection, new UpdateCapabilityApiRequest("responseHeaders.1", capabilities));
        SourceObservable maintenanceState = ((MaintenanceViewModel) ((ValueProvider4) this.isMaintenanceModeEnabled.settingsProvider).get()).state;
        StateMapper stateMapper = new StateMapper(1);
        MapperFunction mapperFunction = new MapperFunction(stateMapper);
        // Each maintenance state value is flat-mapped through StateMapper, and the results go to
        // ActionHandler3 bound to this connection.
        FlatMapObservable mappedState = new FlatMapObservable<>(maintenanceState, mapperFunction);
        ObservableWrapper wrappedState = new ObservableWrapper<>(mappedState);
        BaseObservable2 stateObservable = new ObservableWrapper<>(wrappedState);
        ActionHandler3 actionHandler = new ActionHandler3(connection, 4);
        StateConsumer stateConsumer = new StateConsumer(actionHandler);
        Functions.OnErrorMissingConsumer onError = Functions.ON_ERROR_MISSING;
        Functions.EmptyAction onComplete = Functions.EMPTY_ACTION;
        CallbackObserver observer = new CallbackObserver<>(stateConsumer, onError, onComplete);
        ((Disposable2) this.pendingSubscription).dispose();
        stateObservable.subscribe(observer);
        // Disposes the earlier pending subscription before replacing it, so each new
        // connection stops its old observer.
        this.pendingSubscription = observer;
    }

    public final Deferred2 sendContext(ApiHighwayConnection connection) {
        ApiContextProvider provider = this.apiContextProvider;
        AppInfo appInfo = provider.appInfo;
        String appVersion = appInfo.appVersion;
        String appName = appInfo.appName;
        String deviceId = provider.deviceIdSupplier.invoke();
        String buildNumber = appInfo.buildNumber;
        String model = Build.MODEL;
        String manufacturer = Build.MANUFACTURER;
        String release = Build.VERSION.RELEASE;
        // The DTO mixes fixed strings, app info, the device id from the supplier, and the device's
        // Build model, manufacturer and OS release.
        ContextDTO dto = new ContextDTO(appVersion, appName, "MovistarES", deviceId, "android", buildNumber, model, manufacturer, "Android", release);
        Object accountValue = this.credentials.getAccountInfo().value;
        // The account is null when no account value is held, and the request is built with it
        // anyway.
        String account = (String) (accountValue == null ? null : accountValue);
        SetContextApiRequest request = new SetContextApiRequest(dto, account);
        // The pending request holds resolve and reject callbacks bound to this deferred, so
        // callers see the request's outcome through the returned value.
        Deferred2 deferred = connection.deferredFactory.create();
        ResolveCallback onSuccess = new ResolveCallback(deferred);
        RejectCallback onFailure = new RejectCallback(deferred, 0);
        PendingApiRequest pendingRequest = new PendingApiRequest<>(request, onSuccess, onFailure, true);
        // Pushing onto connection.requests only queues the request; the method returns at once
        // without waiting for a reply.
        connection.requests.onNext(pendingRequest);
        return deferred;
    }
}
