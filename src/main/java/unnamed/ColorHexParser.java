package unnamed;

import android.graphics.Color;

/**
 * Turns a colour as a web navigation mode gives it ("#RRGGBB", "#AARRGGBB" or a colour name) into
 * its "#AARRGGBB" form; a colour that does not parse gives null.
 */
public final class ColorHexParser {

    public String parse(String color) {
        try {
            return String.format("#%08X", Color.parseColor(color));
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}
