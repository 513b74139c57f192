/*
 * Two-valued outcome, OK or KO, with nothing attached to either.
 */
package unnamed;

public enum Outcome {
    OK,
    KO;

    static {
        kotlin.enums.EnumEntriesKt.enumEntries(new Outcome[]{OK, KO});
    }

    Outcome() {}
}
