/*
 * Lists the two button styles, Default and Destructive.
 */
package unnamed;

public enum ButtonVariant {
    Default,
    Destructive;

    static {
        kotlin.enums.EnumEntriesKt.enumEntries(new ButtonVariant[]{Default, Destructive});
    }

}
