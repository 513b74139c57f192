/*
 * Contract for supplying an agent name and a full user-agent string.
 */
package unnamed;

public interface UserAgentSource {
    String getAgentName();

    String getUserAgent();
}
