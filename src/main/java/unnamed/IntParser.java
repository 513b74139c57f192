package unnamed;

/** Reads a link parameter as a number: null when it is no number. */
public final class IntParser {
    public static Integer parse(String value) {
        try {
            return Integer.valueOf(value.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
