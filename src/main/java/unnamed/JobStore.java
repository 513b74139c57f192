package unnamed;

import java.util.Set;

/**
 * Job storage queried through JobRecord filters; peekNext returns the next job without removing it, and
 * substitute puts the first job in place of the second.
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

    void substitute(com.birbit.android.jobqueue.JobHolder aVar, com.birbit.android.jobqueue.JobHolder aVar2);
}
