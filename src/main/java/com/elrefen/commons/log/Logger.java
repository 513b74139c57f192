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
}
