/*
 * Creates one object per get() from a single injected dependency. The variant picks the result: 0
 * wraps an AnalyticsBackend in an AnalyticsTracker, 1 wraps AppSettings in an
 * AppSettingsRepository, and any other value returns the ModuleService from the dependency.
 */
package unnamed;

public final class SingleDependencyFactory implements Provider5 {
    public final Provider6 dependency;
    public final int variant;

    public SingleDependencyFactory(Provider6 dependency, int variantIndex) {
        this.variant = variantIndex;
        this.dependency = dependency;
    }

    /**
     * Fixes the variant at 2, so get() takes the default branch and casts the dependency to
     * ModuleServiceProvider.
     */
    public SingleDependencyFactory(AppModule appModule, ModuleServiceProvider moduleServiceProvider) {
        this.variant = 2;
        this.dependency = moduleServiceProvider;
    }

    @Override
    public final Object get() {
        switch (this.variant) {
            case 0: {
                AnalyticsBackend innerTracker = (AnalyticsBackend) this.dependency.get();
                return new AnalyticsTracker(innerTracker);
            }
            case 1: {
                AppSettings appSettings = (AppSettings) this.dependency.get();
                return new AppSettingsRepository(appSettings);
            }
            default: {
                return (ModuleService) ((ModuleServiceProvider) this.dependency).get();
            }
        }
    }
}
