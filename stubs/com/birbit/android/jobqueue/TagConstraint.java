// Stand-in for the job queue's TagConstraint (not served): whether jobs must match all or any of the tags.
package com.birbit.android.jobqueue;

public enum TagConstraint {
    ALL, ANY
}
