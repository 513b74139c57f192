/*
 * Holds the scheduler, config converter, error-propagation flag and stats that JobExecutor shares
 * across the jobs it creates. When propagateErrors is true, submit writes it onto each submitted
 * config.
 */
package com.elrefen.commons.concurrent;

import unnamed.JobConfigMapper;
import unnamed.JobScheduler2;
import unnamed.JobStats;

/*
 * Groups the instances JobExecutor passes to the jobs it creates.
 */

public final class JobEnvironment {
	public final JobScheduler2 scheduler;
	public final JobConfigMapper converter;
	public final boolean propagateErrors;
	public final JobStats stats;
	public JobEnvironment(JobScheduler2 scheduler,JobConfigMapper converter, boolean propagateErrors, JobStats stats) {
		this.scheduler = scheduler;
		this.converter = converter;
		this.propagateErrors = propagateErrors;
		this.stats = stats;
	}
}
