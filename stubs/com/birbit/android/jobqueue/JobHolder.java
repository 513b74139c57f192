// Stand-in for the job queue's job holder (birbit jobqueue, not served): a queued job's bookkeeping
// as the project's job stores read it.
package com.birbit.android.jobqueue;

import java.util.Set;

public class JobHolder {
    /** Insertion sequence number, set by the store. */
    public Long a;
    /** The job's id. */
    public String b;
    /** The job's priority (higher runs first). */
    public int c;
    /** The job's group, or null. */
    public String d;
    /** How many times the job has run. */
    public int e;
    /** Not to run before this time (Long.MIN_VALUE: no delay). */
    public long f;
    /** Creation time, in nanoseconds. */
    public long g;
    /** Network type the job needs. */
    public int h;
    /** Time the job's wait ends (Long.MAX_VALUE: none). */
    public long i;
    /** The job itself. */
    public Job k;
    /** The job's tags. */
    public Set<String> l;
}
