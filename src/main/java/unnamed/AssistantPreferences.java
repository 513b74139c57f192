/*
 * Holds two shared ValueWrapper constants, each built from a dotted or plain key string together
 * with the same second argument, 5, so every caller reading these fields uses the same instances.
 */
package unnamed;

public final class AssistantPreferences {
    /**
     * Created once when the class loads; because the field is final, every reader gets the same
     * object for the enabled flag key.
     */
    public static final ValueWrapper assistantEnabledKey = new ValueWrapper("prefs.assistant_enabled", 5);
    /**
     * Unlike the key above, this string has no "prefs." prefix, so the two keys differ in form as
     * well as in name.
     */
    public static final ValueWrapper assistantConversationConfigKey = new ValueWrapper("assistant_conversation_config", 5);
}
