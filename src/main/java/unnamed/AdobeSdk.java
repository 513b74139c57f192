package unnamed;

/**
 * Adobe analytics SDK handle that AdobeTrackingConfig reports tracked screen names to.
 */
public final class AdobeSdk {
}
