/*
 * Readable and writable style holder; resolveStyle returns null by default.
 */
package unnamed;

public interface StyleSource {
    default Style resolveStyle(Style style, Style style2, Style style3) {
        return null;
    }

    Style getStyle();

    void setStyle(Style style);
}
