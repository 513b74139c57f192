package unnamed;

/**
 * Starts the permission escalation flow; once it ends, the app goes on to afterEscalationUrl.
 */
public interface StartPermissionEscalation {
    void onEscalationUrl(String afterEscalationUrl);
}
