// Stand-in for the job queue's Job (birbit jobqueue, not served): the unit of work a job holder
// carries, as the project's job stores read it (its id).
package com.birbit.android.jobqueue;

public abstract class Job {
    /** The job's id, unique among queued jobs. */
    public String id;
}
