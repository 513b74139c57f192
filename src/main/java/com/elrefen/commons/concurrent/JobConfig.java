/*
 * Describes how a job is run: which pool it uses, what delay applies, an optional tag, and whether
 * failures propagate. The shared static PoolConfig presets fix only the pool. Calling setDelay on
 * a preset returns a ConfigRef whose owner is a fresh JobConfig with that pool and delay, and the
 * preset itself is left unchanged.
 */
package com.elrefen.commons.concurrent;

public class JobConfig {

	// Default config set for each promise executed on JobManager
	public static final PoolConfig immediate = new PoolConfig(Pool.IMMEDIATE);
	public static final PoolConfig network = new PoolConfig(Pool.NETWORK);
	public static final PoolConfig disk = new PoolConfig(Pool.DISK);
	public static final PoolConfig computing = new PoolConfig(Pool.COMPUTING);
	/**
	 * BACKGROUND, TASK_EXECUTION, ANALYTICS and PUSH_HANDLING all use the COMPUTING pool, and
	 * DEFAULT uses NETWORK. They differ from the lowercase presets only in being separate objects.
	 */
	public static final PoolConfig BACKGROUND = new PoolConfig(Pool.COMPUTING);
	public static final PoolConfig TASK_EXECUTION = new PoolConfig(Pool.COMPUTING);
	public static final PoolConfig ANALYTICS = new PoolConfig(Pool.COMPUTING);
	public static final PoolConfig DEFAULT = new PoolConfig(Pool.NETWORK);
	public static final PoolConfig PUSH_HANDLING = new PoolConfig(Pool.COMPUTING);

	public enum Pool {
		COMPUTING, DISK, NETWORK, IMMEDIATE
	}

	public boolean propagateErrors;
	public final Priority priority = Priority.NORMAL;
	/**
	 * Selects the JobExecutor queue in dispatch; IMMEDIATE runs the job on the caller's thread
	 * instead of queuing it.
	 */
	public Pool pool = Pool.NETWORK;
	public long delay = 0;

	public String tag;

	public final class ConfigRef {
		public final JobConfig owner = JobConfig.this;
	}

	public enum Priority {

		/**
		 * Default priority used frequently.
		 */
		NORMAL(1),

		/**
		 * Higher priority for UI Responsiveness.
		 */
		USER_RESPONSIVE(10);

		private int priority;

		private Priority(int priority) {
			this.priority = priority;
		}

		/**
		 * Returns the enum using the priority value, or null if none matches.
		 */
		public static Priority fromInt(int priority) {
			// For example, 10 gives USER_RESPONSIVE and 5 gives null.
			for (Priority p : Priority.values()) {
				if (p.getPriority() == priority) {
					return p;
				}
			}
			return null;
		}

		/**
		 * Returns the integer value of priority.
		 */
		public int getPriority() {
			return priority;
		}
	}

	public ConfigRef setDelay(long milliseconds) {
		delay = milliseconds;
		return new ConfigRef();
	}

	public static final class PoolConfig extends JobConfig {
		public PoolConfig(Pool pool) {
			this.pool = pool;
		}

		@Override
		public final ConfigRef setDelay(long milliseconds) {
			// The copy carries only the pool and the new delay; tag and propagateErrors start at
			// their defaults of null and false.
			JobConfig nuConfig = new JobConfig();
			nuConfig.pool = pool;
			return nuConfig.setDelay(milliseconds);
		}

	}

	public final boolean isImmediateOrNetwork() {
		return pool == Pool.NETWORK || pool == Pool.IMMEDIATE;
	}

}
