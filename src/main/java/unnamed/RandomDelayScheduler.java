/*
 * Holds a timestamp until which a block lasts, set to the current time plus a random delay drawn
 * between two bounds, and registers itself with the header analyzer on construction.
 */
package unnamed;

import java.security.SecureRandom;
import kotlin.jvm.internal.Intrinsics;

public final class RandomDelayScheduler {
    public final WindowTimeGenerator windowTimeGenerator;
    public final TimeProvider timeProvider;
    public final HeaderAnalyzer headerAnalyzer;

    public long blockedUntil;

    public RandomDelayScheduler(WindowTimeGenerator windowTimeGenerator, TimeProvider timeProvider, HeaderAnalyzer headerAnalyzer) {
        Intrinsics.checkNotNullParameter(windowTimeGenerator, "windowTimeGenerator");
        Intrinsics.checkNotNullParameter(timeProvider, "timeProvider");
        Intrinsics.checkNotNullParameter(headerAnalyzer, "headerAnalyzer");
        this.windowTimeGenerator = windowTimeGenerator;
        this.timeProvider = timeProvider;
        this.headerAnalyzer = headerAnalyzer;
        // Back-reference: the analyzer holds this scheduler, and a later scheduler built with the
        // same analyzer replaces it.
        headerAnalyzer.scheduler = this;
    }

    // True once the current time is past the scheduled time.
    public final boolean isBlocked() {
        this.timeProvider.getClass();
        return System.currentTimeMillis() > this.blockedUntil;
    }

    public final void scheduleRandomBlock(int minTime, int maxTime) {
        WindowTimeGenerator windowTimeGenerator = this.windowTimeGenerator;
        if (!(maxTime > minTime)) {
            windowTimeGenerator.getClass();
            throw new IllegalArgumentException("MaxTime parameter can't be less or equals to minTime parameter");
        }
        SecureRandom secureRandom = (SecureRandom) windowTimeGenerator.source.random;
        // The bound is max minus min plus 1, so both ends are included: min 100 and max 200 give
        // nextInt(101) in 0..100, shifted to a 100..200 ms delay.
        int delay = secureRandom.nextInt((maxTime + 1) - minTime) + minTime;
        this.timeProvider.getClass();
        this.blockedUntil = System.currentTimeMillis() + delay;
    }
}
