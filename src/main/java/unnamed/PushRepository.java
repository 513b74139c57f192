package unnamed;

import java.util.Set;

/**
 * What the push logic stores between runs: when the last registration succeeded, the notification
 * types it subscribed and how long a subscription lasts.
 */
public interface PushRepository {

    /** How long a subscription stays valid after a successful registration. */
    Expiration getPushExpiration();

    long getLastSuccessfulPushRegistration();

    void setLastSuccessfulPushRegistration(long millis);

    Set<String> getPushSubscribed();

    void setPushSubscribed(Set<String> notificationTypes);

    /** A length of time in milliseconds. */
    final class Expiration {
        private final long millis;

        public Expiration(long millis) {
            this.millis = millis;
        }

        public long getMillis() {
            return millis;
        }
    }
}
