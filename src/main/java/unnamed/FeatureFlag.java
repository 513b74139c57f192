/*
 * Enumerates feature flags, each paired with its remoteKey string. toString returns that key, so
 * concatenating or formatting a flag yields the key rather than the constant name.
 */
package unnamed;

public enum FeatureFlag {
    PIN_NFE("pinNfe"),
    IN_APP_ASYNC_PENDING_MESSAGES("inAppAsyncPendingMessages"),
    IN_APP_WELCOME_MESSAGES("inAppWelcomeMessages"),
    INITIAL_PERMISSIONS("initialPermissions"),
    PUSH_IN_APP_MESSAGES("pushInAppMessages"),
    CONSENTS_GATHERING("consentsGathering"),
    APP_CONSENTS_GATHERING("appConsentsGathering");

    public final String remoteKey;

    static {
        // Builds the entries list from all seven constants in declaration order; the result is not
        // kept here.
        kotlin.enums.EnumEntriesKt.enumEntries(new FeatureFlag[]{PIN_NFE, IN_APP_ASYNC_PENDING_MESSAGES, IN_APP_WELCOME_MESSAGES,
                INITIAL_PERMISSIONS, PUSH_IN_APP_MESSAGES, CONSENTS_GATHERING, APP_CONSENTS_GATHERING});
    }

    private FeatureFlag(String remoteKey) {
        this.remoteKey = remoteKey;
    }

    /**
     * For example, PIN_NFE.toString() gives "pinNfe", while name() still gives "PIN_NFE".
     */
    @Override
    public final String toString() {
        return this.remoteKey;
    }
}
