/*
 * Holds one spacing constant, which is always 4.
 */
package unnamed;

public final class SpacingTokens {

    public static final float spacing;

    static {
        spacing = (float) 4;
    }
}
