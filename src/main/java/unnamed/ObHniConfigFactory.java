package unnamed;

import java.util.Map;

/**
 * Part of a screen's connectivity diagnostics composition: provides the reader of the allowed OB
 * HNI codes over the config source the screen component passes (a provider, or the value itself).
 * A source that gives no map reads as no codes.
 */
public final class ObHniConfigFactory implements Provider5<ObHniConfigProvider> {
    public final Object module;
    public final Object configSource;
    public final int variant;

    public ObHniConfigFactory(Object module, Object configSource, int variant) {
        this.module = module;
        this.configSource = configSource;
        this.variant = variant;
    }

    @Override
    public final ObHniConfigProvider get() {
        return new ObHniConfigProvider(() -> {
            Object config = configSource instanceof Provider6 ? ((Provider6<?>) configSource).get() : configSource;
            @SuppressWarnings("unchecked")
            Map<String, String> codes = config instanceof Map ? (Map<String, String>) config : null;
            return codes;
        });
    }
}
