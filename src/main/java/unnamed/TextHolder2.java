/*
 * A FileSystemResource.Metadata subtype carrying one final text value.
 */
package unnamed;

public final class TextHolder2 extends FileSystemResource.Metadata {
    public final String text;

    public TextHolder2(String text) {
        this.text = text;
    }
}
