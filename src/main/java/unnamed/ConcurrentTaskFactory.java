/*
 * Supplies a new JobEnvironment on every get call, built from a fresh JobScheduler2 and the
 * current values of the three injected providers.
 */
package unnamed;

import com.elrefen.commons.concurrent.JobEnvironment;

public final class ConcurrentTaskFactory implements Provider5 {
    public final Provider6<JobConfigMapper> configMapperProvider;

    public final Provider6<Boolean> enabledProvider;

    public final Provider6<JobStats> statsProvider;

    public ConcurrentTaskFactory(Provider6 enabledProvider, Provider6 configMapperProvider, Provider6 statsProvider) {
        this.configMapperProvider = configMapperProvider;
        this.enabledProvider = enabledProvider;
        this.statsProvider = statsProvider;
    }

    @Override
    public final Object get() {
        // Unboxing the enabled value means a null from that provider throws here.
        return new JobEnvironment(new JobScheduler2(), this.configMapperProvider.get(), this.enabledProvider.get().booleanValue(), this.statsProvider.get());
    }
}
