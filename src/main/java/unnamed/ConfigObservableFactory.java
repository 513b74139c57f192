/*
 * Turns the stream of config changes into a typed stream for one monitored tag. monitorConfig asks
 * the Moshi instance held by moshiJson for a JSON adapter of the given class and hands it to
 * monitorConfigAdapter. That method keeps only the changes accepted by a TagKeyMatcher for the tag
 * and then maps each kept change through an AdapterFunction built on the adapter.
 */
package unnamed;

import com.squareup.moshi.JsonAdapter;
import com.elrefen.apiclient.core.highway.capabilities.MonitoredConfigTag;
import kotlin.jvm.internal.Intrinsics;

public final class ConfigObservableFactory {
    public final com.elrefen.apiclient.core.highway.capabilities.ConfigChangeListener configChangeListener;
    public final ApplicationContextHolder moshiJson;

    public ConfigObservableFactory(com.elrefen.apiclient.core.highway.capabilities.ConfigChangeListener configChangeListener, ApplicationContextHolder applicationContextHolder) {
        Intrinsics.checkNotNullParameter(configChangeListener, "configChangeListener");
        Intrinsics.checkNotNullParameter(applicationContextHolder, "moshiJson");
        this.configChangeListener = configChangeListener;
        this.moshiJson = applicationContextHolder;
    }

    /**
     * Unlike monitorConfig, this method does no null checks; the tag and adapter are passed
     * straight into the matcher and the adapter function.
     */
    public final CombinedObservable monitorConfigAdapter(MonitoredConfigTag monitoredConfigTag, JsonAdapter jsonAdapter) {
        Observable configChanges = this.configChangeListener.getConfigChangesSubject();
        TagKeyMatcher tagKeyMatcher = new TagKeyMatcher(monitoredConfigTag);
        MapFunction2 mapFunction2 = new MapFunction2(tagKeyMatcher);
        // getClass() throws NullPointerException if the listener returns no subject, before any
        // observable is built.
        configChanges.getClass();
        FilterObservable mapObservable = new FilterObservable(configChanges, mapFunction2);
        AdapterFunction adapterFunction = new AdapterFunction(jsonAdapter, 1);
        AdapterMapFunction adapterMapFunction = new AdapterMapFunction(adapterFunction);
        return new CombinedObservable(mapObservable, adapterMapFunction);
    }

    public final CombinedObservable monitorConfig(MonitoredConfigTag monitoredConfigTag, Class cls) {
        Intrinsics.checkNotNullParameter(monitoredConfigTag, "tag");
        Intrinsics.checkNotNullParameter(cls, "responseClass");
        // A new adapter lookup happens on each call, and a null result fails in
        // checkNotNullExpressionValue instead of reaching the pipeline.
        JsonAdapter adapter = this.moshiJson.moshi.adapter(cls);
        Intrinsics.checkNotNullExpressionValue(adapter, "adapter(...)");
        return monitorConfigAdapter(monitoredConfigTag, adapter);
    }
}
