/*
 * Pairs a label owner with a text value, storing the string through Optional.ofNullable so that a
 * null string is accepted.
 */
package unnamed;

public final class LabeledText {
    public final LabelOwner owner;
    public final Optional<String> value;

    public LabeledText(LabelOwner owner, String str) {
        this.owner = owner;
        this.value = Optional.ofNullable(str);
    }
}
