/*
 * Stand-in for the Bot Framework Direct Line 3.0 service, which is not here: a small server on this
 * machine's loopback that speaks the calls the assistant's Direct Line client makes. It starts a
 * conversation (POST /v3/directline/conversations), takes the user's activities
 * (POST .../conversations/ID/activities, answering the activity's id) and delivers the bot's answer
 * to each message (the texts it was given, in turn), an activity set, on the conversation's websocket stream (the streamUrl it gave,
 * ws://). A request or stream without the token it was given is refused with 403. It can hold its
 * answers until the test releases them, as a bot that takes its time, and answer the messages
 * that hold a given text (a command's intent, such as the help area's getAlfred) with their own answer.
 */
package replacement.directline;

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
import java.util.concurrent.CopyOnWriteArrayList;

public final class ReplacementDirectLine {

	private static final String WS_GUID = "258EAFA5-E914-47DA-95CA-C5AB0DC85B11";
	private static final String CONVERSATION = "conversation-1";

	private final String token;
	/** The bot's answers to the coming messages; the last one answers every message after it. */
	private final java.util.Deque<String> replies = new java.util.ArrayDeque<>();
	private final List<String> posted = Collections.synchronizedList(new ArrayList<String>());
	private String replyMembers = "";
	/** Answers to the messages that hold a given text (such as a command's intent), out of turn: text and members. */
	private final Map<String, String[]> answersTo = new java.util.LinkedHashMap<>();
	/** While held, the ids of the messages the bot has not answered yet. */
	private List<String> held;
	/** The bot's activity sets, in order; each stream gets those it has not had yet. */
	private final List<String> activitySets = new ArrayList<>();
	private final List<Stream> streams = new CopyOnWriteArrayList<>();
	private ServerSocket server;

	private static final class Stream {
		final OutputStream out;
		int sent;

		Stream(OutputStream out) {
			this.out = out;
		}
	}

	/** Accepts requests that carry this token. */
	public ReplacementDirectLine(String token) {
		this.token = token;
	}

	public ReplacementDirectLine start() throws IOException {
		server = new ServerSocket();
		server.bind(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 50);
		Thread acceptor = new Thread(() -> {
			while (!server.isClosed()) {
				try {
					Socket socket = server.accept();
					Thread worker = new Thread(() -> handle(socket), "replacement-directline-conn");
					worker.setDaemon(true);
					worker.start();
				} catch (IOException closed) {
					return;
				}
			}
		}, "replacement-directline");
		acceptor.setDaemon(true);
		acceptor.start();
		return this;
	}

	public void stop() throws IOException {
		server.close();
	}

	/** http://127.0.0.1:PORT, the endpoint a conversation config names. */
	public String baseUrl() {
		return "http://127.0.0.1:" + server.getLocalPort();
	}

	/** The bot answers the coming messages with these texts in turn, and every later one with the last. */
	public ReplacementDirectLine reply(String... texts) {
		synchronized (replies) {
			replies.clear();
			replies.addAll(java.util.Arrays.asList(texts));
		}
		return this;
	}

	/** The bot's answers carry these activity members too (such as "attachments" and "channelData"). */
	public ReplacementDirectLine withMembers(String members) {
		synchronized (replies) {
			replyMembers = members;
		}
		return this;
	}

	/** The bot answers each message whose body holds this text with the text and members given, and not in turn. */
	public ReplacementDirectLine answerTo(String posted, String text, String members) {
		synchronized (replies) {
			answersTo.put(posted, new String[] {text, members});
		}
		return this;
	}

	/** The bot keeps its answers until release(), as a bot that takes its time. */
	public ReplacementDirectLine hold() {
		synchronized (replies) {
			held = new ArrayList<>();
		}
		return this;
	}

	/** The bot gives the answers it kept, and answers at once again. */
	public void release() throws IOException {
		List<String> ids;
		synchronized (replies) {
			ids = held;
			held = null;
		}
		for (String id : ids) {
			answerMessage(id);
		}
	}

	/** The bodies of the activities posted so far. */
	public List<String> posted() {
		synchronized (posted) {
			return new ArrayList<>(posted);
		}
	}

	private void handle(Socket socket) {
		try {
			InputStream in = socket.getInputStream();
			OutputStream out = socket.getOutputStream();
			String[] requestLine = readLine(in).split(" ");
			Map<String, String> headers = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
			for (String line = readLine(in); !line.isEmpty(); line = readLine(in)) {
				int colon = line.indexOf(':');
				headers.put(line.substring(0, colon).trim(), line.substring(colon + 1).trim());
			}
			String target = requestLine[1];
			int q = target.indexOf('?');
			String path = q < 0 ? target : target.substring(0, q);
			String query = q < 0 ? "" : target.substring(q + 1);
			if ("websocket".equalsIgnoreCase(headers.get("Upgrade"))) {
				if (!query.equals("t=" + token) || !path.equals("/v3/directline/conversations/" + CONVERSATION + "/stream")) {
					answer(out, 403, "");
				} else {
					stream(socket, in, out, headers.get("Sec-WebSocket-Key"));
				}
				socket.close();
				return;
			}
			String length = headers.get("Content-Length");
			byte[] body = new byte[length == null ? 0 : Integer.parseInt(length)];
			new DataInputStream(in).readFully(body);
			if (!("Bearer " + token).equals(headers.get("Authorization"))) {
				answer(out, 403, "{\"error\":{\"code\":\"TokenExpired\"}}");
			} else if (path.equals("/v3/directline/conversations")) {
				answer(out, 201, "{\"conversationId\":\"" + CONVERSATION + "\",\"token\":\"" + token + "\",\"expires_in\":1800,"
						+ "\"streamUrl\":\"ws://127.0.0.1:" + server.getLocalPort() + "/v3/directline/conversations/" + CONVERSATION
						+ "/stream?t=" + token + "\"}");
			} else if (path.equals("/v3/directline/conversations/" + CONVERSATION + "/activities")) {
				posted.add(new String(body, StandardCharsets.UTF_8));
				String id = CONVERSATION + "|" + posted.size();
				answer(out, 200, "{\"id\":\"" + id + "\"}");
				if (new String(body, StandardCharsets.UTF_8).contains("\"type\":\"message\"")) {
					List<String> keep;
					synchronized (replies) {
						keep = held;
						if (keep != null) {
							keep.add(id);
						}
					}
					if (keep == null) {
						answerMessage(id);
					}
				}
			} else {
				answer(out, 404, "");
			}
			socket.close();
		} catch (Exception e) {
			try {
				socket.close();
			} catch (IOException ignored) {
			}
		}
	}

	private void answerMessage(String replyToId) throws IOException {
		String reply;
		String members;
		String body = posted.get(Integer.parseInt(replyToId.substring(replyToId.lastIndexOf('|') + 1)) - 1);
		synchronized (replies) {
			String[] answer = answersTo.entrySet().stream().filter(rule -> body.contains(rule.getKey()))
					.map(Map.Entry::getValue).findFirst().orElse(null);
			if (answer != null) {
				reply = answer[0];
				members = answer[1].isEmpty() ? "" : "," + answer[1];
			} else {
				reply = replies.size() > 1 ? replies.poll() : replies.isEmpty() ? "" : replies.peek();
				members = replyMembers.isEmpty() ? "" : "," + replyMembers;
			}
		}
		synchronized (activitySets) {
			activitySets.add("{\"activities\":[{\"type\":\"message\",\"id\":\"" + replyToId + "-bot\",\"from\":{\"id\":\"bot\"},"
					+ "\"replyToId\":\"" + replyToId + "\",\"text\":\"" + reply.replace("\\", "\\\\").replace("\"", "\\\"") + "\"" + members + "}],"
					+ "\"watermark\":\"" + (activitySets.size() + 1) + "\"}");
			for (Stream stream : streams) {
				deliver(stream);
			}
		}
	}

	private void deliver(Stream stream) throws IOException {
		for (; stream.sent < activitySets.size(); stream.sent++) {
			writeFrame(stream.out, 0x1, activitySets.get(stream.sent).getBytes(StandardCharsets.UTF_8));
		}
	}

	private void stream(Socket socket, InputStream in, OutputStream out, String key) throws Exception {
		String accept = Base64.getEncoder().encodeToString(
				MessageDigest.getInstance("SHA-1").digest((key + WS_GUID).getBytes(StandardCharsets.ISO_8859_1)));
		Stream stream = new Stream(out);
		synchronized (activitySets) {
			out.write(("HTTP/1.1 101 Switching Protocols\r\nUpgrade: websocket\r\nConnection: Upgrade\r\nSec-WebSocket-Accept: "
					+ accept + "\r\n\r\n").getBytes(StandardCharsets.ISO_8859_1));
			out.flush();
			streams.add(stream);
			deliver(stream);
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
				}
			}
		} finally {
			streams.remove(stream);
		}
	}

	private static void answer(OutputStream out, int status, String body) throws IOException {
		byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
		out.write(("HTTP/1.1 " + status + " X\r\nContent-Type: application/json; charset=utf-8\r\nContent-Length: " + bytes.length
				+ "\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.ISO_8859_1));
		out.write(bytes);
		out.flush();
	}

	private static void writeFrame(OutputStream out, int opcode, byte[] payload) throws IOException {
		synchronized (out) {
			out.write(0x80 | opcode);
			if (payload.length < 126) {
				out.write(payload.length);
			} else {
				out.write(126);
				out.write(payload.length >>> 8);
				out.write(payload.length & 0xFF);
			}
			out.write(payload);
			out.flush();
		}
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
}
