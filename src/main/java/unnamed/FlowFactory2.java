/*
 * Creates session and settings flows, each from a LoginContextHolder.
 */
package unnamed;

public interface FlowFactory2 {
    SessionFlow createSessionFlow(LoginContextHolder loginContextHolder);

    SettingsFlow createSettingsFlow(LoginContextHolder loginContextHolder);
}
