/*
 * Opens a plain OkHttp websocket to the local server's /highway and checks the client's highway
 * DTOs against what comes back. Each text frame goes into a queue as it arrives. Each test pushes
 * or requests one message, takes the next frame within 5 seconds, and decodes it with the app's
 * Moshi adapters. One test covers a pushed config change and the other an error reply to a
 * JSON-RPC call.
 */
package com.elrefen.apiclient.core.highway.capabilities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.elrefen.apiclient.core.jsonrpc.JsonRPCResponse;
import com.elrefen.apiclient.core.requestsender.mapper.JsonRPCRequestBody;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.util.Collections;
import java.util.Map;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import replacement.backend.ReplacementBackend;

/**
 * The client's highway messages (its JSON-RPC DTOs and their adapters) against the replacement
 * backend's /highway websocket.
 */
public class HighwayConfigChangeTest {
	private final Moshi moshi = new Moshi.Builder().build();
	/**
	 * Filled from OkHttp's listener thread and drained by the test thread; the blocking poll lets
	 * the test wait for a frame with a timeout.
	 */
	private final LinkedBlockingQueue<String> frames = new LinkedBlockingQueue<>();
	private ReplacementBackend backend;
	private WebSocket socket;

	@Before
	public void setUp() throws Exception {
		backend = new ReplacementBackend().start();
		// The websocket URL is the server's HTTP base with its scheme swapped to ws.
		Request request = new Request.Builder().url(backend.baseUrl().replace("http://", "ws://") + "/highway").build();
		socket = new OkHttpClient().newWebSocket(request, new WebSocketListener() {
			@Override
			public void onMessage(WebSocket webSocket, String text) {
				frames.add(text);
			}
		});
		// Polls for up to 20 seconds until the server counts the socket as open; the assertion
		// fails the setup if it never opens.
		long deadline = System.currentTimeMillis() + 20000;
		while (backend.openHighways() == 0 && System.currentTimeMillis() < deadline) {
			Thread.sleep(10);
		}
		assertTrue(backend.openHighways() > 0);
	}

	@After
	public void tearDown() {
		// cancel drops the socket immediately rather than waiting for a close handshake.
		socket.cancel();
		backend.stop();
	}

	@Test
	public void configChangePushedForTagReachesItsValue() throws Exception {
		backend.pushConfigChange(MonitoredConfigTag.OPEN_AREA_CONFIG.getTagKey(), "7", "{\"enabled\":true}");

		// Decodes the next frame; if none arrives in 5 seconds, poll returns null.
		ConfigChangeMessageDTO change = moshi.adapter(ConfigChangeMessageDTO.class).fromJson(frames.poll(5, TimeUnit.SECONDS));

		// The entry is looked up by the literal key "openAreaConfig", the key pushed for
		// OPEN_AREA_CONFIG.
		ConfigChangeTagEntryDTO entry = change.getParams().getTags().get("openAreaConfig");
		assertEquals("7", entry.getVersion());
		// Moshi decodes the JSON object into a Map with a Boolean true, so it equals a singleton
		// map.
		assertEquals(Collections.singletonMap("enabled", true), entry.getValue());
	}

	@Test
	public void errorReplyHasNoResult() throws Exception {
		backend.serveRpcError("HighwayCapabilities.update", 403, "not allowed");
		JsonAdapter<JsonRPCRequestBody<Map<String, Object>>> requestAdapter =
				moshi.adapter(Types.newParameterizedType(JsonRPCRequestBody.class, Map.class));
		// Sends a JSON-RPC 2.0 call with id 12 and empty params, for which the server is set to
		// answer with a 403 error.
		socket.send(requestAdapter.toJson(new JsonRPCRequestBody<Map<String, Object>>("2.0", 12L,
				"HighwayCapabilities.update", Collections.<String, Object>emptyMap())));

		JsonAdapter<JsonRPCResponse<Object>> responseAdapter =
				moshi.adapter(Types.newParameterizedType(JsonRPCResponse.class, Object.class));
		JsonRPCResponse<Object> response = responseAdapter.fromJson(frames.poll(5, TimeUnit.SECONDS));

		// The reply carries the request's id 12, with an error and no result.
		assertEquals(Long.valueOf(12L), response.getId());
		assertNull(response.getResult());
		assertNotNull(response.getError());
	}
}
