package unnamed;

/**
 * Whether tampering with the app has been detected in this process, with the code of the first
 * detection, which the tamper screen shows as its error reference.
 */
public final class TamperDetectionStatus {
    private String detectedCode;

    /**
     * Records a detection under its code; true only for the first one, so it is reported once.
     */
    public final synchronized boolean markAsDetected(String code) {
        if (detectedCode != null) {
            return false;
        }
        detectedCode = code;
        return true;
    }

    public final synchronized boolean getTampered() {
        return detectedCode != null;
    }

    public final synchronized String getErrorMessage() {
        return detectedCode;
    }
}
