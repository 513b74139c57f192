/*
 * Wraps the development statistics config repository so it can be passed on as one dependency. The
 * app graph gives it to the session receiver.
 */
package unnamed;

import com.elrefen.statistics.config.data.DevelopmentStatisticsConfigRepository;

public final class DevelopmentStatisticsConfig {
    public final DevelopmentStatisticsConfigRepository developmentStatisticsConfigRepository;

    public DevelopmentStatisticsConfig(DevelopmentStatisticsConfigRepository repository) {
        Intrinsics.f(repository, "developmentStatisticsConfigRepository");
        this.developmentStatisticsConfigRepository = repository;
    }
}
