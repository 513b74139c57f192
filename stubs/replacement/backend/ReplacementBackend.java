/*
 * Stand-in for the app's backend, which is not here: a small HTTP server on this machine's
 * loopback that serves the answers a test or the start command gives it.
 */
package replacement.backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class ReplacementBackend {

	/** One answer: status, content type and body. */
	public static final class Answer {
		public final int status;
		public final String contentType;
		public final byte[] body;

		public Answer(int status, String contentType, String body) {
			this.status = status;
			this.contentType = contentType;
			this.body = body.getBytes(StandardCharsets.UTF_8);
		}
	}

	/** A request the server received. */
	public static final class Request {
		public final String method;
		public final String path;
		public final String query;
		public final Map<String, List<String>> headers;
		public final String body;

		Request(String method, String path, String query, Map<String, List<String>> headers, String body) {
			this.method = method;
			this.path = path;
			this.query = query;
			this.headers = headers;
			this.body = body;
		}
	}

	private final Map<String, Answer> answers = new ConcurrentHashMap<>();
	private final List<Request> requests = Collections.synchronizedList(new ArrayList<Request>());
	private HttpServer server;

	/** Starts on a free port of 127.0.0.1. */
	public ReplacementBackend start() throws IOException {
		return start(0);
	}

	/** Starts on the given port of 127.0.0.1, where a setting of the app points. */
	public ReplacementBackend start(int port) throws IOException {
		server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		server.createContext("/", this::handle);
		server.start();
		return this;
	}

	public void stop() {
		if (server != null) {
			server.stop(0);
			server = null;
		}
	}

	/** http://127.0.0.1:PORT, with no trailing slash. */
	public String baseUrl() {
		return "http://127.0.0.1:" + server.getAddress().getPort();
	}

	/** Serves the answer for the path (any method); a path ending in '*' matches as a prefix. */
	public ReplacementBackend serve(String path, Answer answer) {
		answers.put(path, answer);
		return this;
	}

	public ReplacementBackend serveJson(String path, String json) {
		return serve(path, new Answer(200, "application/json; charset=utf-8", json));
	}

	public List<Request> requests() {
		synchronized (requests) {
			return new ArrayList<>(requests);
		}
	}

	private Answer answerFor(String path) {
		Answer exact = answers.get(path);
		if (exact != null) {
			return exact;
		}
		Answer best = null;
		int bestLength = -1;
		for (Map.Entry<String, Answer> e : answers.entrySet()) {
			String key = e.getKey();
			if (key.endsWith("*") && path.startsWith(key.substring(0, key.length() - 1)) && key.length() > bestLength) {
				best = e.getValue();
				bestLength = key.length();
			}
		}
		return best;
	}

	private void handle(HttpExchange exchange) throws IOException {
		String path = exchange.getRequestURI().getPath();
		requests.add(new Request(exchange.getRequestMethod(), path, exchange.getRequestURI().getRawQuery(),
				exchange.getRequestHeaders(), readAll(exchange.getRequestBody())));
		Answer answer = answerFor(path);
		if (answer == null) {
			answer = new Answer(404, "text/plain", "no answer for " + path);
		}
		exchange.getResponseHeaders().set("Content-Type", answer.contentType);
		exchange.sendResponseHeaders(answer.status, answer.body.length == 0 ? -1 : answer.body.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(answer.body);
		}
	}

	private static String readAll(InputStream in) throws IOException {
		ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		byte[] chunk = new byte[4096];
		int n;
		while ((n = in.read(chunk)) > 0) {
			buffer.write(chunk, 0, n);
		}
		return buffer.toString("UTF-8");
	}
}
