package com.talvirix.mda;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;

import replacement.backend.ReplacementBackend;

/**
 * Starts the replacement backend where the older version's base URL (R.string.baseUrlWIFI and
 * baseUrl3G) points: 127.0.0.1 on that URL's port. ReplacementBackend.start() takes a free port,
 * so this binds its own handler on the fixed port instead.
 */
public final class LegacyBackend {

	private LegacyBackend() {
	}

	public static ReplacementBackend start(String baseUrl) throws Exception {
		int port = URI.create(baseUrl).getPort();
		final ReplacementBackend backend = new ReplacementBackend();
		final Method handle = ReplacementBackend.class.getDeclaredMethod("handle", HttpExchange.class);
		handle.setAccessible(true);
		HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		server.createContext("/", exchange -> {
			try {
				handle.invoke(backend, exchange);
			} catch (ReflectiveOperationException e) {
				throw new IOException(e);
			}
		});
		Field field = ReplacementBackend.class.getDeclaredField("server");
		field.setAccessible(true);
		field.set(backend, server);
		server.start();
		return backend;
	}
}
