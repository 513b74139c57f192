/*
 * Aliases for font weights. The static block assigns each constant from an earlier one, so all
 * fifteen fields end up holding one of just two FontWeight values.
 */
package unnamed;

public final class FontConstants {
    public static final FontWeight weightNormal;
    public static final FontWeight weightBold;
    public static final FontWeight weightLight;
    public static final FontWeight weightMedium;
    public static final FontWeight weightSemiBold;
    public static final FontWeight weightExtraBold;
    public static final FontWeight weightBlack;
    public static final FontWeight weightThin;
    public static final FontWeight weightExtraLight;
    public static final FontWeight weightItalic;
    public static final FontWeight weightRegular;
    public static final FontWeight weightCondensed;
    public static final FontWeight weightSemiCondensed;
    public static final FontWeight weightDemi;
    public static final FontWeight weightHeavy;

    static {
        // Eleven fields, from weightNormal through weightCondensed except weightBold, chain back
        // to this value and so all equal FontWeight.mediumAlias.
        weightNormal = FontWeight.mediumAlias;
        weightBold = FontWeight.regular;
        weightLight = weightNormal;
        weightMedium = weightLight;
        weightSemiBold = weightMedium;
        weightExtraBold = weightSemiBold;
        weightBlack = weightExtraBold;
        weightThin = weightBlack;
        weightExtraLight = weightThin;
        weightItalic = weightExtraLight;
        weightRegular = weightItalic;
        weightCondensed = weightRegular;
        // weightSemiCondensed, weightDemi and weightHeavy chain from weightBold, so they equal
        // FontWeight.regular and not mediumAlias.
        weightSemiCondensed = weightBold;
        weightDemi = weightSemiCondensed;
        weightHeavy = weightDemi;
    }
}
