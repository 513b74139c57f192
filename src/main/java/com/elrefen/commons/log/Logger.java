package com.elrefen.commons.log;

import unnamed.NoOpSink;

/**
 * Every level forwards only the origin tag to the sink; the message text and any throwable are
 * dropped.
 */
public class Logger {

	public interface Sink {
		public void write(String logOrigin);
	}

	/**
	 * Public and mutable so another sink can be swapped in; all levels share this one sink.
	 */
	public static Sink sink = new NoOpSink();

	public static void verbose(String logOrigin, String log) {
		sink.write(logOrigin);
	}

	public static void info(String logOrigin, String log) {
		sink.write(logOrigin);
	}

	public static void warning(String logOrigin, String log, Throwable t) {
		sink.write(logOrigin);
	}

	public static void debug(String logOrigin, String log) {
		sink.write(logOrigin);
	}

	public static void error(String logOrigin, String log) {
		sink.write(logOrigin);
	}

	public static void error(String logOrigin, String log, Throwable t) {
		sink.write(logOrigin);
	}

	// The short forms the callers use; like the levels above, each forwards only the origin tag.

	public static void d(String logOrigin, String log) {
		sink.write(logOrigin);
	}

	public static void d(String logOrigin, String log, Throwable t) {
		sink.write(logOrigin);
	}

	public static void i(String logOrigin, String log) {
		sink.write(logOrigin);
	}

	public static void e(String logOrigin, String log) {
		sink.write(logOrigin);
	}

	public static void e(String logOrigin, String log, Throwable t) {
		sink.write(logOrigin);
	}

	public static void warn(String logOrigin, String log) {
		sink.write(logOrigin);
	}

	public static void log(String logOrigin, String log) {
		sink.write(logOrigin);
	}

	/**
	 * Without a separate origin the message itself is the origin the sink receives.
	 */
	public static void log(String log) {
		sink.write(log);
	}

	/**
	 * Marks the start of a named section; like the levels above, only the name reaches the sink.
	 */
	public static final class Tracer {
		public void start(String section) {
			sink.write(section);
		}
	}

	public static final Tracer TRACER = new Tracer();
}
