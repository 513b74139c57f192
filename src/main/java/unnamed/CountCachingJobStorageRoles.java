package unnamed;

import com.elrefen.storage.tweaks.domain.TweakId;
import kotlin.jvm.internal.Intrinsics;

/**
 * The Medallia cool-down role of CountCachingJobStorage, which only DelegatingProvider3 builds (off
 * the start path), kept apart here so that the job-store roles the app uses compile. Left out of
 * the build: the Java MedalliaHolder and MedalliaTweakRepositories it reads are not in the tree
 * (its role repeats com.elrefen.medallia.domain.IsInCoolDownPeriod).
 */
public final class CountCachingJobStorageRoles {
    public final Object delegate;
    public Object cachedCount;

	public CountCachingJobStorageRoles(MedalliaHolder medalliaHolder, MedalliaTweakRepositories medalliaMediaTweakRepositories) {
		super();
		Intrinsics.checkNotNullParameter(medalliaHolder, "medalliaConfigRepository");
		Intrinsics.checkNotNullParameter(medalliaMediaTweakRepositories, "getCoolDownPeriodDuration");
		this.delegate = medalliaHolder;
		this.cachedCount = medalliaMediaTweakRepositories;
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
			Intrinsics.checkNotNull(seconds);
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
