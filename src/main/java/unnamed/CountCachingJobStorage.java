package unnamed;

import android.content.Context;

import com.elrefen.storage.tweaks.domain.TweakId;

import java.util.Set;

import kotlin.coroutines.CoroutineContext;

/**
 * JobStore wrapper that caches count. Most mutations and lookups drop the cache, and findByTag
 * decrements it on a hit. The same fields are reused by other constructors with other types, so a
 * method works only on an instance built by the matching constructor.
 */
public final class CountCachingJobStorage implements JobStore {
    public final Object delegate;
    /**
     * Integer, or null when unknown, for the JobStore constructor. For the other constructors it
     * holds unrelated objects.
     */
    public Object cachedCount;

    public CountCachingJobStorage(Context context, String cachedCount) {
        Intrinsics.f(context, "context");
        this.delegate = context;
        this.cachedCount = cachedCount;
    }

	public CountCachingJobStorage(JobStore store) {
		super();
        this.delegate = store;

	}

	public CountCachingJobStorage(MedalliaHolder medalliaHolder, MedalliaTweakRepositories medalliaMediaTweakRepositories) {
		super();
		Intrinsics.f(medalliaHolder, "medalliaConfigRepository");
		Intrinsics.f(medalliaMediaTweakRepositories, "getCoolDownPeriodDuration");
		this.delegate = medalliaHolder;
		this.cachedCount = medalliaMediaTweakRepositories;
	}

	public CountCachingJobStorage(FlowSource flow, CoroutineContext coroutineContext) {
		super();
        this.delegate = flow;
        this.cachedCount = coroutineContext;
    }

	@Override
	public com.birbit.android.jobqueue.a peekNext() {
		return ((JobStore)this.delegate).peekNext();
	}

	@Override
	public int indexOfTag(JobRecord re) {
		Integer count = (Integer)this.cachedCount;
		boolean isEmpty = true;
		// Skips the delegate only when the cached count is exactly 0. A null count means unknown
		// and queries the delegate.
		if (count == null || count != 0) {
			isEmpty = false;
		}

		return isEmpty ? 0 : ((JobStore)this.delegate).indexOfTag(re);
	}

	@Override
	public void add(com.birbit.android.jobqueue.a a) {
		this.cachedCount = null;
		((JobStore)this.delegate).add(a);
	}

	@Override
	public void clear() {
		this.cachedCount = null;
		((JobStore)this.delegate).clear();
	}

	@Override
	public int count() {
		// Fills the cache lazily from the delegate, so repeated calls cost one delegate query
		// until the next invalidation.
		if ((Integer)this.cachedCount == null) {
			this.cachedCount = ((JobStore)this.delegate).count();
		}

		return (Integer)this.cachedCount;
	}

	@Override
	public void replace(com.birbit.android.jobqueue.a a, com.birbit.android.jobqueue.a a2) {
		this.cachedCount = null;
		((JobStore)this.delegate).replace(a, a2);
	}

	@Override
	public boolean contains(com.birbit.android.jobqueue.a a) {
		// Invalidated even though this is a query, so the next count goes to the delegate.
		this.cachedCount = null;
		return ((JobStore)this.delegate).contains(a);
	}

	@Override
	public com.birbit.android.jobqueue.a findByTag(JobRecord re) {
		Integer count = (Integer)this.cachedCount;
		// A known empty store answers null without querying the delegate.
		if (count != null && count == 0) {
			return null;
		}
		else {
			com.birbit.android.jobqueue.a job = ((JobStore)this.delegate).findByTag(re);
			if (job != null) {
				Integer cachedCount = (Integer)this.cachedCount;
				if (cachedCount != null) {
					// Keeps the cache in step on a hit, for example 3 becomes 2. An unknown count
					// stays unknown.
					this.cachedCount = (cachedCount - 1);
				}
			}
			return job;
		}
	}

	@Override
	public boolean containsJob(com.birbit.android.jobqueue.a a) {
		this.cachedCount = null;
		return ((JobStore)this.delegate).containsJob(a);
	}

	@Override
	public void remove(com.birbit.android.jobqueue.a a) {
		this.cachedCount = null;
		((JobStore)this.delegate).remove(a);
	}

	@Override
	public Long getDelayUntil(JobRecord re) {
		return ((JobStore)this.delegate).getDelayUntil(re);
	}

	@Override
	public Set findAllByTag(JobRecord re) {
		return ((JobStore)this.delegate).findAllByTag(re);
	}

	/**
	 * True while now is before last shown time plus the cool-down period. Valid only for an
	 * instance built with the Medallia constructor. A missing last shown time reads as 0, so the
	 * cool-down is over.
	 */
	public boolean isMedalliaCoolDownActive() {
		final long now = System.currentTimeMillis();
		final long lastShownTime = ((MedalliaHolder) this.delegate).preferencesHolder.preferences.getLong(MedalliaKeys.MEDALLIA_COOLDOWN_PERIOD_START.toString(), 0L);

		MedalliaTweakRepositories getCoolDownPeriodDuration = (MedalliaTweakRepositories) this.cachedCount;
		final Optional optionalCoolDownPeriodDuration =
				getCoolDownPeriodDuration.tweakRepository.get(TweakId.MEDALLIA_COOL_DOWN_PERIOD_DURATION);
		Optional coolDownPeriodDurationMillis;
		if (!optionalCoolDownPeriodDuration.isPresent()) {
			coolDownPeriodDurationMillis = Optional.EMPTY;
		} else {
			// The tweak holds the period in seconds
			String seconds = (String) optionalCoolDownPeriodDuration.value;
			Intrinsics.c(seconds);
			// Seconds to milliseconds, for example "3600" gives 3600000. A non-numeric value
			// throws NumberFormatException.
			coolDownPeriodDurationMillis = Optional.of(Long.parseLong(seconds) * 1000);
		}

		// Falls back to the stored period, which defaults to 86400000 ms, that is 24 hours, when
		// the tweak is absent.
		Object storedPeriod = getCoolDownPeriodDuration.medalliaConfigRepository.preferencesHolder.preferences.getLong(MedalliaKeys.MEDALLIA_COOLDOWN_PERIOD_DURATION.toString(), 86400000L);
		Object period = coolDownPeriodDurationMillis.value;
		return now < ((Number) (period != null ? period : storedPeriod)).longValue() + lastShownTime;
	}
}
