package unnamed;

import java.util.Set;

/**
 * Job storage queried through JobRecord filters; peekNext returns the next job without removing it, and
 * replace swaps the first job for the second.
 */
public interface JobStore {
    void onJobCancelled(com.birbit.android.jobqueue.JobHolder aVar);

    void clear();

    boolean insert(com.birbit.android.jobqueue.JobHolder aVar);

    int count();

    com.birbit.android.jobqueue.JobHolder nextJobAndIncRunCount(JobRecord jobRecord);

    Set<com.birbit.android.jobqueue.JobHolder> findJobs(JobRecord jobRecord);

    Long getNextJobDelayUntilNs(JobRecord jobRecord);

    int countReadyJobs(JobRecord jobRecord);

    boolean insertOrReplace(com.birbit.android.jobqueue.JobHolder aVar);

    com.birbit.android.jobqueue.JobHolder peekNext();

    void remove(com.birbit.android.jobqueue.JobHolder aVar);

    void replace(com.birbit.android.jobqueue.JobHolder aVar, com.birbit.android.jobqueue.JobHolder aVar2);
}
