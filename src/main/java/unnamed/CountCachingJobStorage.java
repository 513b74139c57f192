/*
 * Wraps a JobStore and remembers its total job count, so repeated count calls, and lookups on a
 * store known to be empty, skip the delegate. count fills the cache from the delegate when it is
 * empty. insert, insertOrReplace, remove, substitute, onJobCancelled and clear null the cache
 * before forwarding. nextJobAndIncRunCount lowers the cache by one for each job it hands out. A
 * cached zero lets countReadyJobs and nextJobAndIncRunCount answer without the delegate until the
 * next mutation nulls it.
 */
package unnamed;

import android.content.Context;

import com.elrefen.storage.tweaks.domain.TweakId;

import java.util.Set;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;

/**
 * JobStore wrapper that caches count. Most mutations drop the cache, and nextJobAndIncRunCount
 * decrements it on a hit. The same fields are reused by other constructors with other types, so a
 * method works only on an instance built by the matching constructor.
 */
public final class CountCachingJobStorage implements JobStore {
    public final Object delegate;
    /**
     * For the JobStore constructor this holds a boxed Integer, where null means unknown and forces
     * the next count to ask the delegate.
     */
    public Object cachedCount;

    public CountCachingJobStorage(Context context, String cachedCount) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.delegate = context;
        this.cachedCount = cachedCount;
    }

	/**
	 * Leaves cachedCount null, so the first count call goes to the delegate.
	 */
	public CountCachingJobStorage(JobStore store) {
		super();
        this.delegate = store;

	}

	public CountCachingJobStorage(FlowSource flow, CoroutineContext coroutineContext) {
		super();
        this.delegate = flow;
        this.cachedCount = coroutineContext;
    }

	@Override
	public com.birbit.android.jobqueue.JobHolder peekNext() {
		return ((JobStore)this.delegate).peekNext();
	}

	@Override
	public int countReadyJobs(JobRecord re) {
		Integer count = (Integer)this.cachedCount;
		boolean isEmpty = true;
		// Only a cached count of exactly 0 returns 0 at once; a null or positive cache forwards
		// the record to the delegate.
		if (count == null || count != 0) {
			isEmpty = false;
		}

		return isEmpty ? 0 : ((JobStore)this.delegate).countReadyJobs(re);
	}

	@Override
	public void onJobCancelled(com.birbit.android.jobqueue.JobHolder a) {
		this.cachedCount = null;
		((JobStore)this.delegate).onJobCancelled(a);
	}

	@Override
	public void clear() {
		this.cachedCount = null;
		((JobStore)this.delegate).clear();
	}

	@Override
	public int count() {
		// Lazy fill: the delegate is asked once, and later calls reuse the boxed value until a
		// mutation resets it.
		if ((Integer)this.cachedCount == null) {
			this.cachedCount = ((JobStore)this.delegate).count();
		}

		return (Integer)this.cachedCount;
	}

	@Override
	public void substitute(com.birbit.android.jobqueue.JobHolder a, com.birbit.android.jobqueue.JobHolder a2) {
		this.cachedCount = null;
		((JobStore)this.delegate).substitute(a, a2);
	}

	@Override
	public boolean insert(com.birbit.android.jobqueue.JobHolder a) {
		// Invalidated because the insert changes the count, so the next count goes to the delegate.
		this.cachedCount = null;
		return ((JobStore)this.delegate).insert(a);
	}

	@Override
	public com.birbit.android.jobqueue.JobHolder nextJobAndIncRunCount(JobRecord re) {
		Integer count = (Integer)this.cachedCount;
		// A known-empty store returns null without touching the delegate, so no run count is
		// incremented.
		if (count != null && count == 0) {
			return null;
		}
		else {
			com.birbit.android.jobqueue.JobHolder job = ((JobStore)this.delegate).nextJobAndIncRunCount(re);
			if (job != null) {
				// Re-reads the field after the delegate call and decrements only when a count is
				// cached: with 3 cached, a returned job leaves 2, and after three hits the next
				// call short-circuits; a null job or an unknown count leaves the field unchanged.
				Integer cachedCount = (Integer)this.cachedCount;
				if (cachedCount != null) {
					this.cachedCount = (cachedCount - 1);
				}
			}
			return job;
		}
	}

	@Override
	public boolean insertOrReplace(com.birbit.android.jobqueue.JobHolder a) {
		this.cachedCount = null;
		return ((JobStore)this.delegate).insertOrReplace(a);
	}

	@Override
	public void remove(com.birbit.android.jobqueue.JobHolder a) {
		this.cachedCount = null;
		((JobStore)this.delegate).remove(a);
	}

	@Override
	public Long getNextJobDelayUntilNs(JobRecord re) {
		return ((JobStore)this.delegate).getNextJobDelayUntilNs(re);
	}

	@Override
	public Set findJobs(JobRecord re) {
		return ((JobStore)this.delegate).findJobs(re);
	}

}
