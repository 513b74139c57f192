/*
 * Pairs a key with display text; toString yields only the text, never the key.
 */
package unnamed;

public final class LabeledString extends AppFontFamily {
    public final String key;
    public final String text;

    public LabeledString(String key2, String text2) {
        this.key = key2;
        this.text = text2;
    }

    @Override
    public final String toString() {
        return this.text;
    }
}
