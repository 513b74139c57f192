package unnamed;

import java.util.Collections;
import java.util.Map;

import kotlin.jvm.functions.Function0;

/**
 * Reads the allowed OB HNI codes from the app's config: each value is "mcc:mnc", keyed by name.
 */
public final class ObHniConfigProvider {
    public final Function0<? extends Map<String, String>> configReader;

    public ObHniConfigProvider(Function0<? extends Map<String, String>> configReader) {
        this.configReader = configReader;
    }

    /**
     * The configured codes, read afresh on each call; no config reads as no codes.
     */
    public final Map<String, String> config() {
        Map<String, String> config = configReader.invoke();
        return config == null ? Collections.<String, String>emptyMap() : config;
    }
}
