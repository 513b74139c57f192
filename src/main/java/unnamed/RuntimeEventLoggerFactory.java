/*
 * A provider that builds a new RuntimeEventLogger on each get call from a Context,
 * FirebaseAnalytics and RuntimeConfig taken from its three providers, plus a fresh
 * EventNameMapper.
 */
package unnamed;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

public final class RuntimeEventLoggerFactory implements Provider5 {
    public final Provider6<Context> contextProvider;
    public final Provider6<FirebaseAnalytics> analyticsProvider;
    public final Provider7 configProvider;

    /**
     * The config provider comes first, then context, then analytics; swapping the last two would
     * hand the wrong types to get.
     */
    public RuntimeEventLoggerFactory(Provider7 provider7, Provider6 provider6, Provider6 provider62) {
        this.contextProvider = provider6;
        this.analyticsProvider = provider62;
        this.configProvider = provider7;
    }

    @Override
    public final Object get() {
        Context context = this.contextProvider.get();
        FirebaseAnalytics firebaseAnalytics = this.analyticsProvider.get();
        // The config provider is untyped, so its value is cast to RuntimeConfig here.
        RuntimeConfig runtimeConfig = (RuntimeConfig) this.configProvider.get();
        EventNameMapper eventNameMapper = new EventNameMapper();
        return new RuntimeEventLogger(context, firebaseAnalytics, runtimeConfig, eventNameMapper);
    }
}
