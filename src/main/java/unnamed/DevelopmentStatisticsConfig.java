package unnamed;

public final class DevelopmentStatisticsConfig {
    public final DevelopmentStatisticsConfigRepository developmentStatisticsConfigRepository;

    /**
     * Repository must be non-null.
     */
    public DevelopmentStatisticsConfig(DevelopmentStatisticsConfigRepository repository) {
        la4.f(repository, "developmentStatisticsConfigRepository");
        this.developmentStatisticsConfigRepository = repository;
    }
}
