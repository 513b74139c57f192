/*
 * Contract for a store of com.birbit.android.jobqueue entries: add, remove, replace, clear, count
 * and membership checks, lookups and delay queries keyed by a JobRecord, and peekNext for the next
 * entry.
 */
package unnamed;

import java.util.Set;

public interface JobStore {
    void add(com.birbit.android.jobqueue.a aVar);

    void clear();

    boolean contains(com.birbit.android.jobqueue.a aVar);

    int count();

    com.birbit.android.jobqueue.a findByTag(JobRecord jobRecord);

    Set<com.birbit.android.jobqueue.a> findAllByTag(JobRecord jobRecord);

    Long getDelayUntil(JobRecord jobRecord);

    int indexOfTag(JobRecord jobRecord);

    boolean containsJob(com.birbit.android.jobqueue.a aVar);

    com.birbit.android.jobqueue.a peekNext();

    void remove(com.birbit.android.jobqueue.a aVar);

    void replace(com.birbit.android.jobqueue.a aVar, com.birbit.android.jobqueue.a aVar2);
}
