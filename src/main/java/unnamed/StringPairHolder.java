/*
 * KeyValueMessage subclass that passes both strings unchanged to the superclass constructor.
 */
package unnamed;

public final class StringPairHolder extends KeyValueMessage {
    public StringPairHolder(String first, String second) {
        super(first, second);
    }
}
