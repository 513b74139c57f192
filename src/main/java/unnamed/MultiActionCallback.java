/*
 * Acts as a one-argument callback whose behaviour is chosen by the action code given at
 * construction, with the payload cast to a different type in each case. Action 0 takes a Boolean
 * and, unless it is true, replaces the API highway websocket: it cancels the old call, builds a
 * new socket from the sender's endpoint and client, and stores it on the sender. Action 1 forwards
 * a non-null error code to the eSIM activation flow. Any other code writes analytics attributes
 * into the settings configurer passed as the argument. Each case returns Unit.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import okhttp3.OkHttpClient;
import kotlin.Unit;

import com.elrefen.commons.log.Logger;

import java.net.ProtocolException;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Random;

import kotlin.jvm.functions.Function1;

import okhttp3.Protocol;

public final class MultiActionCallback implements Function1 {
    public final int action;
    public final Object payload;

    /**
     * Parameter order is payload then action, the reverse of the field order.
     */
    public MultiActionCallback(Object payload, int action) {
        this.action = action;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object obj) {
        int action = this.action;
        Object payload = this.payload;
        // A payload or argument of the wrong type for the chosen action fails with
        // ClassCastException at the cast.
        switch (action) {
            case 0:
                ApiHighwayConnection apiHighwayConnection = (ApiHighwayConnection) payload;
                boolean isEnabled = ((Boolean) obj).booleanValue();
                // True means campaign mode is on, so the existing socket is left alone and no new
                // connection is attempted.
                if (isEnabled) {
                    Logger.verbose("ApiHighway", "Campaign mode enabled, delaying connection");
                    return Unit.INSTANCE;
                }
                WebSocketSender webSocketSender = apiHighwayConnection.socketWrapper;
                RealWebSocket realWebSocket = webSocketSender.webSocket;
                // The previous socket's call is cancelled before the new socket is created;
                // checkNotNull throws if that socket has no call.
                if (realWebSocket != null) {
                    RealCall realCall = realWebSocket.call;
                    Intrinsics.checkNotNull(realCall);
                    realCall.cancel();
                }
                BadgeSetter listener = new BadgeSetter(webSocketSender);
                Request.Builder builder = new Request.Builder();
                builder.url(webSocketSender.endpointConfig.getUrl());
                Request request = builder.build();
                OkHttpClient deviceProvider = webSocketSender.okHttpClient;
                deviceProvider.getClass();
                // The new socket takes the client's ping interval and compression threshold, and
                // BadgeSetter receives its events.
                RealWebSocket realWebSocket2 = new RealWebSocket(TaskRunner.INSTANCE, request, listener, new Random(), deviceProvider.pingIntervalMillis, deviceProvider.minWebSocketMessageToCompress);
                // A request that already carries an extensions header is failed at once, because
                // the handshake below sets that header itself.
                if (request.headers.get("Sec-WebSocket-Extensions") != null) {
                    realWebSocket2.failWebSocket(new ProtocolException("Request header not permitted: 'Sec-WebSocket-Extensions'"), null);
                } else {
                    // Builds a separate client for this connection from the sender's client, with
                    // the sentinel event listener and the HTTP/1.1-only protocol list.
                    OkHttpClient.Builder clientBuilder = deviceProvider.newBuilder();
                    SentinelBase eventListener2 = SentinelBase.sentinel;
                    Intrinsics.checkNotNullParameter(eventListener2, "eventListener");
                    clientBuilder.eventListenerFactory = new EventListenerFactory(eventListener2);
                    List<Protocol> protocols = RealWebSocket.ONLY_HTTP1;
                    Intrinsics.checkNotNullParameter(protocols, "protocols");
                    List protocolsCopy = CollectionUtils2.toMutableList(protocols);
                    Protocol protocol = Protocol.H2_PRIOR_KNOWLEDGE;
                    // Validates the protocol list: either h2 prior knowledge alone or HTTP/1.1
                    // must be present, and HTTP/1.0 and null are rejected.
                    if (!protocolsCopy.contains(protocol) && !protocolsCopy.contains(Protocol.HTTP_1_1)) {
                        throw new IllegalArgumentException(("protocols must contain h2_prior_knowledge or http/1.1: " + protocolsCopy).toString());
                    }
                    if (protocolsCopy.contains(protocol) && protocolsCopy.size() > 1) {
                        throw new IllegalArgumentException(("protocols containing h2_prior_knowledge cannot use other protocols: " + protocolsCopy).toString());
                    }
                    if (protocolsCopy.contains(Protocol.HTTP_1_0)) {
                        throw new IllegalArgumentException(("protocols must not contain http/1.0: " + protocolsCopy).toString());
                    }
                    if (protocolsCopy.contains(null)) {
                        throw new IllegalArgumentException("protocols must not contain null");
                    }
                    protocolsCopy.remove(Protocol.SPDY_3);
                    // A protocol list different from the builder's current one clears
                    // connectionCache on this builder.
                    if (!protocolsCopy.equals(clientBuilder.protocols)) {
                        clientBuilder.connectionCache = null;
                    }
                    List unmodifiableList = Collections.unmodifiableList(protocolsCopy);
                    Intrinsics.checkNotNullExpressionValue(unmodifiableList, "unmodifiableList(protocolsCopy)");
                    clientBuilder.protocols = unmodifiableList;
                    OkHttpClient sessionStore = new OkHttpClient(clientBuilder);
                    Request.Builder newBuilder = request.newBuilder();
                    // Adds the websocket upgrade headers, including the socket's generated key,
                    // version 13 and a request for per-message deflate.
                    newBuilder.header("Upgrade", "websocket");
                    newBuilder.header("Connection", "Upgrade");
                    newBuilder.header("Sec-WebSocket-Key", realWebSocket2.key);
                    newBuilder.header("Sec-WebSocket-Version", "13");
                    newBuilder.header("Sec-WebSocket-Extensions", "permessage-deflate");
                    Request request2 = newBuilder.build();
                    (realWebSocket2.call = new RealCall(sessionStore, request2, true)).enqueue(new WebSocketCallback(realWebSocket2, request2));
                }
                // Stored in both branches, replacing the socket whose call was cancelled above.
                webSocketSender.webSocket = realWebSocket2;
                return Unit.INSTANCE;
            case 1:
                EsimActivationFlow esimActivationFlow = (EsimActivationFlow) payload;
                String errorCode = (String) obj;
                // Throws if the error code is null, before anything is emitted.
                Intrinsics.checkNotNullParameter(errorCode, "errorCode");
                esimActivationFlow.emit(errorCode);
                return Unit.INSTANCE;
            default:
                String componentCopy = (String) payload;
                SettingsConfigurer settingsConfigurer = (SettingsConfigurer) obj;
                // Builds popup params for the configurer, adds entries for component_type and
                // component_copy using the value link and the payload string, then copies that
                // attribute map into the configurer's settings values.
                ErrorPopupParams errorPopupParams = InteractionHelper.createParams(settingsConfigurer, "$this$userInteraction", null);
                com.elrefen.statistics.analytics.domain.AnalyticsEvent.ComponentType primaryButtonStyle = com.elrefen.statistics.analytics.domain.AnalyticsEvent.ComponentType.PrimaryButton;
                Map<String, Object> map = errorPopupParams.attributes;
                AnalyticsParams.putEntries("component_type", "link", componentCopy, map, "component_copy");
                Unit unit = Unit.INSTANCE;
                settingsConfigurer.settings.values.putAll(map);
                return Unit.INSTANCE;
        }
    }
}
