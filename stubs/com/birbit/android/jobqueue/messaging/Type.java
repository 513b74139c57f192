// Stand-in for the job queue's message Type (not served): the kinds of messages its queues carry.
package com.birbit.android.jobqueue.messaging;

public enum Type {
    ADD_JOB, CANCEL, CANCEL_RESULT_CALLBACK, COMMAND, CONSTRAINT_CHANGE, PUBLIC_QUERY, RUN_JOB, RUN_JOB_RESULT, SCHEDULER
}
