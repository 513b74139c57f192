/*
 * Value type with no state: every instance equals every other, all share one hash code, and
 * toString gives a fixed label.
 */
package unnamed;

public final class EmojiSupportMatchDefault {
    public EmojiSupportMatchDefault() {
    }

    /**
     * The int argument is ignored, so both constructors build identical instances.
     */
    public EmojiSupportMatchDefault(int marker) {
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof EmojiSupportMatchDefault) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(0);
    }

    @Override
    public final String toString() {
        return "EmojiSupportMatch.Default";
    }
}
