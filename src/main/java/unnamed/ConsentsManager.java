package unnamed;

/**
 * Entry point to the user's consents. No consent platform runs in this build: nothing is pending
 * to gather, and gathering or opening the consents does nothing.
 */
public class ConsentsManager {

    /** Whether some consent still has to be asked for. */
    public boolean shouldGatherConsents() {
        return false;
    }

    /** Asks the user for the pending consents. */
    public void gatherConsents() {
    }

    /** Shows the user's consents so they can be changed. */
    public void openConsents() {
    }
}
