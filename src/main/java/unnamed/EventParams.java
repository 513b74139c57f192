package unnamed;

import java.text.Normalizer;
import java.util.Locale;

/**
 * Turns free text (titles, copies, paths, flow names) into analytics parameter values: lower case,
 * accents dropped, blanks trimmed and inner runs of blanks joined by an underscore.
 */
public final class EventParams {
    private EventParams() {
    }

    public static String normalize(String text) {
        String plain = Normalizer.normalize(text, Normalizer.Form.NFD).replaceAll("\\p{M}+", "");
        return plain.trim().toLowerCase(Locale.ROOT).replaceAll("\\s+", "_");
    }

    public static String sanitize(String text) {
        return normalize(text);
    }

    public static String format(String label) {
        return normalize(label);
    }

    public static String create(String value) {
        return normalize(value);
    }

    public static String of(String value) {
        return normalize(value);
    }

    public static String stringValue(String value) {
        return normalize(value);
    }

    public static String toParamValue(String value) {
        return normalize(value);
    }

    public static String wrap(String value) {
        return normalize(value);
    }

    public static String ofButtonTitle(String buttonTitle) {
        return normalize(buttonTitle);
    }
}
