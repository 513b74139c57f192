package unnamed;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

/**
 * Starts the analytics parameters of one user interaction: checks the receiver being configured
 * and gives a parameter holder over the given map, or over a new one when the map is null.
 */
public final class InteractionHelper {
    private InteractionHelper() {
    }

    public static ErrorPopupParams newTags(SettingsConfigurer receiver, String receiverName, Map<String, Object> params) {
        Intrinsics.checkNotNullParameter(receiver, receiverName);
        return new ErrorPopupParams(params);
    }

    public static ErrorPopupParams begin(SettingsConfigurer receiver, String receiverName, Map<String, Object> params) {
        return newTags(receiver, receiverName, params);
    }

    public static ErrorPopupParams userInteraction(SettingsConfigurer receiver, String receiverName, Map<String, Object> params) {
        return newTags(receiver, receiverName, params);
    }
}
