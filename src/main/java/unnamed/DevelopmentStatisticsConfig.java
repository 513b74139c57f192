/*
 * Wraps one development statistics config repository so it can be passed as a single dependency. A
 * null repository fails Kotlin's parameter check at construction.
 */
package unnamed;

import com.elrefen.statistics.config.data.DevelopmentStatisticsConfigRepository;
import kotlin.jvm.internal.Intrinsics;

public final class DevelopmentStatisticsConfig {
    public final DevelopmentStatisticsConfigRepository developmentStatisticsConfigRepository;

    public DevelopmentStatisticsConfig(DevelopmentStatisticsConfigRepository repository) {
        Intrinsics.checkNotNullParameter(repository, "developmentStatisticsConfigRepository");
        this.developmentStatisticsConfigRepository = repository;
    }
}
