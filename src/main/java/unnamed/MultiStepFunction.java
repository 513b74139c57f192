/*
 * Function whose behaviour is chosen by kind. Kind 0 turns a raw socket event of an
 * ApiHighwayConnection into a connection event. Kind 1 asks a weakly held presenter to emit its
 * screen. Any other kind, including the 2 set by the ServiceBundle constructor, starts the
 * bundle's data fetch with a device-authentication logout reason and chains cleanup and failure
 * callbacks onto it.
 */
package unnamed;

import com.elrefen.statistics.analytics.LogoutReason;
import kotlin.Unit;

import com.elrefen.apiclient.core.highway.Step;
import com.elrefen.apiclient.core.highway.internal.BasicMessage;
import com.elrefen.deferred.Promise;
import com.elrefen.deferred.ExecutionContext;
import com.elrefen.deferred.PromiseChainsKotlinKt;
import com.elrefen.loyalty.subscriptionflow.ui.viewmodel.SelectionExperienceSubscriptionFlowViewModel;

import java.lang.ref.Reference;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class MultiStepFunction implements Function1 {
    public final int kind;

    public final Object data;

    /**
     * Kind is fixed at 2, so invoke always takes the default branch for instances built here.
     */
    public MultiStepFunction(ServiceBundle serviceBundle) {
            super();
            kind = 2;
            LogoutReason logoutReason = LogoutReason.ACCESSED_SCREEN_THAT_REQUIRES_AUTHENTICATION;
            data = serviceBundle;
        }

    @Override public final Object invoke(Object object) {
            switch (kind) {
                case 0:
                    ApiHighwayConnection highwayConnection = (ApiHighwayConnection) data;
                    SocketEvent event = (SocketEvent) object;
                    Intrinsics.checkNotNullParameter(event, "it");
                    MoshiJsonHolder messageParser = highwayConnection.eventMapper;
                    ConnectionEvent connectionEvent;
                    // An open socket maps to CONNECTED_WITHOUT_HANDSHAKE and a closed one to
                    // DISCONNECTED; any event that is not a SocketMessage throws
                    // UnexpectedStateException.
                    if (event.equals(SocketOpened.INSTANCE)) {
                        connectionEvent = new ConnectionStepEvent(Step.CONNECTED_WITHOUT_HANDSHAKE);
                    } else if (event.equals(SocketClosed.INSTANCE)) {
                        connectionEvent = new ConnectionStepEvent(Step.DISCONNECTED);
                    } else {
                        if (!(event instanceof SocketMessage)) {
                            throw new UnexpectedStateException();
                        }
                        String rawMessage = ((SocketMessage) event).message;
                        // Moshi parses the raw text into a BasicMessage; a null parse result
                        // throws and includes the raw text in the message.
                        BasicMessage message = messageParser.moshi.fromJson(BasicMessage.class, rawMessage);
                        if (message == null) {
                            throw new RuntimeException("Could not parse message " + rawMessage);
                        }
                        Long messageId = message.getId();
                        String method = message.getMethod();
                        // A message with a method becomes a request even if its id is null; one
                        // without a method needs an id to become a response and throws otherwise,
                        // e.g. method null and id 7 gives HighwayResponseEvent(7, raw).
                        if (method != null) {
                            connectionEvent = new HighwayRequestEvent(method, messageId, rawMessage);
                        } else {
                            if (messageId == null) {
                                throw new RuntimeException("Could not parse message " + rawMessage);
                            }
                            connectionEvent = new HighwayResponseEvent(messageId, rawMessage);
                        }
                    }
                    return connectionEvent;

                case 1:
                    Reference selfRef = (PresenterReference) data;
                    SelectionExperienceSubscriptionFlowViewModel.Step step = (SelectionExperienceSubscriptionFlowViewModel.Step) object;
                    // The reference may already be cleared; a null presenter means nothing is
                    // emitted, but Unit is still returned.
                    Object presenter = selfRef.get();
                    if (presenter != null) {
                        ((SubscriptionFlowPresenter) presenter).emitScreen();
                    }
                    return Unit.INSTANCE;

                default:
                    ServiceBundle serviceBundle = (ServiceBundle) data;
                    LogoutReason logoutReason = LogoutReason.DEVICE_AUTHENTICATION_LOGOUT;
                    Void v = (Void) object;
                    // The fetch is started with DEVICE_AUTHENTICATION_LOGOUT, and a null promise
                    // fails the check below.
                    Promise logoutPromise = serviceBundle.dataSource.fetchData(logoutReason);
                    Intrinsics.checkNotNullExpressionValue(logoutPromise, "execute(...)");
                    // CleanupLambda runs on success on the default background context, and
                    // AccountRemovalCallback(1) is attached directly to the chain onDone returns;
                    // invoke returns Unit without waiting for either.
                    PromiseChainsKotlinKt.onFail(PromiseChainsKotlinKt.onDone(logoutPromise, ExecutionContext.Background.Default, new CleanupLambda(serviceBundle)), ExecutionContext.DIRECT, new AccountRemovalCallback(1));
                    return Unit.INSTANCE;
            }
        }

    public MultiStepFunction(Object object, int kind) {
            this.kind = kind;
            data = object;
        }
}
