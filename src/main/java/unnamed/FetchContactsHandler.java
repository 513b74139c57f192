/*
 * Answers a web-bridge request for contact data for a list of phone numbers. It first replies
 * UNAUTHORIZED when contact read permissions are missing and BAD_REQUEST when the payload or its
 * phone list is null. Otherwise it turns the contacts repository's loading state into an Rx
 * stream, observes it on the computation scheduler, filters it and subscribes on the io scheduler.
 * An emission that passes the filter runs an action that works with the phone list and a deferred.
 * When that deferred settles, the subscription is disposed, the result is mapped, and a success or
 * failure reply is sent on the main UI context.
 */
package unnamed;

import com.elrefen.deferred.Deferred2;
import com.elrefen.deferred.Promise;
import com.elrefen.deferred.Promises;
import com.elrefen.web.bridge.ErrorDescription;
import com.elrefen.web.bridge.ErrorType;
import com.elrefen.web.bridge.FetchContactsDataDTO;
import com.elrefen.web.bridge.Message;

import io.reactivex.internal.functions.Functions;

import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.coroutines.EmptyCoroutineContext;

public final class FetchContactsHandler implements MessageHandler<FetchContactsDataDTO> {
    public final WebMessageSender responder;
    public final ContactsPermissions permissions;
    public final ContactsRepositoryFactory contactsRepository;

    public FetchContactsHandler(WebMessageSender responder, ContactsPermissions permissions, ContactsRepositoryFactory contactsRepository) {
        this.responder = responder;
        this.permissions = permissions;
        this.contactsRepository = contactsRepository;
    }

    @Override
    public final void handle(Message<? extends FetchContactsDataDTO> message) {
        // The permission check runs before the payload is read, so a request without permission
        // gets UNAUTHORIZED even if it has no payload.
        boolean granted = this.permissions.systemPermissionsManager.hasAllPermissions(ContactsPermissions.readPermissions);

        if (!granted) {
            this.responder.sendMessage(message.createErrorResponse(ErrorType.UNAUTHORIZED, "Contact permissions are not granted"));
            return;
        }
        FetchContactsDataDTO payload = message.getPayload();
        List<String> list = null;
        if (payload != null) {
            list = payload.getPhoneNumbers();
        }
        // A missing payload and a payload with a null phone list both get the same NO_PAYLOAD
        // error.
        if (list == null) {
            WebMessageSender webMessageSender = this.responder;
            webMessageSender.sendMessage(message.createErrorResponse(ErrorType.BAD_REQUEST, ErrorDescription.NO_PAYLOAD));
            return;
        }

        ContactsRepositoryFactory repositoryFactory = this.contactsRepository;
        ContactsRepositoryHolder repositoryHolder = repositoryFactory.repositoryHolder;

        // The holder is filled with the observer after subscribing, so the completion callback can
        // reach the subscription and dispose it.
        kotlin.jvm.internal.Ref.ObjectRef valueHolder = new kotlin.jvm.internal.Ref.ObjectRef();
        Deferred2 deferred = repositoryHolder.helper.createDeferred();

        // The repository's loading state is exposed as a flow, bridged into an observable with an
        // empty coroutine context, and observed on the computation scheduler.
        StateHolder stateHolder = repositoryHolder.contactsRepository.loadingState;
        StateSource flow = new StateSource(stateHolder, null);

        EmptyCoroutineContext context = EmptyCoroutineContext.INSTANCE;

        CoroutineSubscriber provider = new CoroutineSubscriber(context, flow);
        ScheduledObservable observableChain = new ObservableCreator(provider).observeOn(RxSchedulers.computation);

        ListMapper isNotEmpty = new ListMapper(1);

        PredicateAdapter adapter = new PredicateAdapter(isNotEmpty);
        // Only emissions accepted by ListMapper variant 1 reach the action below.
        FilterObservable filterObservable = new FilterObservable(observableChain, adapter);

        TimeUnit timeUnit = TimeUnit.SECONDS;
        TaskScheduler io = RxSchedulers.io;

        ObjectHelper.requireNonNull(timeUnit, "timeUnit is null");
        ObjectHelper.requireNonNull(io, "scheduler is null");

        // Subscription happens on the io scheduler.
        SubscribeOnObservable subscribeOnObservable = new SubscribeOnObservable(filterObservable, io);

        // The success action gets the repository holder, the deferred and the requested numbers.
        // Stream errors go through the labeler for the same deferred.
        ResolveNamedEntriesAction resolveNamedEntriesAction = new ResolveNamedEntriesAction(repositoryHolder, deferred, list);
        ActionAdapter actionAdapter = new ActionAdapter(resolveNamedEntriesAction);

        TransformationLabeler labeler = new TransformationLabeler(deferred, 3);

        ConsumerAdapter errorConsumer = new ConsumerAdapter(labeler, 1);
        CallbackObserver disposableObserver = new CallbackObserver(actionAdapter, errorConsumer, Functions.EMPTY_ACTION);

        subscribeOnObservable.subscribe(disposableObserver);

        valueHolder.element = disposableObserver;

        // The subscription is disposed once the deferred completes
        Promise contactsPromise = com.elrefen.deferred.PromiseChainsKotlinKt.always(deferred, com.elrefen.deferred.ExecutionContext.DIRECT, new PromiseCompletionDisposer(valueHolder));

        ContactsFunction contactsFunction = new ContactsFunction(repositoryFactory, 1);

        ErrorFunction errorFunction = new ErrorFunction(2);
        // Mapping runs directly on the completing thread, using ContactsFunction variant 1 for
        // results and ErrorFunction variant 2 for errors.
        Promise handledPromise = com.elrefen.deferred.PromiseChainsKotlinKt.map(contactsPromise, com.elrefen.deferred.ExecutionContext.DIRECT, contactsFunction, errorFunction);

        // Both the success and failure replies are sent on the main UI context, with the original
        // message kept for building the response.
        Promise doneHandledPromise = Promises.done(handledPromise, com.elrefen.deferred.ExecutionContext.Ui.Main, new FetchContactsSuccess(this, message));
        Promises.fail(doneHandledPromise, com.elrefen.deferred.ExecutionContext.Ui.Main, new FetchContactsFailure(this, message));
    }
}
