/*
 * Index constants into the CardView attribute array, one per attribute name. There are 23 of them,
 * matching the array's 23 entries at positions 0 to 22.
 */
package unnamed;

public final class CardViewAttributes {
    public static int CardView_android_minHeight = 1;
    /**
     * Left at its default of 0, so minWidth is the array's first entry.
     */
    public static int CardView_android_minWidth;
    public static int CardView_cardBackgroundColor = 2;
    public static int CardView_cardCornerRadius = 3;
    public static int CardView_cardDescription = 4;
    public static int CardView_cardDescriptionMaxLines = 5;
    public static int CardView_cardElevation = 6;
    public static int CardView_cardLinkButtonOnClick = 7;
    public static int CardView_cardLinkButtonText = 8;
    public static int CardView_cardMaxElevation = 9;
    public static int CardView_cardPreventCornerOverlap = 10;
    public static int CardView_cardPrimaryButtonOnClick = 11;
    public static int CardView_cardPrimaryButtonText = 12;
    public static int CardView_cardTag = 13;
    public static int CardView_cardTitle = 14;
    public static int CardView_cardTitleMaxLines = 15;
    public static int CardView_cardUseCompatPadding = 16;
    public static int CardView_contentPadding = 17;
    public static int CardView_contentPaddingBottom = 18;
    public static int CardView_contentPaddingLeft = 19;
    public static int CardView_contentPaddingRight = 20;
    public static int CardView_contentPaddingTop = 21;
    public static int CardView_tagStyle = 22;
    /**
     * Entries are in ascending numeric order, and each index constant above must keep pointing at
     * its own slot if entries are added or reordered. The constants are not final, so other code
     * can reassign them.
     */
    public static int[] CardView = {16843071, 16843072, 2130968785, 2130968786, 2130968787, 2130968788, 2130968789,
            2130968795, 2130968796, 2130968797, 2130968799, 2130968800, 2130968801, 2130968803, 2130968804, 2130968806,
            2130968808, 2130969216, 2130969217, 2130969219, 2130969220, 2130969222, 2130970394};
}
