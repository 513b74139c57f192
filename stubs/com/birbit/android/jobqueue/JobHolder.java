// Stand-in for the job queue's job holder (birbit jobqueue, not served): a queued job's bookkeeping
// as the project's job stores read it.
package com.birbit.android.jobqueue;

import java.util.Set;

public class JobHolder {
    /** Insertion sequence number, set by the store. */
    public Long insertionOrder;
    /** The job's id. */
    public String id;
    /** The job's priority (higher runs first). */
    public int priority;
    /** The job's group, or null. */
    public String groupId;
    /** How many times the job has run. */
    public int runCount;
    /** Not to run before this time (Long.MIN_VALUE: no delay). */
    public long delayUntilNs;
    /** Creation time, in nanoseconds. */
    public long createdNs;
    /** Network type the job needs. */
    public int requiredNetworkType;
    /** Time the job's wait ends (Long.MAX_VALUE: none). */
    public long deadlineNs;
    /** The job itself. */
    public Job job;
    /** The job's tags. */
    public Set<String> tags;
}
