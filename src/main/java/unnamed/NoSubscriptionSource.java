/*
 * Singleton ContextData value reached through INSTANCE.
 */
package unnamed;

public final class NoSubscriptionSource extends ContextData {
    public static final NoSubscriptionSource INSTANCE = new NoSubscriptionSource();
}
