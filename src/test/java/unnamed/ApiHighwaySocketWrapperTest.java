/*
 * Opens the highway websocket against a local test backend. A TweakRepository lambda answers
 * API_DOMAIN with the backend's base URL, the wrapper's state stream feeds a blocking queue, and
 * connect() waits up to five seconds for the connected event. One test sends a JSON-RPC request
 * and expects the backend's result back under the same id. The other closes the highway from the
 * server and expects a disconnected event, a null socket and a refused send.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import com.elrefen.storage.tweaks.domain.TweakId;

import okhttp3.OkHttpClient;

import org.junit.After;
import org.junit.Test;

import replacement.backend.ReplacementBackend;

public class ApiHighwaySocketWrapperTest {

    private final ReplacementBackend backend = new ReplacementBackend();
    /**
     * Collects socket-state events in arrival order. Polling with a timeout makes each assertion
     * wait for OkHttp's threads instead of racing them.
     */
    private final BlockingQueue<ApiHighwaySocketEvent> events = new LinkedBlockingQueue<>();

    @After
    public void stopBackend() {
        backend.stop();
    }

    private ApiHighwaySocketWrapper connect() throws Exception {
        backend.start();
        // Every other tweak id yields an empty Optional. The cast to Object gives the conditional
        // one type so that ofNullable accepts it with null.
        TweakRepository tweaks = id -> Optional.ofNullable(id == TweakId.API_DOMAIN ? (Object) backend.baseUrl() : null);
        ApiHighwaySocketWrapper socket = new ApiHighwaySocketWrapper(new OkHttpClient(),
                new ApiEndpointResolver(new TweakRepositoryHolder(tweaks), tweaks));
        // The subscription is made before connect(), so the connected event cannot be missed.
        socket.getSocketState().subscribe(events::add);
        socket.connect();
        assertEquals(ApiHighwayConnected.INSTANCE, events.poll(5, TimeUnit.SECONDS));
        return socket;
    }

    @Test
    public void aRequestSentOnTheHighwayComesBackAsTheBackendsAnswer() throws Exception {
        // The backend answers method appEvents.2.update with this result. The answer keeps the
        // request's id 7 and its jsonrpc version.
        backend.serveRpc("appEvents.2.update", "{\"registered\":true}");
        ApiHighwaySocketWrapper socket = connect();

        // send returns true while the socket is open; after the server closes it, send returns
        // false.
        assertTrue(socket.send("{\"jsonrpc\":\"2.0\",\"id\":7,\"method\":\"appEvents.2.update\",\"params\":{}}"));

        ApiHighwaySocketEvent answer = events.poll(5, TimeUnit.SECONDS);
        assertTrue(answer instanceof ApiHighwayMessage);
        assertEquals("{\"jsonrpc\":\"2.0\",\"id\":7,\"result\":{\"registered\":true}}", ((ApiHighwayMessage) answer).message);
    }

    @Test
    public void aServerClosingTheHighwayIsReportedAsDisconnected() throws Exception {
        ApiHighwaySocketWrapper socket = connect();

        backend.closeHighway();

        assertEquals(ApiHighwayDisconnected.INSTANCE, events.poll(5, TimeUnit.SECONDS));
        // After the disconnect the wrapper holds no WebSocket reference.
        assertEquals(null, socket.getWebSocket());
        assertTrue(!socket.send("{}"));
    }
}
