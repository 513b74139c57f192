/*
 * Holds a StringBuilder together with a separately tracked length counter that starts at zero.
 */
package unnamed;

public final class TextBuilder {

    public final StringBuilder builder;
    public int length = 0;

    public TextBuilder() {
        this.builder = new StringBuilder();
    }
}
