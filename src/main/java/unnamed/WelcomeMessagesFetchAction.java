/*
 * When invoked, sends a welcome-messages request through the dispatcher of the in-app messages
 * repository's API client. The result and errors are mapped on the background promise factory.
 * Success and failure are then reported to the deferred in-app message handler and the consents
 * applier, using the default promise factory.
 */
package unnamed;

import com.elrefen.deferred.Promise;
import com.elrefen.deferred.PromiseFactory;
import com.elrefen.deferred.Promises;
import com.elrefen.inappmessages.network.GetWelcomeMessagesRequest;
import com.elrefen.json.Empty;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class WelcomeMessagesFetchAction implements Function1 {
    public final DeferredInAppMessageHandler parentHolder;
    public final ConsentsApplier observer;

    public WelcomeMessagesFetchAction(DeferredInAppMessageHandler deferredInAppMessageHandler, ConsentsApplier consentsApplier) {
        this.parentHolder = deferredInAppMessageHandler;
        this.observer = consentsApplier;
    }

    @Override
    public final Object invoke(Object it) {
        // The argument must be a non-null Unit; a null throws, and any other type fails the cast.
        Intrinsics.checkNotNullParameter((Unit) it, "it");
        DeferredInAppMessageHandler deferredInAppMessageHandler = this.parentHolder;
        // The repository is read from the handler's holder on every call, not cached here.
        InAppMessagesRepository inAppMessagesRepository = (InAppMessagesRepository) deferredInAppMessageHandler.repositoryHolder.value;
        RequestDispatcher dispatcher = inAppMessagesRepository.apiClient.dispatcher;
        GetWelcomeMessagesRequest request = new GetWelcomeMessagesRequest(new Empty(null, 1, null));
        // The mapped promise receives the repository for its result mapper, together with the
        // error mapper and the error handler passed here.
        Promise m = Promises.then(dispatcher.dispatch(request, null),
                PromiseFactory.ExecutorPromiseFactoryBase.BackgroundPromiseFactory.INSTANCE,
                new WelcomeMessagesResultMapper(inAppMessagesRepository, 0), new DefaultErrorMapper(1),
                new WelcomeMessagesErrorHandler(0));
        PromiseFactory.ContextPromiseFactoryBase.DefaultPromiseFactory uiThreadPromiseFactory = PromiseFactory.ContextPromiseFactoryBase.DefaultPromiseFactory.INSTANCE;
        // The done callback gets both the handler and the consents applier.
        Promise b = Promises.done(m, uiThreadPromiseFactory, new WelcomeMessagesDoneCallback(deferredInAppMessageHandler, this.observer));
        // The fail callback is attached to the promise returned by done, using the same factory.
        Promises.fail(b, uiThreadPromiseFactory, new WelcomeMessagesFailCallback(deferredInAppMessageHandler, this.observer));
        // Returns Unit without waiting on the promises; outcomes reach the handler only through
        // the callbacks.
        return Unit.INSTANCE;
    }
}
