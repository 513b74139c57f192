/*
 * Keeps jobs in memory in two indexes that must stay in step: a TreeSet ordered by
 * JobOrderComparator and a HashMap keyed by job id. insert stamps each job from idSequence before
 * adding it, and remove, substitute, onJobCancelled and clear update both indexes. The selection
 * methods walk sortedJobs in order and filter each job with matchesConstraints against a
 * JobRecord. nextJobAndIncRunCount takes the first match out, and countReadyJobs counts matches
 * with one per group.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.atomic.AtomicLong;

public class InMemoryJobQueue implements JobStore {
    public final TreeSet<com.birbit.android.jobqueue.JobHolder> sortedJobs;
    public final HashMap<String, com.birbit.android.jobqueue.JobHolder> jobsById;
    /**
     * Source of insertionOrder values; it starts at 0, so the first inserted job gets 1.
     */
    public final AtomicLong idSequence;
    public final ArrayList<String> pendingTags;
    public final long sessionId;

    public InMemoryJobQueue(long sessionId) {
        this.sortedJobs = new TreeSet(new JobOrderComparator());
        this.jobsById = new HashMap();
        this.idSequence = new AtomicLong(0L);
        this.pendingTags = new ArrayList();
        this.sessionId = sessionId;
    }

    @Override
    public final com.birbit.android.jobqueue.JobHolder peekNext() {
        // The next job is the first one in sorted order.
        return this.sortedJobs.isEmpty() ? null : this.sortedJobs.first();
    }

    @Override
    public final int countReadyJobs(final JobRecord record) {
        // Counts jobs that pass matchesConstraints, letting each non-null group count once;
        // matching jobs A and B in group g plus C with no group give 2.
        int column = 0;
        this.pendingTags.clear();
        for (com.birbit.android.jobqueue.JobHolder job : this.sortedJobs) {

            String group = job.groupId;
            if (group != null && this.pendingTags.contains(group)) {
                // we already considered a job from this group, do not consider others
                continue;
            }

            // A group is recorded only after one of its jobs matches, so a non-matching first job
            // of group g does not stop a later g job from counting.
            final boolean clashes = matchesConstraints(job, record, false);
            if (!clashes) {
                continue;
            }

            ++column;

            if (group != null) {
                this.pendingTags.add(group);
            }
        }
        this.pendingTags.clear();

        return column;
    }

    /**
     * All three tests must pass. First, the record's lastRunTime has reached the job's deadline,
     * or withDelay is set and the job has a deadline other than Long.MAX_VALUE, or the record's
     * state is at least requiredNetworkType. Second, the record has no delayUntil or the job's
     * delay ends by it. Third, the job's group is not in rec.ids, its id is not in
     * rec.dependencies, and any tag constraint gets non-empty record tags and non-null job tags
     * and matches them.
     */
    public static boolean matchesConstraints(final com.birbit.android.jobqueue.JobHolder item, final JobRecord rec, boolean withDelay) {
        long lastRunTime = rec.lastRunTime;
        HashSet tags = rec.tags;
        long itemTime = item.deadlineNs;
        Set<String> itemTags = item.tags;
        if (lastRunTime >= itemTime || withDelay && itemTime != Long.MAX_VALUE || rec.state >= item.requiredNetworkType) {
            Long delayUntil = rec.delayUntil;
            if (delayUntil == null || item.delayUntilNs <= delayUntil) {
                String group = item.groupId;
                if ((group == null || !rec.ids.contains(group)) && !rec.dependencies.contains(item.id)
                        && (rec.tagConstraint == null || itemTags != null && !tags.isEmpty() && rec.tagConstraint.matches(tags, itemTags))) {
                    return true;
                }
            }
        }

        return false;
    }

    @Override
    public final void onJobCancelled(com.birbit.android.jobqueue.JobHolder job) {
        remove(job);
    }

    @Override
    public final void clear() {
        this.sortedJobs.clear();
        this.jobsById.clear();
    }

    @Override
    public final int count() {
        return this.sortedJobs.size();
    }

    @Override
    public final void substitute(com.birbit.android.jobqueue.JobHolder newJob, com.birbit.android.jobqueue.JobHolder oldJob) {
        // Removing first lets newJob reuse oldJob's id without tripping the duplicate check in
        // insert.
        remove(oldJob);
        insert(newJob);
    }

    @Override
    public boolean insert(com.birbit.android.jobqueue.JobHolder job) {
        // The sequence number is taken before the duplicate check, so a rejected job still
        // consumes one.
        job.insertionOrder = this.idSequence.incrementAndGet();
        final String id = job.id;

        // do we have a job w/ the same id?
        final com.birbit.android.jobqueue.JobHolder old = jobsById.get(id);
        if (old != null) {
            throw new IllegalArgumentException("cannot add a job with the same id twice");
        }

        jobsById.put(id, job);
        sortedJobs.add(job);
        return true;
    }

    @Override
    public final com.birbit.android.jobqueue.JobHolder nextJobAndIncRunCount(JobRecord record) {
        for (com.birbit.android.jobqueue.JobHolder job : this.sortedJobs) {
            if (matchesConstraints(job, record, false)) {
                // The loop returns right after this removal, so the iterator never advances over
                // the changed set; sorted order makes this the highest-ranked match.
                remove(job);
                job.runCount++;
                return job;
            }
        }
        return null;
    }

    @Override
    public boolean insertOrReplace(com.birbit.android.jobqueue.JobHolder job) {
        final Long jobId = job.insertionOrder;
        final String id = job.id;

        // A job without an insertionOrder goes through insert, which throws on a duplicate id; one
        // with an order keeps it and replaces any stored job with the same id.
        if (jobId == null) {
            // insert() assigns job.insertionOrder from idSequence
            insert(job);

            return true;
        }
        else {
            final com.birbit.android.jobqueue.JobHolder oldId = jobsById.get(id);
            if(oldId != null){
                remove(oldId);
            }

            jobsById.put(id, job);
            sortedJobs.add(job);

            return true;
        }
    }

    @Override
    public final void remove(com.birbit.android.jobqueue.JobHolder job) {
        // TreeSet.remove finds the entry through the comparator, not equals.
        this.jobsById.remove(job.id);
        this.sortedJobs.remove(job);
    }

    @Override
    public final Long getNextJobDelayUntilNs(JobRecord record) {
        Long result = null;
        for (com.birbit.android.jobqueue.JobHolder job : this.sortedJobs) {
            int hasLimit = 1;
            boolean matchesWithDelay = matchesConstraints(job, record, true);
            long until = job.deadlineNs;
            if (matchesWithDelay) {
                // hasDelay needs a delay other than Long.MIN_VALUE and a match without the
                // withDelay shortcut; hasLimit is 0 only for a deadline of Long.MAX_VALUE.
                int hasDelay = job.delayUntilNs != Long.MIN_VALUE && matchesConstraints(job, record, false) ? 1 : 0;
                if (until == Long.MAX_VALUE) {
                    hasLimit = 0;
                }
                // Uses the smaller of the two times when both or neither apply, otherwise the one
                // that is set. For example, deadlineNs=500 and delayUntilNs=300 gives 300.
                if (hasLimit == hasDelay) {
                    until = Math.min(until, job.delayUntilNs);
                } else if (hasLimit == 0) {
                    until = job.delayUntilNs;
                }
                // Keeps the smallest until over all matching jobs, so 300 then 200 gives 200; null
                // means no job matched.
                if (result != null && until >= result) {
                    continue;
                }
                result = until;
            }
        }
        return result;
    }

    @Override
    public final Set<com.birbit.android.jobqueue.JobHolder> findJobs(JobRecord record) {
        // A HashSet is returned, so the priority order of sortedJobs is not kept.
        HashSet<com.birbit.android.jobqueue.JobHolder> matching = new HashSet<>();
        for (com.birbit.android.jobqueue.JobHolder job : this.sortedJobs) {
            if (matchesConstraints(job, record, false)) {
                matching.add(job);
            }
        }
        return matching;
    }
}
