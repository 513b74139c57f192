/*
 * Loads an in-app message by id and exposes the outcome as observable fields for data binding.
 * loadMessage picks a data source by the concrete id type: an in-memory map, a local storage
 * section, a network request or an external provider. Each source's result is funnelled into one
 * deferred through a success handler and an error handler. When that deferred settles, a success
 * goes to evaluateMessageModuleType (ModuleMessageHandler) and a failure to onGetMessageError
 * (MessageErrorHandler). Both read messageId and update the loading, error, title and body fields,
 * so messageId must be set before a load settles or they throw.
 */
package unnamed;

import kotlin.Unit;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.elrefen.deferred.Deferred2;
import com.elrefen.deferred.DeferredUtils;
import com.elrefen.deferred.Promise;
import com.elrefen.deferred.PromiseFactory;
import com.elrefen.inappmessages.domain.model.ExternalInAppMessageId;
import com.elrefen.inappmessages.domain.model.GetMessageError;
import com.elrefen.inappmessages.domain.model.InAppMessageId;
import com.elrefen.inappmessages.domain.model.InMemoryInAppMessageId;
import com.elrefen.inappmessages.domain.model.InternalInAppMessageId;
import com.elrefen.inappmessages.domain.model.LocalStorageInAppMessageId;
import com.elrefen.inappmessages.domain.model.NetworkInAppMessageId;
import com.elrefen.inappmessages.domain.model.PushInAppMessageId;
import com.elrefen.inappmessages.lib.MessageDO;
import com.elrefen.inappmessages.network.GetMessageRequest;
import com.elrefen.inappmessages.network.InAppMessagesNetworkApi;

import java.util.LinkedHashMap;
import kotlin.jvm.internal.Intrinsics;

public final class InAppMessagePresenter {
    /**
     * Seeds both isLoading and isPending at the start of every loadMessage call.
     */
    public boolean initialLoading;
    /**
     * Must be set before a load settles: both result handlers pass it to markAsShown and throw if
     * it is still null.
     */
    public InAppMessageId messageId;
    public final StateHolder2 component;
    public final InAppMessageLauncher configuration;
    public final DeferredFactory2 deferredFactory;
    public final ExecutorProvider executor;
    public final ScreenAnalyticsTracker screenAnalyticsTracker;
    public final InAppMessageStore messageStore;
    /**
     * Set only by the success handler; a failed load leaves the previous value in place.
     */
    public final ObservableField<BaseRequestDescriptor> message = new ObservableField<>();
    public final ObservableBoolean isLoading = new ObservableBoolean(false);
    public final ObservableBoolean isErrorVisible = new ObservableBoolean(false);
    /**
     * Starts true; a connection error keeps it true, while a generic error sets it false.
     */
    public final ObservableBoolean isRetryVisible = new ObservableBoolean(true);
    /**
     * Cleared only when a message arrives; any error sets it true.
     */
    public final ObservableBoolean isPending = new ObservableBoolean(false);
    /**
     * Together with body, filled with error text by the error handler and not touched when a load
     * succeeds.
     */
    public final ObservableField<String> title = new ObservableField<>("");
    public final ObservableField<String> body = new ObservableField<>("");
    public final ResourceProvider resourceProvider;
    public final NotificationConfigHolder messageSender;

    public InAppMessagePresenter(StateHolder2 stateHolder2, InAppMessageStore inAppMessageStore, DeferredFactory2 deferredFactory2, ResourceProvider resourceProvider, InAppMessageLauncher inAppMessageLauncher, NotificationConfigHolder notificationConfigHolder, ExecutorProvider executorProvider, ScreenAnalyticsTracker screenAnalyticsTracker) {
        Intrinsics.checkNotNullParameter(resourceProvider, "resourceProvider");
        Intrinsics.checkNotNullParameter(screenAnalyticsTracker, "screenAnalyticsTracker");
        this.component = stateHolder2;
        this.messageStore = inAppMessageStore;
        this.deferredFactory = deferredFactory2;
        this.resourceProvider = resourceProvider;
        this.configuration = inAppMessageLauncher;
        this.messageSender = notificationConfigHolder;
        this.executor = executorProvider;
        this.screenAnalyticsTracker = screenAnalyticsTracker;
    }

    /**
     * Returns the combined deferred with the presenter's success and failure handlers chained onto
     * it, so callers observe the same outcome that drives the fields.
     */
    public final Promise<BaseRequestDescriptor, GetMessageError, Unit> loadMessage(InAppMessageId messageId) {
        // Both flags take initialLoading, so the loading and pending states start on only when
        // initialLoading is true.
        this.isLoading.set(this.initialLoading);
        this.isPending.set(this.initialLoading);
        Intrinsics.checkNotNullParameter(messageId, "id");
        InAppMessageSyncer value = (InAppMessageSyncer) this.component.value;
        value.getClass();
        // One deferred collects the result from whichever source answers; the two handlers below
        // resolve or reject it.
        Deferred2 createDeferred = value.deferredFactory.createDeferred();
        SuccessHandler successHandler = new SuccessHandler(createDeferred);
        ErrorHandler errorHandler = new ErrorHandler(createDeferred);
        String id = messageId.getId();
        // Internal ids are dispatched by subtype, and an unrecognised internal subtype throws
        // UnexpectedStateException.
        if (messageId instanceof InternalInAppMessageId) {
            InternalInAppMessageId internalInAppMessageId = (InternalInAppMessageId) messageId;
            if (internalInAppMessageId instanceof InMemoryInAppMessageId) {
                InMemoryMessageStore inMemoryMessageStore = value.inMemoryDataSource;
                inMemoryMessageStore.getClass();
                Intrinsics.checkNotNullParameter(id, "messageId");
                Deferred2 createDeferred2 = ((DeferredFactory) inMemoryMessageStore.deferredFactory).createDeferred();
                // A missing key rejects with Unit rather than failing the lookup, so an unknown
                // in-memory id ends in the error handler.
                MessageDO messageDO = (MessageDO) ((LinkedHashMap) inMemoryMessageStore.messages).get(id);
                if (messageDO != null) {
                    createDeferred2.resolve(messageDO);
                } else {
                    createDeferred2.reject(Unit.INSTANCE);
                }
                InAppMessageSyncer.subscribe(createDeferred2, successHandler, errorHandler);
            } else if (internalInAppMessageId instanceof LocalStorageInAppMessageId) {
                // Local storage is looked up by the id's section name, not by getId().
                InAppMessageSyncer.subscribe(value.storage.fetchMessage(((LocalStorageInAppMessageId) messageId).sectionName), successHandler, errorHandler);
            } else if ((internalInAppMessageId instanceof PushInAppMessageId) || (internalInAppMessageId instanceof NetworkInAppMessageId)) {
                InAppMessagesNetworkApi inAppMessagesNetworkApi = value.apiClient;
                inAppMessagesNetworkApi.getClass();
                Intrinsics.checkNotNullParameter(id, "messageId");
                RetryingRequestRunner retryingRequestRunner = inAppMessagesNetworkApi.apiClient;
                retryingRequestRunner.getClass();
                GetMessageRequest getMessageRequest = new GetMessageRequest(id);
                // Push and network ids share one GetMessageRequest built from getId(); its done
                // and fail outcomes are wired to the same success and error handlers.
                Promise runRequest = retryingRequestRunner.runRequest(getMessageRequest, null);
                PromiseFactory.ChainFactory.DirectChainFactory directChainFactory = PromiseFactory.ChainFactory.DirectChainFactory.instance;
                DeferredUtils.done(runRequest, directChainFactory, new ResponseMapper(successHandler, 1));
                DeferredUtils.fail(runRequest, directChainFactory, new FailureCallback(errorHandler, 0));
            } else {
                throw new UnexpectedStateException();
            }
        } else if (messageId instanceof ExternalInAppMessageId) {
            ExternalMessageProvider externalMessageProvider = value.externalDataSourceHandler;
            externalMessageProvider.getClass();
            Cacheable source = externalMessageProvider.getSource();
            Promise promise;
            // With no external source, or a source whose get() returns null, an already-resolved
            // promise of Unit is used, so the flow still goes through the success handler.
            if (source == null || (promise = source.get()) == null) {
                DeferredFactory deferredFactory = (DeferredFactory) externalMessageProvider.deferredFactory;
                Intrinsics.checkNotNullParameter(deferredFactory, "<this>");
                promise = DeferredUtils.createResolved(deferredFactory, Unit.INSTANCE);
            }
            InAppMessageSyncer.subscribe(promise, successHandler, errorHandler);
        } else {
            // Ids that are neither internal nor external throw.
            throw new UnexpectedStateException();
        }
        PromiseFactory.ContextPromiseFactoryBase.DefaultPromiseFactory defaultPromiseFactory = PromiseFactory.ContextPromiseFactoryBase.DefaultPromiseFactory.instance;
        ModuleMessageHandler moduleMessageHandler = new ModuleMessageHandler(1, this, InAppMessagePresenter.class, "evaluateMessageModuleType", "evaluateMessageModuleType(Lcom/elrefen/inappmessages/domain/model/ModuleMessage;)V", 0);
        // evaluateMessageModuleType runs on success and onGetMessageError on failure; both are
        // bound to this presenter as receiver.
        return DeferredUtils.fail(DeferredUtils.done(createDeferred, defaultPromiseFactory, moduleMessageHandler), defaultPromiseFactory, new MessageErrorHandler(1, this, InAppMessagePresenter.class, "onGetMessageError", "onGetMessageError(Lcom/elrefen/inappmessages/domain/model/GetMessageError;)V", 0));
    }
}
