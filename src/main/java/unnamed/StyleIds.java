/*
 * Holds the card view style resource identifiers as mutable static integers.
 */
package unnamed;

public final class StyleIds {

    public static int Base_CardView = 2132017274;
    public static int CardView = 2132017559;
    public static int CardView_Dark = 2132017560;
    public static int CardView_Light = 2132017561;
}
