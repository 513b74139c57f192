/*
 * Holds the stored-value key telling whether the device supports eSIM.
 */
package unnamed;

public final class EsimFeatureFlags {

    public static final ValueWrapper DEVICE_SUPPORTS_ESIM =
            new ValueWrapper("esim.device_supports_esim", 5);
}
