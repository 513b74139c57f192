/*
 * Three fixed constants; the static block passes all of them, in declaration order, to Kotlin's
 * enumEntries.
 */
package unnamed;

public enum AuthFailureReason {
    USER_DEACTIVATED,
    INVALID_GRANT,
    NO_CREDENTIALS;

    static {
        kotlin.enums.EnumEntriesKt.enumEntries(new AuthFailureReason[]{USER_DEACTIVATED, INVALID_GRANT, NO_CREDENTIALS});
    }
}
