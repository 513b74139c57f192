/*
 * Holds integer attribute identifiers for card styling (background colour, corner radius,
 * elevation, corner overlap, compat padding, style and content padding) as static fields that code
 * can look up by name.
 */
package unnamed;

public final class CardViewAttrs {
    public static int cardBackgroundColor = 2130968785;
    public static int cardCornerRadius = 2130968786;
    public static int cardElevation = 2130968789;
    public static int cardMaxElevation = 2130968797;
    public static int cardPreventCornerOverlap = 2130968799;
    public static int cardUseCompatPadding = 2130968808;
    public static int cardViewStyle = 2130968809;
    /**
     * The content padding identifiers form their own group; none of these fields is final, so any
     * code can reassign them.
     */
    public static int contentPadding = 2130969216;
    public static int contentPaddingBottom = 2130969217;
    public static int contentPaddingLeft = 2130969219;
    public static int contentPaddingRight = 2130969220;
    public static int contentPaddingTop = 2130969222;
}
