/*
 * Sets DEFAULT_VALUE to 0 and builds an unstored Option of 0 at class load.
 */
package unnamed;

public final class Constants2 {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        new Option<>(0);
    }
}
