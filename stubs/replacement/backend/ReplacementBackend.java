/*
 * Stand-in for the app's backend, which is not here: a small HTTP server on this machine's
 * loopback that serves the answers a test or the start command gives it, and a plain ws://
 * websocket at /highway speaking the client's JSON-RPC messages (answers requests by method from
 * given answers, pushes config changes for given tags).
 */
package replacement.backend;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class ReplacementBackend {

	/** One answer: status, content type and body. */
	public static final class Answer {
		public final int status;
		public final String contentType;
		public final byte[] body;

		public Answer(int status, String contentType, String body) {
			this(status, contentType, body.getBytes(StandardCharsets.UTF_8));
		}

		public Answer(int status, String contentType, byte[] body) {
			this.status = status;
			this.contentType = contentType;
			this.body = body;
		}
	}

	/** A request the server received (for the highway: method "WS", the path and the text frame). */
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

	private static final String WS_GUID = "258EAFA5-E914-47DA-95CA-C5AB0DC85B11";
	private static final Pattern RPC_ID = Pattern.compile("\"id\"\\s*:\\s*(\\d+)");
	private static final Pattern RPC_METHOD = Pattern.compile("\"method\"\\s*:\\s*\"([^\"]*)\"");

	private final Map<String, Answer> answers = new ConcurrentHashMap<>();
	/** JSON-RPC method to the raw "result" or "error" member of the reply. */
	private final Map<String, String> rpcAnswers = new ConcurrentHashMap<>();
	private final List<Request> requests = Collections.synchronizedList(new ArrayList<Request>());
	private final List<Socket> sockets = new CopyOnWriteArrayList<>();
	private volatile boolean refuseHighway;
	private ServerSocket server;

	/** Starts on a free port of 127.0.0.1. */
	public ReplacementBackend start() throws IOException {
		return start(0);
	}

	/** Starts on the given port of 127.0.0.1, where a setting of the app points. */
	public ReplacementBackend start(int port) throws IOException {
		server = new ServerSocket();
		server.setReuseAddress(true);
		server.bind(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 50);
		Thread acceptor = new Thread(() -> {
			while (!server.isClosed()) {
				try {
					Socket socket = server.accept();
					Thread worker = new Thread(() -> handle(socket), "replacement-backend-conn");
					worker.setDaemon(true);
					worker.start();
				} catch (IOException closed) {
					return;
				}
			}
		}, "replacement-backend");
		acceptor.setDaemon(true);
		acceptor.start();
		return this;
	}

	public void stop() {
		if (server != null) {
			try {
				server.close();
			} catch (IOException ignored) {
			}
			closeHighway();
			server = null;
		}
	}

	/** http://127.0.0.1:PORT, with no trailing slash. */
	public String baseUrl() {
		return "http://127.0.0.1:" + server.getLocalPort();
	}

	/** Serves the answer for the path (any method); a path ending in '*' matches as a prefix. */
	public ReplacementBackend serve(String path, Answer answer) {
		answers.put(path, answer);
		return this;
	}

	public ReplacementBackend serveJson(String path, String json) {
		return serve(path, new Answer(200, "application/json; charset=utf-8", json));
	}

	/** Answers highway requests of the JSON-RPC method with {"id":…,"result":resultJson}. */
	public ReplacementBackend serveRpc(String method, String resultJson) {
		rpcAnswers.put(method, "\"result\":" + resultJson);
		return this;
	}

	/** Answers highway requests of the JSON-RPC method with an error member. */
	public ReplacementBackend serveRpcError(String method, int code, String message) {
		rpcAnswers.put(method, "\"error\":{\"code\":" + code + ",\"message\":" + quote(message) + "}");
		return this;
	}

	/** Pushes a config change for one tag (its JSON value and version) to every open highway. */
	public void pushConfigChange(String tagKey, String version, String valueJson) {
		pushMessage("{\"jsonrpc\":\"2.0\",\"method\":\"configListener.1.onConfigChange\",\"params\":{\"tags\":{"
				+ quote(tagKey) + ":{\"version\":" + quote(version) + ",\"value\":" + valueJson + "}}}}");
	}

	/** Sends one text frame to every open highway. */
	public void pushMessage(String json) {
		for (Socket socket : sockets) {
			try {
				writeFrame(socket.getOutputStream(), 0x1, json.getBytes(StandardCharsets.UTF_8));
			} catch (IOException e) {
				sockets.remove(socket);
			}
		}
	}

	/** Refuses (403) later highway handshakes. */
	public void refuseHighway(boolean refuse) {
		refuseHighway = refuse;
	}

	/** Closes the open highways as a server going away would (close code 1001). */
	public void closeHighway() {
		for (Socket socket : sockets) {
			try {
				writeFrame(socket.getOutputStream(), 0x8, new byte[] {0x03, (byte) 0xE9});
				socket.close();
			} catch (IOException ignored) {
			}
		}
		sockets.clear();
	}

	public int openHighways() {
		return sockets.size();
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

	private void handle(Socket socket) {
		try {
			InputStream in = socket.getInputStream();
			OutputStream out = socket.getOutputStream();
			String[] requestLine = readLine(in).split(" ");
			Map<String, List<String>> headers = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
			for (String line = readLine(in); !line.isEmpty(); line = readLine(in)) {
				int colon = line.indexOf(':');
				headers.computeIfAbsent(line.substring(0, colon).trim(), k -> new ArrayList<>()).add(line.substring(colon + 1).trim());
			}
			String target = requestLine[1];
			int q = target.indexOf('?');
			String path = q < 0 ? target : target.substring(0, q);
			String query = q < 0 ? null : target.substring(q + 1);
			String upgrade = first(headers, "Upgrade");
			if (upgrade != null && upgrade.equalsIgnoreCase("websocket") && path.equals("/highway")) {
				requests.add(new Request(requestLine[0], path, query, headers, ""));
				highway(socket, in, out, first(headers, "Sec-WebSocket-Key"));
				return;
			}
			String length = first(headers, "Content-Length");
			byte[] body = new byte[length == null ? 0 : Integer.parseInt(length)];
			new DataInputStream(in).readFully(body);
			if ("chunked".equalsIgnoreCase(first(headers, "Transfer-Encoding"))) {
				ByteArrayOutputStream chunks = new ByteArrayOutputStream();
				for (int size = Integer.parseInt(readLine(in).split(";")[0].trim(), 16); size > 0;
						size = Integer.parseInt(readLine(in).split(";")[0].trim(), 16)) {
					byte[] chunk = new byte[size];
					new DataInputStream(in).readFully(chunk);
					chunks.write(chunk);
					readLine(in);
				}
				body = chunks.toByteArray();
			}
			requests.add(new Request(requestLine[0], path, query, headers, new String(body, StandardCharsets.UTF_8)));
			Answer answer = answerFor(path);
			if (answer == null) {
				answer = new Answer(404, "text/plain", "no answer for " + path);
			}
			out.write(("HTTP/1.1 " + answer.status + " X\r\nContent-Type: " + answer.contentType + "\r\nContent-Length: "
					+ answer.body.length + "\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.ISO_8859_1));
			out.write(answer.body);
			out.flush();
			socket.close();
		} catch (Exception e) {
			try {
				socket.close();
			} catch (IOException ignored) {
			}
		}
	}

	private void highway(Socket socket, InputStream in, OutputStream out, String key) throws Exception {
		if (refuseHighway || key == null) {
			out.write("HTTP/1.1 403 Forbidden\r\nContent-Length: 0\r\nConnection: close\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1));
			socket.close();
			return;
		}
		String accept = Base64.getEncoder().encodeToString(
				MessageDigest.getInstance("SHA-1").digest((key + WS_GUID).getBytes(StandardCharsets.ISO_8859_1)));
		// Recorded before the answer (under the frames' lock, so no frame goes out ahead of it), so that a
		// close right after the client sees the highway open finds it.
		synchronized (ReplacementBackend.class) {
			sockets.add(socket);
			out.write(("HTTP/1.1 101 Switching Protocols\r\nUpgrade: websocket\r\nConnection: Upgrade\r\nSec-WebSocket-Accept: "
					+ accept + "\r\n\r\n").getBytes(StandardCharsets.ISO_8859_1));
			out.flush();
		}
		DataInputStream data = new DataInputStream(in);
		try {
			while (true) {
				int b0 = data.readUnsignedByte();
				int b1 = data.readUnsignedByte();
				long len = b1 & 0x7F;
				if (len == 126) {
					len = data.readUnsignedShort();
				} else if (len == 127) {
					len = data.readLong();
				}
				byte[] mask = new byte[4];
				if ((b1 & 0x80) != 0) {
					data.readFully(mask);
				}
				byte[] payload = new byte[(int) len];
				data.readFully(payload);
				for (int i = 0; i < payload.length; i++) {
					payload[i] ^= mask[i % 4];
				}
				int opcode = b0 & 0x0F;
				if (opcode == 0x8) {
					writeFrame(out, 0x8, payload);
					break;
				} else if (opcode == 0x9) {
					writeFrame(out, 0xA, payload);
				} else if (opcode == 0x1) {
					onRpc(out, new String(payload, StandardCharsets.UTF_8));
				}
			}
		} finally {
			sockets.remove(socket);
			socket.close();
		}
	}

	private void onRpc(OutputStream out, String text) throws IOException {
		requests.add(new Request("WS", "/highway", null, Collections.<String, List<String>>emptyMap(), text));
		Matcher id = RPC_ID.matcher(text);
		Matcher method = RPC_METHOD.matcher(text);
		if (!id.find() || !method.find()) {
			return; // a notification or a reply of the client: nothing to answer
		}
		String member = rpcAnswers.get(method.group(1));
		if (member == null) {
			member = "\"error\":{\"code\":-32601,\"message\":" + quote("no answer for " + method.group(1)) + "}";
		}
		writeFrame(out, 0x1, ("{\"jsonrpc\":\"2.0\",\"id\":" + id.group(1) + "," + member + "}").getBytes(StandardCharsets.UTF_8));
	}

	private static synchronized void writeFrame(OutputStream out, int opcode, byte[] payload) throws IOException {
		synchronized (out) {
			out.write(0x80 | opcode);
			if (payload.length < 126) {
				out.write(payload.length);
			} else if (payload.length < 65536) {
				out.write(126);
				out.write(payload.length >>> 8);
				out.write(payload.length & 0xFF);
			} else {
				out.write(127);
				for (int shift = 56; shift >= 0; shift -= 8) {
					out.write((int) ((long) payload.length >>> shift) & 0xFF);
				}
			}
			out.write(payload);
			out.flush();
		}
	}

	private static String first(Map<String, List<String>> headers, String name) {
		List<String> values = headers.get(name);
		return values == null || values.isEmpty() ? null : values.get(0);
	}

	private static String readLine(InputStream in) throws IOException {
		ByteArrayOutputStream line = new ByteArrayOutputStream();
		int c;
		while ((c = in.read()) != -1 && c != '\n') {
			if (c != '\r') {
				line.write(c);
			}
		}
		if (c == -1 && line.size() == 0) {
			throw new IOException("connection closed");
		}
		return line.toString("ISO-8859-1");
	}

	private static String quote(String s) {
		return "\"" + s.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
	}
}
