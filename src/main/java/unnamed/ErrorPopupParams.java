package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The parameters an analytics event is configured with, by name.
 */
public final class ErrorPopupParams {
    public final Map<String, Object> values;

    /** Starts from the given parameters, or from none when null. */
    public ErrorPopupParams(Map<String, Object> values) {
        this.values = values == null ? new LinkedHashMap<>() : values;
    }
}
