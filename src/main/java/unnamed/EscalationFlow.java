package unnamed;

/**
 * Opens the main screen and starts the permission escalation flow, which returns to the given URL
 * once it is done.
 */
public interface EscalationFlow {
    void startEscalationFlow(String afterEscalationUrl);
}
