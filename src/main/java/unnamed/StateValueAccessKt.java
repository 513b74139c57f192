/*
 * Looks up typed extras by key with fallbacks. A request checks its own extras, then its defaults'
 * extras, then the key's default value; options skip the middle step.
 */
package unnamed;

public final class StateValueAccessKt {
    public static final <T> T resolveValue(ImageLoadRequest imageRequest, ExtraValues.Key<T> key) {
        T value = (T) imageRequest.extras.map.get(key);
        if (value != null) {
            return value;
        }
        T fallback = (T) imageRequest.defaults.extras.map.get(key);
        return fallback == null ? key.defaultValue : fallback;
    }

    public static final <T> T resolveOwnValue(ImageRequestOptions imageRequestOptions, ExtraValues.Key<T> key) {
        T value = (T) imageRequestOptions.extras.map.get(key);
        return value == null ? key.defaultValue : value;
    }
}
