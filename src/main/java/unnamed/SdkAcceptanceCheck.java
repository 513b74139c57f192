package unnamed;

/**
 * Tells whether the user accepted a third-party SDK in the consent settings; the SpatialBuzz
 * start-up holds one to decide whether that SDK may start.
 */
public interface SdkAcceptanceCheck {
}
